package com.zalronix.fakao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.common.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Shared start for the order tests: the in-process server and the demo user logged in through the login screen. */
public abstract class OrderTestBase extends AccountTestBase {
    static final String PHONE = "13800000000";

    @Before
    public void logInFirst() {
        // Every order test starts logged in as the demo user.
        logIn();
    }

    @After
    public void cancelPayments() {
        // PayTask.answer is static and would otherwise carry over into the next test in the same
        // process.
        com.alipay.sdk.app.PayTask.answer = "6001";
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails naming both screens when the intent is for another activity, instead of building
        // the wrong one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Sends the payment platform's notice for the app's last Alipay order string, as the platform would. */
    Object payNotice(String status) {
        String info = com.alipay.sdk.app.PayTask.lastOrderInfo;
        assertNotNull("no Alipay order string", info);
        JsonObject req = new JsonObject();
        // Each pair is split at its first "=" only, so "sign=a=b" gives sign "a=b"; a pair without
        // "=" gets "". Values are not URL-decoded.
        for (String pair : info.split("&")) {
            String[] kv = pair.split("=", 2);
            req.addProperty(kv[0], kv.length > 1 ? kv[1] : "");
        }
        // Added after the pairs, so it replaces any trade_status the order string carried.
        req.addProperty("trade_status", status);
        // Dispatched with the base URL minus its "/api/" part.
        return server.dispatch("Common.AppPay.PayNotify", req, new java.util.HashMap<>(), server.baseUrl().replace("/api/", ""));
    }

    /** Runs the main looper (and lets the server answer) until the value is there and not Boolean.FALSE. */
    public static <T> T await(Supplier<T> value) {
        return AccountTestBase.await(() -> {
            T v = value.get();
            // Mapping FALSE to null lets Boolean conditions keep waiting; TRUE or any other
            // non-null value ends the wait.
            return Boolean.FALSE.equals(v) ? null : v;
        });
    }

    /** Waits until a toast says something other than before; returns it. */
    static String toast() {
        // The text before the wait is the baseline, so a new toast that repeats the previous text
        // is not noticed.
        String before = ShadowToast.getTextOfLatestToast();
        return await(() -> {
            String t = ShadowToast.getTextOfLatestToast();
            return t != null && !t.equals(before) ? t : null;
        });
    }

    /** Every text shown below the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Visibility is checked on each TextView alone, not on the groups above it.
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
            // Rethrown with every text seen, to show what the screen held instead.
            throw new AssertionError("\"" + text + "\" not in " + texts(root));
        }
    }

    /** Calls a server method as the logged-in user. */
    Object call(String method) {
        JsonObject req = new JsonObject();
        // The auth key comes from UserPrefs, so this needs the login done in logInFirst.
        req.addProperty("UserAuthKey", UserPrefs.getAuthKey());
        return server.dispatch(method, req, new java.util.HashMap<>(), server.baseUrl().replace("/api/", ""));
    }
}
