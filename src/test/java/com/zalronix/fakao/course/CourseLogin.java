package com.zalronix.fakao.course;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.LoginVariantsContract;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;
import com.zalronix.fakao.presenter.LoginPresenter;
import com.zalronix.fakao.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Shared steps of the course tests: logging the demo user in, waiting for replies. */
final class CourseLogin {
    private CourseLogin() {
    }

    /** Logs the demo user in with the login screen's presenter and stores what the screen stores. */
    static void logIn() {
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

    /** Puts the device on Wi-Fi (Robolectric starts on a mobile network), where lessons play without asking. */
    static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** Clicks a list row; the rows ignore clicks within a second of the clock's start (DebouncedClickListener). */
    static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper until the condition holds (replies arrive on it). */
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
