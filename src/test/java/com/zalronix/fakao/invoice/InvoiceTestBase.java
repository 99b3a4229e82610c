package com.zalronix.fakao.invoice;

import com.zalronix.fakao.account.AccountTestBase;


import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.server.State;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.Map;

/**
 * Shared start for the invoice tests: the in-process server, its seeded unpaid order (package
 * 603) marked paid and a second paid order (package 602) added in the server's state as the payment platform would, and the demo user logged
 * in through the login screen.
 */
public abstract class InvoiceTestBase extends AccountTestBase {

    @Override
    protected State seed() {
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
        return state;
    }

    @Before
    public void logInFirst() {
        logIn();
    }

    @After
    public void settle() {
        idle();
        enableClicks();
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
}
