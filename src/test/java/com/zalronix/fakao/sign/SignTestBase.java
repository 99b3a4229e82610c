package com.zalronix.fakao.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.server.User;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Shared steps of the sign tests: a login through the login screen, the host clock set to now. */
public abstract class SignTestBase extends AccountTestBase {
    static final String DEMO = "13800000000";

    @Before
    public void setClock() {
        // The host's clock starts in 1970; the calendar (android.text.format.Time) reads it.
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Logs in on the password screen as a user does; returns the home screen intent it opened. */
    static Intent logIn(String phone, String password) {
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_editext)).setText(phone);
        ((EditText) login.findViewById(R.id.password_editext)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        // The intent the click started; the home screen is asserted next.
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** A second account with a password (a new user: no logins yet). */
    User newUser(String phone, String password) {
        // Held like every other access to server.state() in these tests.
        synchronized (server.state()) {
            return server.state().createUser(phone, password, "");
        }
    }

    User user(String phone) {
        synchronized (server.state()) {
            return server.state().userByPhone(phone);
        }
    }

    /** Starts the screen of the intent (a class of this app). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The cast is unchecked: a T that does not match the intent's class fails with
            // ClassCastException at the caller.
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test instead of being declared.
            throw new AssertionError(e);
        }
    }

    /** The home screen with its "my" tab shown. */
    static MainActivity myTab(Intent main) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        home.findViewById(R.id.main_tab_my).performClick();
        // Lets the tab switch run before the caller looks up its views.
        idle();
        return home;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void idle() {
        // Advances the main looper by 10 ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
    }

    /** Sends one request through the app's sign model and waits for its reply. */
    static <T> T call(java.util.function.Consumer<com.zalronix.fakao.http.ResultCallback<T>> request) {
        // A one-element array so the anonymous callback can hand the reply out.
        final Object[] box = new Object[1];
        request.accept(new com.zalronix.fakao.http.ResultCallback<T>() {
            @Override
            public Object getTag() {
                return this;
            }

            @Override
            public void onSuccess(T data) {
                box[0] = data;
            }

            @Override
            public void onError(String msg) {
                // The error is stored, not thrown, so that it fails the test thread after await
                // returns. A null success leaves box[0] empty and keeps await waiting.
                box[0] = new AssertionError(msg);
            }
        });
        Object reply = await(() -> box[0]);
        if (reply instanceof AssertionError) {
            throw (AssertionError) reply;
        }
        @SuppressWarnings("unchecked") T t = (T) reply;
        return t;
    }

    /** Waits for a toast with this text. */
    static void toast(String expected) {
        // Idle first so that toasts posted by the click are shown.
        idle();
        until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }
}
