package com.zalronix.fakao.invoice;

import com.zalronix.fakao.account.AccountTestBase;


import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.common.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.Map;

/** Shared start for the invoice tests: the in-process server and the demo user logged in through the login screen. */
public abstract class InvoiceTestBase extends AccountTestBase {

    @Before
    public void logInFirst() {
        logIn();
    }

    @After
    public void settle() {
        idle();
        enableClicks();
    }

    /**
     * idle() runs before returning, so callers get the screen after its start-up work has run, not
     * midway through it.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Calls a server method as the logged-in user. */
    @SuppressWarnings("unchecked")
    Map<String, Object> call(String method, String... keyValues) {
        JsonObject req = new JsonObject();
        // The key goes in first, so a caller passing "UserAuthKey" in keyValues replaces it,
        // because addProperty overwrites a name already set.
        req.addProperty("UserAuthKey", UserPrefs.getAuthKey());
        // keyValues is read in key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            req.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return (Map<String, Object>) server.dispatch(method, req, new java.util.HashMap<>(), "http://127.0.0.1:" + server.port());
    }
}
