/*
 * Drives the SMS-code login screen under Robolectric against the stub server of AccountTestBase.
 * askCode types the phone, ticks the agreement box and taps the countdown button. It then waits
 * until the server holds a code for that phone and the success toast shows, and both tests start
 * from there. The code is always read back from the server, so no test needs to know how it is
 * made.
 */
package com.zalronix.fakao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.CheckBox;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYPersonalDataActivity;
import com.zalronix.fakao.activity.ZYYzmLoginActivity;
import com.zalronix.fakao.common.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** SMS-code login: the countdown button asks a code, the code logs in; a new phone goes on to the profile. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends AccountTestBase {
    private static final String NEW_PHONE = "13900000001";

    private ZYYzmLoginActivity askCode(String phone) {
        ZYYzmLoginActivity sms = Robolectric.buildActivity(ZYYzmLoginActivity.class).setup().get();
        type(sms, R.id.phone_editext, phone);
        ((CheckBox) sms.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(sms, R.id.Count_down_time);
        await(() -> server.lastSmsCode(phone));
        // The supplier gives a non-null value only once the latest toast is the success text.
        await(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()) ? "" : null);
        // One simulated second lets the countdown tick, so its text ends in 秒 and the button stays
        // unclickable while it runs.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        TextView countdown = sms.findViewById(R.id.Count_down_time);
        assertTrue(countdown.getText().toString().endsWith("秒"));
        assertFalse(countdown.isClickable());
        return sms;
    }

    @Test
    public void aNewPhoneLogsInWithItsCodeAndGoesOnToTheProfile() {
        ZYYzmLoginActivity sms = askCode(NEW_PHONE);
        type(sms, R.id.etSms, server.lastSmsCode(NEW_PHONE));
        click(sms, R.id.login);
        Intent next = next(sms);
        assertEquals(ZYPersonalDataActivity.class.getName(), next.getComponent().getClassName());
        // A phone with no account yet reaches the profile with password type 1 and loginInvite 1;
        // the 0 default would show if loginInvite were missing.
        assertEquals("1", next.getStringExtra("SettingPasswordType"));
        assertEquals(1, next.getIntExtra("loginInvite", 0));
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals(NEW_PHONE, UserPrefs.getMobile());
    }

    @Test
    public void aWrongCodeThenAUsedCodeAreRefused() {
        ZYYzmLoginActivity sms = askCode(PHONE);
        String code = server.lastSmsCode(PHONE);
        // Picks a six-digit code that cannot be the real one: 000000, or 111111 when the server
        // happened to send 000000.
        type(sms, R.id.etSms, "000000".equals(code) ? "111111" : "000000");
        click(sms, R.id.login);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? "" : null);

        type(sms, R.id.etSms, code);
        click(sms, R.id.login);
        assertEquals(MainActivity.class.getName(), next(sms).getComponent().getClassName());

        // A fresh screen with no code requested is typed the code the login above already spent,
        // so only its reuse can be refused.
        ZYYzmLoginActivity again = Robolectric.buildActivity(ZYYzmLoginActivity.class).setup().get();
        type(again, R.id.etSms, code);
        ((CheckBox) again.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(again, R.id.login);
        await(() -> "验证码已使用，请重新获取".equals(ShadowToast.getTextOfLatestToast()) ? "" : null);
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
