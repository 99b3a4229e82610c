package com.zalronix.fakao.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.server.User;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Shared start of the message tests: the in-process server, a login through the login screen, waiting. */
public abstract class MsgTestBase {
    StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        AccountTestBase.enableClicks();
        ApiConfig.setServer(server.baseUrl());
        SpUtils.put(RuntimeEnvironment.getApplication(), "Builder", "1");
    }

    @After
    public void stopServer() {
        ApiConfig.setServer(null);
        server.stop();
    }

    /** Types the demo user's phone and password into the login screen and waits for the session. */
    static void logIn() {
        Activity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_editext)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password_editext)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        login.findViewById(R.id.login).performClick();
        await(UserPrefs::isLoggedIn);
    }

    User demo() {
        return server.state().userByPhone("13800000000");
    }

    /** Runs the main looper until the condition holds (replies arrive on it). */
    static void await(BooleanSupplier done) {
        AccountTestBase.await(() -> done.getAsBoolean() ? Boolean.TRUE : null);
    }

    static Intent next(Activity a) {
        return AccountTestBase.next(a);
    }

    /** A tap as a user makes it, one frame apart from the next (ButterKnife drops taps in the same frame). */
    static void tap(View v) {
        v.performClick();
        AccountTestBase.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out and clicks its row at the adapter position. */
    static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The first view under root whose text is the given text. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
