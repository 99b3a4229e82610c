package com.zalronix.fakao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Shared start for the order tests: the in-process server and the demo user logged in through the login screen. */
public abstract class OrderTestBase {
    static final String PHONE = "13800000000";
    StubServer server;

    @Before
    public void startServer() {
        AccountTestBase.enableClicks();
        server = StubServer.start(0);
        ApiConfig.setServer(server.baseUrl());
        SpUtils.put(RuntimeEnvironment.getApplication(), "Builder", "1");
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_editext)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password_editext)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @After
    public void stopServer() {
        com.alipay.sdk.app.PayTask.answer = "6001";
        ApiConfig.setServer(null);
        server.stop();
    }

    /** The home screen's "my" tab, then the row clicked; returns the screen it opens. */
    static Intent fromMyTab(int row) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_tab_my).performClick();
        idle();
        home.findViewById(row).performClick();
        return next(home);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Sends the payment platform's notice for the app's last Alipay order string, as the platform would. */
    Object payNotice(String status) {
        String info = com.alipay.sdk.app.PayTask.lastOrderInfo;
        assertNotNull("no Alipay order string", info);
        JsonObject req = new JsonObject();
        for (String pair : info.split("&")) {
            String[] kv = pair.split("=", 2);
            req.addProperty(kv[0], kv.length > 1 ? kv[1] : "");
        }
        req.addProperty("trade_status", status);
        return server.dispatch("Common.AppPay.PayNotify", req, new java.util.HashMap<>(), server.baseUrl().replace("/api/", ""));
    }

    static void idle() {
        AccountTestBase.idle();
    }

    static Intent next(Activity activity) {
        return AccountTestBase.next(activity);
    }

    /** Runs the main looper (and lets the server answer) until the value is there and not Boolean.FALSE. */
    static <T> T await(Supplier<T> value) {
        return AccountTestBase.await(() -> {
            T v = value.get();
            return Boolean.FALSE.equals(v) ? null : v;
        });
    }

    /** Waits until a toast says something other than before; returns it. */
    static String toast() {
        String before = ShadowToast.getTextOfLatestToast();
        return await(() -> {
            String t = ShadowToast.getTextOfLatestToast();
            return t != null && !t.equals(before) ? t : null;
        });
    }

    /** Every text shown below the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** Waits until the screen shows the text. */
    static void shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        try {
            await(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not in " + texts(root));
        }
    }

    /** Calls a server method as the logged-in user. */
    Object call(String method) {
        JsonObject req = new JsonObject();
        req.addProperty("UserAuthKey", UserPrefs.getAuthKey());
        return server.dispatch(method, req, new java.util.HashMap<>(), server.baseUrl().replace("/api/", ""));
    }
}
