/*
 * Opens the course agreement list from the "my" tab as the demo user, who is logged in by
 * OrderTestBase. It checks where each control leads: a preview in the web screen, sending by
 * e-mail through the mailbox screen, and the contracts on the second tab. Waits go through shows
 * and await, which run the looper until the server's answers are on screen.
 */
package com.zalronix.fakao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYMineCourseAgreementActivity;
import com.zalronix.fakao.activity.ZYMineCourseAgreementMailboxActivity;
import com.zalronix.fakao.activity.ZYWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My course agreements from the "my" tab: the list, a preview, sent by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest extends OrderTestBase {

    @Test
    public void agreementsArePreviewedAndSentToAWellFormedAddress() {
        ZYMineCourseAgreementActivity agreements = open(ZYMineCourseAgreementActivity.class, fromMyTab(R.id.rl_personal_agreement));
        shows(agreements, "2027法考民法精讲班");
        RecyclerView list = agreements.findViewById(R.id.rlv_mine_course_agreement);
        // The first row's details button starts the web screen with the agreement page's URL.
        list.getChildAt(0).findViewById(R.id.btn_item_agreement_details).performClick(); // 查看详情
        Intent preview = next(agreements);
        assertEquals(ZYWebViewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("url").endsWith("/files/page/xieyi1.html"));

        // Mailbox mode, then select-all, then send: the send button starts the mailbox screen. The
        // idle lets the mode change take effect before the tick.
        agreements.findViewById(R.id.tv_course_agreement_mailbox).performClick();
        idle();
        agreements.findViewById(R.id.cb_mine_course_agreement_all).performClick();
        agreements.findViewById(R.id.btn_mine_course_agreement_send).performClick();
        ZYMineCourseAgreementMailboxActivity mailbox = open(ZYMineCourseAgreementMailboxActivity.class, next(agreements));

        ((EditText) mailbox.findViewById(R.id.et_agreement_mailbox)).setText("demo.example.com");
        mailbox.findViewById(R.id.tv_agreement_send).performClick();
        // An address without @ is refused with a toast at once, with no wait. The idle afterwards
        // puts the next attempt in a later frame.
        assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) mailbox.findViewById(R.id.et_agreement_mailbox)).setText("demo@example.com");
        mailbox.findViewById(R.id.tv_agreement_send).performClick();
        // A well-formed address goes to the server. The wait ends when the newest dialog's texts
        // contain the confirmation with that address; null means not yet.
        await(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("协议已发送至：demo@example.com") ? Boolean.TRUE : null);
    }

    @Test
    public void theSignedTabLoadsItsContractsWhenChosen() {
        ZYMineCourseAgreementActivity agreements = open(ZYMineCourseAgreementActivity.class, fromMyTab(R.id.rl_personal_agreement));
        shows(agreements, "协议编号：");
        // The indicator's first child holds the tab views, one child per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) agreements.findViewById(R.id.agreementIndicator)).getChildAt(0);
        assertEquals("[课程协议]", texts(tabs.getChildAt(0)).toString()); // the first tab lists signed course agreements too
        tabs.getChildAt(1).performClick();
        shows(agreements, "合同编号：");
        // On the contracts tab the mailbox control is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, agreements.findViewById(R.id.tv_course_agreement_mailbox).getVisibility());
    }
}
