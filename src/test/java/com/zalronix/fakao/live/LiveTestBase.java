package com.zalronix.fakao.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.contract.LoginVariantsContract;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;
import com.zalronix.fakao.presenter.LoginPresenter;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Shared steps of the live tests: the in-process server, the demo user logged in, waiting for replies. */
public abstract class LiveTestBase {
    protected StubServer server;

    @Before
    public void startAndLogIn() {
        server = StubServer.start(0);
        ApiConfig.setServer(server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<ZYLoginBean> reply = new AtomicReference<>();
        new LoginPresenter(new LoginVariantsContract.View2() {
            @Override public void showLogin(ZYLoginBean b) { reply.set(b); }
            @Override public void showSFLogin(ZYSFLogin b) { }
            @Override public void showYzmLogin(ZYYzmLoginBean b) { }
            @Override public void onError2(String msg) { throw new AssertionError(msg); }
            @Override public void onStart2() { }
            @Override public void onFinish2() { }
        }).submitLogin("2", "13800000000", "123456", "brand", "9", "");
        await(() -> reply.get() != null);
        ZYLoginBean.ResultBean d = reply.get().getResultData();
        AppPrefs2.setSiteTypeValue(d.getSiteBoFangValue());
        AppPrefs2.setSiteDownTypeValue(d.getSiteDownValue());
        AppPrefs2.setSiteBofangProtocol(d.getSiteBoFangProtocol());
        AppPrefs2.setSiteDownProtocol(d.getSiteDownProtocol());
        SpUtils.put(context, "Mobile", "13800000000");
        SpUtils.put(context, "AuthKey", d.getAuthKey());
        AppPrefs2.setUserTableId(d.getUserGroupId());
        SpUtils.put(context, "UserGroupId", d.getUserGroupId());
        assertTrue(UserPrefs.isLoggedIn());
    }

    @After
    public void stopServer() {
        ApiConfig.setServer(null);
        server.stop();
    }

    /** Clicks a list row after laying the list out (rows ignore clicks in the clock's first second). */
    static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper until the condition holds (replies and SDK callbacks arrive on it). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
