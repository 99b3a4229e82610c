/*
 * Drives the settings page and the screens behind it as the logged-in demo user. Each step clicks
 * a real view, takes the intent it started and builds that activity with it. Results are checked
 * both on screen and in the server's state, which the tests read directly. SMS codes come from the
 * server through lastSmsCode rather than from any message. The cancel and address tests change or
 * remove server data, which holds because each test gets its own server built from seed().
 */
package com.zalronix.fakao.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYAccountNumberActivity;
import com.zalronix.fakao.activity.ZYAddressListActivity;
import com.zalronix.fakao.activity.ZYCancelAccountVerifycationActivity;
import com.zalronix.fakao.activity.ZYChangePasswordActivity;
import com.zalronix.fakao.activity.ZYChangePhoneActivity;
import com.zalronix.fakao.activity.ZYChangePhoneCodeActivity;
import com.zalronix.fakao.activity.ZYChangePhonePasswordActivity;
import com.zalronix.fakao.activity.ZYFeedBackActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYNewAddressActivity;
import com.zalronix.fakao.activity.ZYSettingActivity;
import com.zalronix.fakao.activity.SplashActivity;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.server.User;
import com.zalronix.fakao.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The settings page, opened from the "my" tab, and the screens only it leads to; feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AccountTestBase {

    @Before
    public void login() {
        logIn();
    }

    /** Opens the screen the click in from starts, returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        // Clicks, then polls until a screen was started, and fails naming both classes if it is
        // not the one expected.
        click(from, id);
        Intent i = next(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    static ZYSettingActivity settings() {
        // my_shezhi reaches the settings only when logged in, which the @Before login ensures.
        return open(home(), R.id.my_shezhi, ZYSettingActivity.class);
    }

    static void waitToast(String text) {
        // The exact text is awaited because the latest toast may still be an older one; the empty
        // string only marks success.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? "" : null);
    }

    @Test
    public void passwordIsChangedFromTheAccountPage() {
        ZYAccountNumberActivity account = open(settings(), R.id.setting_account, ZYAccountNumberActivity.class);
        // The account page masks the middle four digits of the 11-digit phone.
        assertEquals("138****0000", ((TextView) account.findViewById(R.id.activity_account_number_phone)).getText().toString());
        ZYChangePasswordActivity change = open(account, R.id.activity_account_number_password, ZYChangePasswordActivity.class);
        click(change, R.id.tvGetSms);
        waitToast("验证码已发送");
        // Waiting for the sent toast first ensures the server has issued the code read here.
        String code = server.lastSmsCode(PHONE);
        type(change, R.id.update_sms_text, code);
        type(change, R.id.activity_change_password_new, "changed1");
        type(change, R.id.activity_change_password_confirmPwd, "changed2");
        click(change, R.id.activity_change_password_finish);
        // The mismatch is reported right after the click, without waiting.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        type(change, R.id.activity_change_password_confirmPwd, "changed1");
        click(change, R.id.activity_change_password_finish);
        assertEquals(ZYLoginActivity.class.getName(), next(change).getComponent().getClassName());
        // The new password reaches the server, and the screen sends the user back to login.
        assertEquals("changed1", server.state().userByPhone(PHONE).password);
    }

    @Test
    public void phoneIsChangedAfterThePasswordAndACodeToTheNewPhone() {
        String newPhone = "13900000003";
        ZYAccountNumberActivity account = open(settings(), R.id.setting_account, ZYAccountNumberActivity.class);
        ZYChangePhonePasswordActivity check = open(account, R.id.activity_account_number_cell, ZYChangePhonePasswordActivity.class);
        type(check, R.id.activity_change_phone_password, "wrong1");
        click(check, R.id.activity_change_phone_password_bt);
        // A wrong password keeps the user on this screen; the right one is typed into the same
        // field next.
        waitToast("密码错误");
        type(check, R.id.activity_change_phone_password, PASSWORD);
        ZYChangePhoneActivity phone = open(check, R.id.activity_change_phone_password_bt, ZYChangePhoneActivity.class);
        type(phone, R.id.activity_change_phone, newPhone);
        click(phone, R.id.activity_change_phone_bt);
        Intent i = next(phone);
        ZYChangePhoneCodeActivity codeScreen = Robolectric.buildActivity(ZYChangePhoneCodeActivity.class, i).setup().get();
        // The code goes to the new number and the request may still be running, so it is polled.
        String code = await(() -> server.lastSmsCode(newPhone));
        ((EditText) codeScreen.findViewById(R.id.et_code)).setText(code);
        click(codeScreen, R.id.activity_change_phone_code_bt);
        waitToast("手机号修改成功");
        // Both the local "Mobile" preference and the server's user now use the new number.
        assertEquals(newPhone, SpUtils.get(RuntimeEnvironment.getApplication(), "Mobile", ""));
        assertNotNull(server.state().userByPhone(newPhone));

        ZYCancelAccountVerifycationActivity cancel = open(settings(), R.id.setting_cancel_account, ZYCancelAccountVerifycationActivity.class);
        // The cancel screen shows the stored number, proving the change reached the rest of the
        // app.
        assertEquals(newPhone, ((TextView) cancel.findViewById(R.id.tv_phone)).getText().toString());
    }

    static Map<String, String> address(User u, String name) {
        // Returns the first address whose XingMing matches, or null when none does.
        for (Map<String, String> a : u.addresses) {
            if (name.equals(a.get("XingMing"))) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        ZYAddressListActivity list = open(settings(), R.id.setting_address, ZYAddressListActivity.class);
        // Waits for the seeded address to show, so the list has loaded before one is added.
        rowOf(list, "张三");
        click(list, R.id.activity_address_list_bt);
        Intent adding = next(list);
        ZYNewAddressActivity add = Robolectric.buildActivity(ZYNewAddressActivity.class, adding).setup().get();
        type(add, R.id.activity_consignee_tv, "李四");
        type(add, R.id.activity_phone_tv, "13900000004");
        type(add, R.id.activity_detailed_address, "南山区科技园1号");
        idle();
        click(add, R.id.activity_area_ll);
        // The area picker is a popup that may open later, so it is awaited; confirming without
        // turning the wheels keeps its current area.
        PopupWindow picker = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
        assertEquals("广东深圳", ((TextView) add.findViewById(R.id.activity_area_tv)).getText().toString());
        click(add, R.id.top_title_right_save);
        await(() -> add.isFinishing() ? "" : null);
        User u = server.state().userByPhone(PHONE);
        // That area is stored as CityId 440300, and a new address starts as not default.
        assertEquals("440300", address(u, "李四").get("CityId"));
        assertEquals("0", address(u, "李四").get("IsDefault"));

        // receiveResult delivers result code 1001 for the adding intent; rowOf then waits until
        // the new row shows.
        shadowOf(list).receiveResult(adding, 1001, new Intent());
        ((CheckBox) rowOf(list, "李四").findViewById(R.id.item_receiving_address_cb)).setChecked(true);
        // Ticking a row's box makes it default on the server, and the old default is cleared.
        await(() -> "1".equals(address(u, "李四").get("IsDefault")) ? "" : null);
        assertEquals("0", address(u, "张三").get("IsDefault"));

        rowOf(list, "李四").findViewById(R.id.item_receiving_address_edit).performClick();
        Intent e = next(list);
        ZYNewAddressActivity editing = Robolectric.buildActivity(ZYNewAddressActivity.class, e).setup().get();
        type(editing, R.id.activity_consignee_tv, "李五");
        click(editing, R.id.top_title_right_save);
        await(() -> editing.isFinishing() ? "" : null);
        // Editing keeps the other fields and replaces the entry, so the count stays at two.
        assertEquals("南山区科技园1号", address(u, "李五").get("Address"));
        assertEquals(2, u.addresses.size());

        shadowOf(list).receiveResult(e, 1001, new Intent());
        rowOf(list, "李五").findViewById(R.id.item_receiving_address_delete).performClick();
        // Deleting the default address leaves the remaining one marked default.
        await(() -> u.addresses.size() == 1 ? "" : null);
        assertEquals("1", address(u, "张三").get("IsDefault"));
    }

    /** Waits until the list shows a row with this name, returns it. */
    static View rowOf(ZYAddressListActivity list, String name) {
        // Each poll runs the looper, waits for an adapter, then lays the list out at 1080 by 1920
        // so its rows exist as children; only rows laid out on that screen are searched.
        RecyclerView rv = list.findViewById(R.id.activity_address_list_rv);
        return await(() -> {
            idle();
            if (rv.getAdapter() == null) {
                return null;
            }
            layOut(rv);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                // contentEquals compares the text whether or not it is a String.
                if (name.contentEquals(((TextView) row.findViewById(R.id.item_receiving_address_name)).getText())) {
                    return row;
                }
            }
            return null;
        });
    }

    @Test
    public void accountIsCancelledWithACode() {
        ZYCancelAccountVerifycationActivity cancel = open(settings(), R.id.setting_cancel_account, ZYCancelAccountVerifycationActivity.class);
        // Unlike the account page, this screen shows the number unmasked.
        assertEquals(PHONE, ((TextView) cancel.findViewById(R.id.tv_phone)).getText().toString());
        click(cancel, R.id.tvGetSms);
        type(cancel, R.id.ed_sms, await(() -> server.lastSmsCode(PHONE)));
        click(cancel, R.id.tv_confire);
        assertEquals(ZYLoginActivity.class.getName(), next(cancel).getComponent().getClassName());
        // Cancelling clears the local auth key and deletes the user on the server.
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserPrefs.getAuthKey());
        assertNull(server.state().userByPhone(PHONE));
    }

    @Test
    public void theAgreementPagesOpenFromTheSettings() throws java.io.IOException {
        // The agreement urls depend on the host the splash screen loads into AppPrefs2, so that
        // host is awaited before the settings open.
        Robolectric.buildActivity(SplashActivity.class).setup(); // the start fetches the agreement host
        until(() -> !AppPrefs2.getBaseOtherUrl().isEmpty());
        ZYSettingActivity settings = settings();
        click(settings, R.id.setting_user_agreement);
        assertTrue(page(next(settings)).contains("<h3>用户协议</h3>"));
        click(settings, R.id.setting_privacy);
        assertTrue(page(next(settings)).contains("<h3>隐私政策</h3>"));
    }

    static String page(Intent web) throws java.io.IOException {
        // The page is fetched over HTTP from the url extra and decoded as UTF-8.
        try (java.io.InputStream in = new java.net.URL(web.getStringExtra("url")).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        ZYSettingActivity settings = settings();
        click(settings, R.id.setting_logout);
        // Logging out starts the login screen straight away, so no wait is needed.
        assertEquals(ZYLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserPrefs.isLoggedIn());
    }

    @Test
    public void anUnknownSessionSendsTheUserToLogin() {
        // An auth key the server does not know makes the address list's request fail, which opens
        // login.
        SpUtils.put(RuntimeEnvironment.getApplication(), "AuthKey", "no-such-key");
        ZYAddressListActivity list = Robolectric.buildActivity(ZYAddressListActivity.class).setup().get();
        assertEquals(ZYLoginActivity.class.getName(), next(list).getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndStored() {
        // The help row on the "my" tab opens the feedback screen.
        ZYFeedBackActivity feedback = open(home(), R.id.my_bangzhu_rela, ZYFeedBackActivity.class);
        type(feedback, R.id.feed_back_content, "题目解析能再详细些");
        click(feedback, R.id.feed_back_submit);
        await(() -> feedback.isFinishing() ? "" : null);
        assertEquals("题目解析能再详细些", server.state().feedback.get(0).get("Content"));
        // Only that some toast was shown is checked, not its text.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }
}
