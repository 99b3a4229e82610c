/*
 * Covers invite codes end to end: a fresh user gets the invite dialog after their first login,
 * enters the demo user's code, and the demo user then sees the code, the gold and the invitee.
 * Login intents, activity opening, toast checks and the server come from SignTestBase. After the
 * screens, the tests call SignModelImpl directly and read the server's User records while holding
 * the lock on server.state(), so the checks do not race the server's threads.
 */
package com.zalronix.fakao.sign;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.fakao.server.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invites: my code, someone else's code after a login and on the invite screen, my invitees. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends SignTestBase {

    @Test
    public void aNewUserEntersMyCodeAfterLoginAndIShareAndSeeThem() {
        // A user created on the server for this test; the demo user is the one who invites them.
        User invitee = newUser("13900000001", "654321");
        Intent first = logIn("13900000001", "654321");
        // A first login marks the intent with loginInvite 1, which makes the home screen ask for
        // an invite code.
        assertEquals(1, first.getIntExtra("loginInvite", 0));
        Robolectric.buildActivity(MainActivity.class, first).setup();
        // The dialog may appear only after the home screen's requests, so the test waits for an
        // InviteDialog that is showing.
        Dialog dialog = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof InviteDialog && d.isShowing()).findFirst().orElse(null));
        ((EditText) dialog.findViewById(R.id.my_invite_num)).setText("FK10001");
        dialog.findViewById(R.id.right_tv).performClick();
        // The invitee gets 50 gold for using a code.
        toast("邀请码使用成功，获得50金币");
        until(() -> !dialog.isShowing());

        // The demo user logs in next and goes to the My tab.
        MainActivity home = myTab(logIn(DEMO, "123456"));
        home.findViewById(R.id.rlMyInvite).performClick();
        MyInvite invite = open(next(home));
        // The demo user's own code loads from the server, so the test waits for it.
        until(() -> "FK10001".equals(text(invite, R.id.my_invite_num)));
        // The 50 gold earned when the invitee used this code.
        assertEquals("50", text(invite, R.id.total_gold_num));
        // The code-entry footer is still visible because the demo user has not used a code yet.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.foot_confirm).getVisibility());

        // Tapping the code copies it to the clipboard.
        invite.findViewById(R.id.my_invite_num).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FK10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        toast("已成功复制到粘贴板上");
        invite.findViewById(R.id.share_wechat).performClick();
        // Sharing ends with the cancelled-share toast in this test.
        toast("分享取消");

        enter(invite, invitee.code, "邀请码使用成功"); // each used the other's code: still +50 each

        invite.findViewById(R.id.total_gold_info).performClick();
        MyInviteDetails details = open(next(invite));
        RecyclerView list = details.findViewById(R.id.list);
        until(() -> list.getAdapter() != null);
        // The invitee is the demo user's only invitee.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = SignInTest.row(list, 0);
        // The invitee's row shows the name it is listed under.
        assertEquals("学员0001", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The reward credited to the demo user for this invitee.
        assertEquals("+50金币", ((TextView) row.findViewById(R.id.gold_num)).getText().toString());
    }

    @Test
    public void myOwnOrAnUnknownCodeIsRefusedAndACodeIsRewardedOnce() {
        User other = newUser("13900000002", "654321");
        logIn(DEMO, "123456");
        MyInvite invite = open(new Intent(RuntimeEnvironment.getApplication(), MyInvite.class));
        until(() -> "FK10001".equals(text(invite, R.id.my_invite_num)));

        // The lower-case form of the user's own code is still refused.
        enter(invite, "fk10001", "不能使用自己的邀请码");
        enter(invite, "FK99999", "邀请码不存在");
        enter(invite, other.code, "邀请码使用成功");
        // After a code has been used the footer for entering one is hidden.
        assertEquals(View.GONE, invite.findViewById(R.id.foot_confirm).getVisibility());
        invite.findViewById(R.id.invite_tv).performClick();
        Dialog awards = await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_left1) != null).findFirst().orElse(null));
        View award = SignInTest.row(awards.findViewById(R.id.body), 0);
        assertEquals("• 邀请奖励", ((TextView) award.findViewById(R.id.tv_left1)).getText().toString());
        assertEquals("+50金币", ((TextView) award.findViewById(R.id.tv_right1)).getText().toString());
        awards.findViewById(R.id.confirm_tv).performClick();
        assertEquals(false, awards.isShowing());

        // A second use is sent straight through the model to check the server's refusal without
        // the screen in between.
        ZYUseInviteCodeBean again = call(cb -> new SignModelImpl().useInviteCode(other.code, cb));
        assertEquals("false", again.getResult());
        assertEquals("您已经使用过邀请码了", again.getErrMsg());
        User demo = user(DEMO);
        // Both users' records are read under the server-state lock.
        synchronized (server.state()) {
            // The refused codes added nothing: the demo user has exactly one 50-gold entry.
            assertEquals(1, demo.goldLog.size());
            assertEquals("50", demo.goldLog.get(0).get("Gold"));
            // The invited user was also credited exactly once.
            assertEquals(1, other.goldLog.size());
            assertEquals(other.id, demo.invitedBy);
        }
        MyInvite reopened = open(new Intent(RuntimeEnvironment.getApplication(), MyInvite.class));
        // A freshly opened screen hides the footer again, so the code's use was stored on the
        // server.
        until(() -> reopened.findViewById(R.id.foot_confirm).getVisibility() == View.GONE);
    }

    private static void enter(MyInvite invite, String code, String expected) {
        // Clears earlier toasts so the toast check matches this entry's message.
        ShadowToast.reset();
        ((EditText) invite.findViewById(R.id.edit)).setText(code);
        invite.findViewById(R.id.confirm_tv).performClick();
        toast(expected);
    }
}
