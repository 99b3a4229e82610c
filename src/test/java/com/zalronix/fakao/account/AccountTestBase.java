package com.zalronix.fakao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYYzmLoginActivity;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.server.State;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Shared start of the tests: the in-process server, a login through the screens, waiting for replies. */
public abstract class AccountTestBase {
    /**
     * logIn expects these to reach MainActivity against the seeded state, so they must match a
     * user there.
     */
    static final String PHONE = "13800000000";
    static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() {
        // Each test gets a fresh server from seed(), so changes made in one test never reach the
        // next. Clicks are re-enabled and the app is pointed at this server before any screen is
        // built.
        server = new StubServer(seed()).listen(0);
        enableClicks();
        ApiConfig.setServer(server.baseUrl());
        SpUtils.put(RuntimeEnvironment.getApplication(), "Builder", "1");
    }

    /** The state the server starts from. */
    protected State seed() {
        return State.loadDefault();
    }

    @After
    public void stopServer() {
        // Cleared before stopping so that nothing started afterwards talks to a dead port.
        ApiConfig.setServer(null);
        server.stop();
    }

    /** The home screen, its "my" tab shown. */
    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab switch posts work; idle runs it before the screen is returned.
        home.findViewById(R.id.main_tab_my).performClick();
        idle();
        return home;
    }

    /** The home screen's "my" tab, then the row clicked; returns the intent of the screen it opens. */
    public static Intent fromMyTab(int row) {
        MainActivity home = home();
        home.findViewById(row).performClick();
        return next(home);
    }

    /** Logs in with the password screen as a user does; returns the intent it opened. */
    static Intent loginWithPassword(String phone, String password) {
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_editext)).setText(phone);
        ((EditText) login.findViewById(R.id.password_editext)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        // The agreement box must be checked first; unchecked, the screen only toasts (see
        // LoginTest).
        click(login, R.id.login);
        return next(login);
    }

    /** Logs the demo user in. */
    public static void logIn() {
        assertEquals(MainActivity.class.getName(), loginWithPassword(PHONE, PASSWORD).getComponent().getClassName());
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * ButterKnife's click listeners ignore clicks until a runnable they post runs; a test ending
     * before the looper ran it would leave them dead for the next test in this JVM.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            // The field is static, hence the null receiver. If the library renames it, the test
            // fails here instead of hanging on ignored clicks.
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // Runs only the tasks due now; the paused looper's clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the activity starts another screen; returns its intent. */
    public static Intent next(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper (and lets the server answer) until the value is there. */
    public static <T> T await(Supplier<T> value) {
        // A 10 s wall-clock limit. Each round advances the looper 10 ms and sleeps 10 ms so that
        // server threads can reply.
        long end = System.currentTimeMillis() + 10000;
        // Checked once before any looping, so a value that is already there returns at once.
        T v = value.get();
        while (v == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            v = value.get();
        }
        // The app reports errors by toast, so the latest one is put in the failure message.
        assertNotNull("nothing came (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", v);
        return v;
    }

    /** Runs the main looper (and lets the server answer) until the condition holds. */
    public static void until(Supplier<Boolean> condition) {
        // False becomes null so that await keeps waiting. A condition returning null would throw
        // on unboxing.
        await(() -> condition.get() ? Boolean.TRUE : null);
    }

    /** Clicks a list row after laying the list out (rows ignore clicks in the clock's first second). */
    public static void clickRow(RecyclerView list, int position) {
        // One second of looper time lets the rows' first-second click guard lapse.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Measure with unspecified sizes, then lay out 1000 x 4000. A position that does not fit
        // has no holder, and the call below then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Measures and lays the view out on a 1080 x 1920 screen. */
    public static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A field a library keeps to itself, declared in type (or the object's class when type is null). */
    public static Object field(Object o, Class<?> type, String name) {
        try {
            // getDeclaredField sees only fields declared in that exact class, not inherited ones,
            // hence the type argument.
            java.lang.reflect.Field f = (type == null ? o.getClass() : type).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the agreement page's accept button, which calls the screen's JS bridge. */
    public static void acceptAgreement(Activity agreement) {
        Object bridge = shadowOf((android.webkit.WebView) field(agreement, null, "webView")).getJavascriptInterface("javaInterface");
        try {
            // getMethod finds only public methods. setAccessible still lets the call through when
            // the bridge's class itself is not public.
            java.lang.reflect.Method accept = bridge.getClass().getMethod("ShowXieYiAndroid", String.class);
            accept.setAccessible(true);
            accept.invoke(bridge, "");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the latest toast says something, returns it. */
    static String toast() {
        // Null until any toast has shown. A toast from earlier in the same test is returned at
        // once.
        return await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
