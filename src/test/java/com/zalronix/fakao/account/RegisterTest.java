/*
 * Drives the register and retrieve-password screens against the test server. Each flow types a
 * phone, requests a code, reads it back through server.lastSmsCode, sets a password and submits.
 * It submits first to an unreachable API to see the network error, then to the real one. A
 * successful flow finishes the screen, and the new password is then proven by loginWithPassword
 * landing on MainActivity. A phone that is already registered is refused as soon as the code is
 * requested.
 */
package com.zalronix.fakao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYRegisterActivity;
import com.zalronix.fakao.activity.ZYRetrievePasswordActivity;
import com.zalronix.fakao.config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register (as the third-party login opens it) and retrieve password, each then used to log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTestBase {

    /**
     * Blocks until the latest toast has exactly this text. The lambda returns a non-null value to
     * end the wait and null to keep waiting.
     */
    static void waitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? "" : null);
    }

    @Test
    public void aBoundPhoneIsRegisteredThenLogsIn() {
        String phone = "13900000002";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ZYRegisterActivity.class)
                .putExtra("OpenId", "wx-open-1").putExtra("OpenType", "2");
        ZYRegisterActivity reg = Robolectric.buildActivity(ZYRegisterActivity.class, open).setup().get();
        type(reg, R.id.phone_editext, phone);
        click(reg, R.id.Count_down_time);
        waitToast("验证码获取成功");
        type(reg, R.id.etSms, server.lastSmsCode(phone));
        type(reg, R.id.password_editext, "abc12345");
        // a failed request is shown, and the form stays for another try
        ApiConfig.setServer("http://127.0.0.1:1/api/");
        click(reg, R.id.login);
        waitToast("网络断开,请打开网络!");
        // Points the API back at the test server, so the same filled-in form can be submitted a
        // second time without retyping.
        ApiConfig.setServer(server.baseUrl());
        click(reg, R.id.login);
        waitToast("注册成功");
        assertTrue(reg.isFinishing());

        assertEquals(MainActivity.class.getName(), loginWithPassword(phone, "abc12345").getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsResetWithACodeThenLogsIn() {
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(login, R.id.Forget_passwodrd);
        Intent open = next(login);
        assertEquals(ZYRetrievePasswordActivity.class.getName(), open.getComponent().getClassName());

        ZYRetrievePasswordActivity retrieve = Robolectric.buildActivity(ZYRetrievePasswordActivity.class, open).setup().get();
        type(retrieve, R.id.phone_editext, PHONE);
        click(retrieve, R.id.Count_down_time);
        waitToast("验证码获取成功");
        type(retrieve, R.id.etSms, server.lastSmsCode(PHONE));
        type(retrieve, R.id.password_editext, "newpass1");
        ApiConfig.setServer("http://127.0.0.1:1/api/");
        click(retrieve, R.id.login);
        waitToast("网络断开,请打开网络!");
        ApiConfig.setServer(server.baseUrl());
        click(retrieve, R.id.login);
        // Here success is judged by the screen finishing, not by a toast.
        await(() -> retrieve.isFinishing() ? "" : null);

        assertEquals(MainActivity.class.getName(), loginWithPassword(PHONE, "newpass1").getComponent().getClassName());
    }

    @Test
    public void registeringARegisteredPhoneIsRefused() {
        ZYRegisterActivity reg = Robolectric.buildActivity(ZYRegisterActivity.class).setup().get();
        type(reg, R.id.phone_editext, PHONE);
        click(reg, R.id.Count_down_time);
        // The refusal comes on the code request, before any code or password is typed, and the
        // screen stays open.
        waitToast("该手机号已注册");
        assertFalse(reg.isFinishing());
    }
}
