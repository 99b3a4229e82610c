package com.zalronix.fakao.invoice;

import com.zalronix.fakao.account.AccountTestBase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.server.State;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Shared start for the invoice tests: the in-process server, its seeded unpaid order (package
 * 603) marked paid and a second paid order (package 602) added in the server's state as the payment platform would, and the demo user logged
 * in through the login screen.
 */
public abstract class InvoiceTestBase {
    StubServer server;

    @Before
    public void startAndLogIn() {
        State state = State.loadDefault();
        for (JsonElement o : state.seed.getAsJsonObject("orderBook").getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if ("603".equals(order.get("PackageId").getAsString())) {
                order.addProperty("State", "3");
            }
        }
        JsonObject second = new JsonObject();
        second.addProperty("UserGroupId", "10001");
        second.addProperty("PackageId", "602");
        second.addProperty("State", "3");
        second.addProperty("CreateDate", "today-2 09:00");
        state.seed.getAsJsonObject("orderBook").getAsJsonArray("orders").add(second);
        server = new StubServer(state).listen(0);
        enableClicks();
        ApiConfig.setServer(server.baseUrl());
        SpUtils.put(RuntimeEnvironment.getApplication(), "Builder", "1");
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_editext)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password_editext)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(login, R.id.login);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @After
    public void stopServer() {
        idle();
        enableClicks();
        ApiConfig.setServer(null);
        server.stop();
    }

    /** The intent a row of the "my" tab opens. */
    static Intent fromMyTab(int row) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.main_tab_my).performClick();
        idle();
        home.findViewById(row).performClick();
        return next(home);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Calls a server method as the logged-in user. */
    @SuppressWarnings("unchecked")
    Map<String, Object> call(String method, String... keyValues) {
        JsonObject req = new JsonObject();
        req.addProperty("UserAuthKey", UserPrefs.getAuthKey());
        for (int i = 0; i < keyValues.length; i += 2) {
            req.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return (Map<String, Object>) server.dispatch(method, req, new java.util.HashMap<>(), "http://127.0.0.1:" + server.port());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void enableClicks() {
        AccountTestBase.enableClicks();
    }

    static void idle() {
        AccountTestBase.idle();
    }

    static Intent next(Activity activity) {
        return AccountTestBase.next(activity);
    }

    static <T> T await(Supplier<T> value) {
        return AccountTestBase.await(value);
    }
}
