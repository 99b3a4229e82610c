/*
 * Checks password login against the server the base class starts. It covers reaching the login
 * screen from the home screen through the code-login prompt and logging in. It also covers
 * refusals for an unchecked agreement, a wrong password and an empty phone, and the two
 * third-party buttons, which only toast.
 */
package com.zalronix.fakao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYYzmLoginActivity;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Password login, from the "my" tab's login prompt. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    @Test
    public void demoUserLogsInWithPassword() {
        MainActivity home = home();
        click(home, R.id.my_shezhi);
        Intent prompt = next(home);
        // While logged out, the settings row on the "my" tab opens the code-login prompt instead
        // of the settings.
        assertEquals(ZYYzmLoginActivity.class.getName(), prompt.getComponent().getClassName());
        ZYYzmLoginActivity sms = Robolectric.buildActivity(ZYYzmLoginActivity.class, prompt).setup().get();
        click(sms, R.id.password_login);
        assertEquals(ZYLoginActivity.class.getName(), next(sms).getComponent().getClassName());

        Intent main = loginWithPassword(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A successful login stores the session (flag, auth key, a positive user table id) and
        // sends at least one broadcast.
        assertTrue(UserPrefs.isLoggedIn());
        assertFalse(UserPrefs.getAuthKey().isEmpty());
        assertTrue(AppPrefs2.getUserTableId() > 0);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void wrongPasswordEmptyPhoneAndUncheckedAgreementAreRefused() {
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        type(login, R.id.phone_editext, PHONE);
        type(login, R.id.password_editext, "654321");
        click(login, R.id.login);
        // The agreement box is checked first: with it unchecked, the refusal is about the
        // agreement, not the password.
        assertEquals("请勾选相关协议", toast());

        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(login, R.id.login);
        // Waits for this exact text, since until the server answers the latest toast is still the
        // agreement one and toast() would return it at once.
        assertEquals("密码错误", await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()) ? "密码错误" : null));
        assertFalse(UserPrefs.isLoggedIn());

        type(login, R.id.phone_editext, "");
        click(login, R.id.login);
        // Read straight after the click, with no wait for the server.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // None of the three refusals started another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void thirdPartyLoginReachesTheStandInAndIsCancelled() {
        ZYLoginActivity login = Robolectric.buildActivity(ZYLoginActivity.class).setup().get();
        click(login, R.id.weixin_login);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        click(login, R.id.weibo_login);
        assertEquals("取消了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
