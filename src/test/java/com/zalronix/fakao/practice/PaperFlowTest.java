package com.zalronix.fakao.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.activity.ZYTestDaTiKaActivity;
import com.zalronix.fakao.customview.ArcProgress;
import com.zalronix.fakao.customview.ZhiNengDialog;
import com.zalronix.fakao.paper.ExamDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A smart paper from the home tab: assembled, started, answered, handed in, reported and shared. */
@RunWith(RobolectricTestRunner.class)
public class PaperFlowTest extends Practice {

    @Test
    public void smartPaperIsAnsweredHandedInAndScored() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        home.findViewById(R.id.question_zhineng_image).performClick();
        idle();
        // The dialog is found by its fragment tag.
        ZhiNengDialog dialog = (ZhiNengDialog) home.getSupportFragmentManager().findFragmentByTag("ZhiNengDialog");
        View dv = dialog.getView();
        ViewGroup subjects = dv.findViewById(R.id.cview_zhineng_subjects);
        until(() -> subjects.getChildCount() > 0);
        subjects.getChildAt(0).performClick();
        // The first confirm moves the dialog on; the button then reads the start text, and the
        // second click opens the detail screen.
        dv.findViewById(R.id.cview_zhineng_confirm).performClick();
        TextView confirm = dv.findViewById(R.id.cview_zhineng_confirm);
        String start = home.getString(R.string.cview_zhineng_start);
        until(() -> start.contentEquals(confirm.getText()));
        confirm.performClick();

        ZYPaperDetailActivity detail = Robolectric.buildActivity(ZYPaperDetailActivity.class, next(home)).setup().get();
        until(() -> ExamDataManager.getInstance().getPaperQuestionList() != null);
        // the subject chosen (民法) is the one the paper is assembled from
        assertEquals("民法智能组卷，共6题", ((TextView) detail.findViewById(R.id.paper_mPaperDec)).getText().toString());
        assertEquals("6道", ((TextView) detail.findViewById(R.id.paper_details_count_textview)).getText().toString());
        // one tap on the start button starts the paper
        detail.findViewById(R.id.paper_start_button).performClick();

        ZYDatiActivity dati = Robolectric.buildActivity(ZYDatiActivity.class, next(detail)).setup().get();
        idle();
        // the first question is the one the user got wrong before (9003, true/false, answer A)
        View page = ((ViewPager) dati.findViewById(R.id.dati_viewpage)).findViewWithTag("DatiPagerAdapter0");
        RecyclerView choices = page.findViewById(R.id.dati_item_choice_recyclerview);
        // Row 0 is answer A, the right answer for 9003.
        choices.getChildAt(0).performClick();
        page.findViewById(R.id.dati_item_choice_submit_single).performClick();
        TextView verdict = page.findViewById(R.id.dati_item_user_anwer_textview);
        until(() -> verdict.getText().toString().contains("正确"));
        assertEquals("回答正确", verdict.getText().toString().trim());
        // swiped on to the case question (9013, 3 points): its first sub-question (1 point, answer C) right, handed in with the paper
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        // Page 4 holds the case question 9013.
        pager.setCurrentItem(4);
        idle();
        View sub = pager.findViewWithTag("DatiPagerAdapter4");
        ((RecyclerView) sub.findViewById(R.id.dati_item_choice_recyclerview)).getChildAt(2).performClick();

        dati.findViewById(R.id.dati_datika_view).performClick();
        Intent sheetIntent = next(dati);
        Activity sheet = Robolectric.buildActivity(ZYTestDaTiKaActivity.class, sheetIntent).setup().get();
        sheet.findViewById(R.id.datika_commit_answer_btn).performClick();
        // questions are left open, so the sheet asks first
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        ask.findViewById(R.id.cview_commit_positive).performClick();
        // 2003 is the sheet's hand-in result, passed on with no data.
        assertEquals(2003, shadowOf(sheet).getResultCode());
        shadowOf(dati).receiveResult(sheetIntent, 2003, null);

        ZYSubjectReportActivity report = Robolectric.buildActivity(ZYSubjectReportActivity.class, next(dati)).setup().get();
        TextView score = report.findViewById(R.id.dati_report_defentwo);
        // 9003 scores 1 and the first sub-question of 9013 scores 1, so the total is 2.
        until(() -> "2".contentEquals(score.getText()));
        // two points of the paper's, from the two right answers the server scored; the arc shows the same
        assertEquals(2, ((ArcProgress) report.findViewById(R.id.report_defen_progress)).getProgress());
        assertTrue(((TextView) report.findViewById(R.id.dati_top_total)).getText().toString().contains("10"));

        // shared: the report page's address (the share adds ?Rid=…) reaches the platform, which answers cancelled
        assertFalse(ExamDataManager.getInstance().getPaperQuestionList().getBaoGaoFenXiangLianJie().contains("?"));
        // Granted so sharing goes ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report.findViewById(R.id.top_share_view).performClick();
        idle();
        // The first RecyclerView in the share dialog lists the platforms; both the dialog and the
        // list are laid out so rows exist.
        RecyclerView platforms = HomeScreensTest.laidOut(ContestPagesTest.firstList(
                HomeScreensTest.laidOut((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView())));
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The platform answers cancelled, which shows this toast.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }
}
