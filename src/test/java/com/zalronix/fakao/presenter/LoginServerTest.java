/*
 * Starts a StubServer with port 0, points ApiConfig at its base address and sends login and
 * user-info requests through the app's presenter and api classes, with the address reset and the
 * server stopped after each test. Replies land on the volatile fields of LoginView or a local
 * array; await idles the main looper until the field is non-null. Because await returns on any
 * non-null value, a test that sends a second request must null the field first, as the code test
 * does between its three logins.
 */
package com.zalronix.fakao.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zalronix.fakao.api.UserInfoApi;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.contract.LoginVariantsContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetUserInfo;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;
import com.zalronix.fakao.server.StubServer;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

/** The app's login presenter and api classes against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginServerTest {
    /**
     * The password tests log this number in with 123456 accepted and 654321 refused.
     */
    private static final String PHONE = "13800000000";
    private StubServer server;
    private final LoginView view = new LoginView();

    @Before
    public void setUp() {
        server = StubServer.start(0);
        // Points the app's requests at the stub before the preferences below are set up.
        ApiConfig.setServer(server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.init(context);
        AppPrefs2.init(context);
    }

    @After
    public void tearDown() {
        // Reset so the app does not keep the address of a server that is about to stop.
        ApiConfig.setServer(null);
        server.stop();
    }

    @Test
    public void demoUserLogsInWithPassword() {
        // The first argument is "2" in the password tests and "1" in the code tests, where the
        // last argument carries the code.
        new LoginPresenter(view).submitLogin("2", PHONE, "123456", "brand", "9", "");
        ZYLoginBean bean = await(() -> view.login);
        assertEquals("true", bean.getResult());
        assertFalse(bean.getResultData().getAuthKey().isEmpty());
    }

    @Test
    public void wrongPasswordGetsTheServersMessage() {
        new LoginPresenter(view).submitLogin("2", PHONE, "654321", "brand", "9", "");
        ZYLoginBean bean = await(() -> view.login);
        assertEquals("false", bean.getResult());
        assertEquals("密码错误", bean.getErrMsg());
    }

    @Test
    public void unknownAuthKeyGetsErrCode100() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "AuthKey", "no-such-key");
        // A one-element array lets the anonymous callback store the reply while the local stays
        // effectively final.
        ZYGetUserInfo[] reply = new ZYGetUserInfo[1];
        new UserInfoApi().loadUserInfo(new ResultCallback<ZYGetUserInfo>() {
            @Override
            public Object getTag() {
                return this;
            }

            @Override
            public void onSuccess(ZYGetUserInfo data) {
                reply[0] = data;
            }

            @Override
            public void onError(String msg) {
            }
        });
        assertEquals("100", await(() -> reply[0]).getErrCode());
    }

    @Test
    public void smsCodeLogsInOnceAndAWrongOneIsRefused() {
        LoginPresenter presenter = new LoginPresenter(view);
        presenter.submitYzmLogin(PHONE, "6");
        await(() -> view.code);
        // The code is read from the stub's record of what it sent, in place of a real text
        // message.
        String code = server.lastSmsCode(PHONE);
        assertNotNull(code);

        // Picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        presenter.submitLogin("1", PHONE, "channel", "brand", "9", "000000".equals(code) ? "111111" : "000000");
        assertEquals("false", await(() -> view.login).getResult());

        // Cleared so await waits for this reply and not the refusal above.
        view.login = null;
        presenter.submitLogin("1", PHONE, "channel", "brand", "9", code);
        assertEquals("true", await(() -> view.login).getResult());

        view.login = null;
        // The same code a second time is refused, so each code logs in only once.
        presenter.submitLogin("1", PHONE, "channel", "brand", "9", code);
        assertEquals("false", await(() -> view.login).getResult());
    }

    /** Runs the main looper until the reply has come back. */
    static <T> T await(Supplier<T> reply) {
        // Ten-second deadline; each round idles the main looper to deliver posted callbacks, then
        // sleeps 10 ms so background work can move on.
        long end = System.currentTimeMillis() + 10000;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout the reply is still null and the test fails with "no reply".
        assertNotNull("no reply", reply.get());
        return reply.get();
    }

    static class LoginView implements LoginVariantsContract.View2 {
        volatile ZYLoginBean login;
        volatile ZYYzmLoginBean code;

        @Override
        public void onError2(String msg) {
            throw new AssertionError(msg);
        }

        @Override
        public void showLogin(ZYLoginBean loginBean) {
            login = loginBean;
        }

        @Override
        public void showSFLogin(ZYSFLogin zySFLogin) {
        }

        @Override
        public void showYzmLogin(ZYYzmLoginBean zyYzmLoginBean) {
            code = zyYzmLoginBean;
        }

        @Override
        public void onStart2() {
        }

        @Override
        public void onFinish2() {
        }
    }
}
