package com.zalronix.fakao.practice;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Shared steps of the practice tests: log in through the login screen, wait for replies. */
final class Practice {
    private Practice() {
    }

    /** Logs the demo user in on the login screen, as a user does. */
    static void logIn() {
        com.zalronix.fakao.account.AccountTestBase.enableClicks();
        SpUtils.put(RuntimeEnvironment.getApplication(), "Builder", "1");
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_editext)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password_editext)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        next(login);
    }

    /** Lets the replies come in until the activity opens another screen; returns its intent. */
    static Intent next(Activity activity) {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("nothing opened", next);
        return next;
    }

    /** Runs the main looper 100 ms on and gives the server's replies real time to come in. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles until the condition holds (at most ten seconds). */
    static void until(Supplier<Boolean> condition) {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            idle();
        }
    }
}
