/*
 * Exercises the practice-record, test-history and study-report screens against attempts the test
 * itself first hands in or saves through the inherited upload helpers, so every list reflects only
 * what that test sent. Each test builds its activities with Robolectric, waits for the server's
 * replies, lays lists out with rows or clickRow, then reads row texts through text and follows the
 * intent a tap starts. ExamDataManager is a singleton shared across screens, so the resume test
 * clears it before proving the answer sheet refilled it.
 */
package com.zalronix.fakao.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYHistoricalTestActivity;
import com.zalronix.fakao.activity.ZYNewStudyReportActivity;
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.activity.ZYZuoTiRecordActivity;
import com.zalronix.fakao.customview.TimeView;
import com.zalronix.fakao.paper.ExamDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Practice records, test history (delete in edit mode) and the study report, from the attempts the server kept. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends Records {

    /**
     * The row must already be laid out, by rows or clickRow; otherwise
     * findViewHolderForAdapterPosition returns null and this throws a NullPointerException.
     */
    private static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void practiceRecordsOpenTheReportOrContinueTheSavedAttempt() {
        // a past paper handed in (the 试卷 tab's); 9001 (answer B) answered A and handed in; then 3002 saved in progress
        Records.handIn(3301, "9006", "1", "B");
        // Paper 3001 is a chapter practice, handed in with a wrong answer, so its row shows
        // nothing right.
        Records.handIn(3001, "9001", "1", "A");
        // saveFlag 1 keeps paper 3002 as an attempt in progress, not handed in, which is what
        // makes its row offer to continue.
        Records.upload(3002, "9006", "1", "B", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen's startup requests get their replies before the tabs are tapped.
        Records.idle();
        Records.tap(home.findViewById(R.id.main_tab_my));
        Records.tap(home.findViewById(R.id.my_zuoti_rela));
        // The record screen is built from the intent the second tap started, so it gets whatever
        // extras the My tab puts on it.
        ZYZuoTiRecordActivity records = Robolectric.buildActivity(ZYZuoTiRecordActivity.class, Records.next(home)).setup().get();
        RecyclerView list = records.findViewById(R.id.zuoti_record_rv);
        Records.rows(list, 2);
        // Exactly two: the past paper 3301 goes to the other tab, not this list.
        assertEquals(2, list.getAdapter().getItemCount());
        // The second fragment is the past-paper tab; it reuses the same list id, so it must be
        // looked up through its own view.
        RecyclerView papers = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.zuoti_record_rv);
        Records.rows(papers, 1);
        assertEquals(1, papers.getAdapter().getItemCount());
        assertEquals("2023年法考客观题真题（卷一）", text(papers, 0, R.id.zuoti_name));
        // newest first: the saved one, then the handed-in one with nothing right
        assertEquals("民事法律行为章节练习", text(list, 1, R.id.zuoti_name));
        assertEquals("做对0道", text(list, 1, R.id.zuoti_right_num));
        assertEquals("共6道", text(list, 1, R.id.zuoti_num)); // the case question's three sub-questions count, as the right ones do
        assertEquals("已完成", text(list, 1, R.id.zuoti_type));
        assertEquals("未完成", text(list, 0, R.id.zuoti_type));

        Records.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.zuoti_linear));
        Intent report = Records.next(records);
        assertEquals(ZYSubjectReportActivity.class.getName(), report.getComponent().getClassName());
        // Only checks that a record id came back from the server, since its value is not fixed.
        assertTrue(report.getStringExtra("key_rid").length() > 0);
        assertEquals("7", report.getStringExtra("key_manfen")); // the report's 总分: the paper's full marks (1+2+1+3), not the user's score

        Records.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zuoti_linear));
        Intent resume = Records.next(records);
        assertEquals(ZYDatiActivity.class.getName(), resume.getComponent().getClassName());
        // Continuing reopens the same paper 3002 on the answer sheet rather than opening a report.
        assertEquals(3002, resume.getIntExtra("key_paper_id", 0));
        // The one saved answer shows up as 1 in this extra.
        assertEquals(1, resume.getIntExtra("key_yizuoshiti", 0));
    }

    @Test
    public void aPullDownOnPracticeRecordsEndsAndAPullUpIsThenTaken() {
        Records.handIn(3001, "9001", "1", "A");
        ZYZuoTiRecordActivity records = Robolectric.buildActivity(ZYZuoTiRecordActivity.class).setup().get();
        Records.rows(records.findViewById(R.id.zuoti_record_rv), 1);
        SmartRefreshLayout refresh = records.findViewById(R.id.mRefreshLayout);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 600; y += 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        // RefreshReleased right after the up event shows the 550-pixel drag passed the
        // pull-to-refresh trigger.
        assertEquals(RefreshState.RefreshReleased, refresh.getState());
        // The refresh must run back to None; a layout stuck refreshing would make the load-more
        // below fail.
        Records.until(() -> refresh.getState() == RefreshState.None);
        // A true return means the layout started a load-more after the finished refresh.
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void historyStartedWithItsExtrasListsTheAttemptsAndDeletesTheChosenOne() {
        // Three attempts: one chapter practice (3001) and two past papers (3301, 3302), so the
        // history pages can be checked for what they leave out.
        Records.handIn(3001, "9001", "1", "B");
        Records.handIn(3301, "9006", "1", "B");
        Records.handIn(3302, "9001", "1", "B");
        // Both extras are read by the history screen when it starts; the tests always open it with
        // 2 and 2.
        Intent open = new Intent().putExtra("key_paper_type", 2).putExtra("key_kaoshi_moshi", 2);
        ZYHistoricalTestActivity history = Robolectric.buildActivity(ZYHistoricalTestActivity.class, open).setup().get();
        // the first subject's page (民法) holds the attempt at its past paper only, not the chapter practice
        Records.until(() -> history.getSupportFragmentManager().getFragments().size() > 0);
        View page = history.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.test_history_list_recyclerview);
        Records.rows(list, 1);
        // Exactly one row: the chapter practice 3001 is absent from the history.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2022年法考客观题真题（卷二）", text(list, 0, R.id.item_historical_test_title));

        // edit mode: the chosen attempt is deleted (DeleteErrorRecord)
        Records.tap(history.findViewById(R.id.year_topic_edit));
        assertEquals("取消", ((TextView) history.findViewById(R.id.year_topic_edit)).getText().toString());
        // In edit mode a row click ticks the row instead of opening the attempt.
        Records.clickRow(list, 0);
        // The counter beside 删除 counts the ticked rows.
        assertEquals("(1)", ((TextView) page.findViewById(R.id.test_history_select_countview)).getText().toString());
        Records.tap(page.findViewById(R.id.test_history_delete_layout));
        Records.until(() -> "编辑".contentEquals(((TextView) history.findViewById(R.id.year_topic_edit)).getText()));
        // Once its only attempt is gone the list is hidden rather than left empty on screen.
        Records.until(() -> !list.isShown());
        // the other subject's (刑法) handed-in past paper stays
        ((ViewPager) history.findViewById(R.id.year_topic_viewpager)).setCurrentItem(1);
        // Switching the pager creates or shows the second subject's fragment, index 1.
        RecyclerView other = history.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.test_history_list_recyclerview);
        Records.rows(other, 1);
        assertEquals("2023年法考客观题真题（卷一）", text(other, 0, R.id.item_historical_test_title));
    }

    @Test
    public void historyForgetsATickLeftBehindOnceTheListReloads() {
        Records.handIn(3302, "9001", "1", "B");
        Intent open = new Intent().putExtra("key_paper_type", 2).putExtra("key_kaoshi_moshi", 2);
        ActivityController<ZYHistoricalTestActivity> controller = Robolectric.buildActivity(ZYHistoricalTestActivity.class, open).setup();
        ZYHistoricalTestActivity history = controller.get();
        Records.until(() -> history.getSupportFragmentManager().getFragments().size() > 0);
        View page = history.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.test_history_list_recyclerview);
        Records.rows(list, 1);
        // a row ticked, then 取消; coming back to the screen reloads the list
        Records.tap(history.findViewById(R.id.year_topic_edit));
        Records.clickRow(list, 0);
        Records.tap(history.findViewById(R.id.year_topic_edit));
        // Kept so the wait below can tell when the reload has put in a new adapter.
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Pausing and resuming the activity makes the history reload its list.
        controller.pause().resume();
        Records.until(() -> list.getAdapter() != before);
        Records.rows(list, 1);
        // in edit mode again nothing is ticked, and 删除 sends nothing
        Records.tap(history.findViewById(R.id.year_topic_edit));
        assertEquals("(0)", ((TextView) page.findViewById(R.id.test_history_select_countview)).getText().toString());
        // With nothing ticked the delete tap must leave the single attempt in place; the count is
        // checked straight away.
        Records.tap(page.findViewById(R.id.test_history_delete_layout));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void historyContinuesASavedAttemptWithItsQuestionsAndTime() {
        // Saved in progress, uploaded with 60 seconds spent, which the answer sheet must show
        // again.
        Records.upload(3302, "9001", "1", "B", 1);
        Intent open = new Intent().putExtra("key_paper_type", 2).putExtra("key_kaoshi_moshi", 2);
        ZYHistoricalTestActivity history = Robolectric.buildActivity(ZYHistoricalTestActivity.class, open).setup().get();
        Records.until(() -> history.getSupportFragmentManager().getFragments().size() > 0);
        RecyclerView list = history.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.test_history_list_recyclerview);
        Records.rows(list, 1);
        Records.clickRow(list, 0);
        // Cleared so the assert below proves the answer sheet loaded the paper's questions itself
        // and did not reuse an earlier list.
        ExamDataManager.getInstance().setPaperQuestionList(null);
        ZYDatiActivity dati = Robolectric.buildActivity(ZYDatiActivity.class, Records.next(history)).setup().get();
        // Waits until the question list is non-null, then checks it belongs to paper 3302.
        assertEquals(3302, Records.await(() -> ExamDataManager.getInstance().getPaperQuestionList()).getPaperId());
        // 60 is the spent time upload passes along with the saved answers.
        assertEquals(60, ((TimeView) dati.findViewById(R.id.dati_time_textview)).getSpendTimes());
    }

    @Test
    public void studyReportFromTheHomeTabCountsThePastPapersDone() {
        Records.handIn(3301, "9006", "1", "B");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Records.idle();
        // The study-report entry on the home tab starts the report screen this test then builds
        // from that intent.
        Records.tap(home.findViewById(R.id.question_xueqing));
        ZYNewStudyReportActivity report = Robolectric.buildActivity(ZYNewStudyReportActivity.class, Records.next(home)).setup().get();
        RecyclerView list = report.findViewById(R.id.subject_list_recyclerview);
        // At least two paper rows, so there is one row with the handed-in paper and one without.
        Records.rows(list, 2);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View done = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.paper_complete);
            // Only 2023 paper names count as handed in, matching paper 3301 uploaded above.
            boolean handedIn = text(list, i, R.id.paper_name_textview).contains("2023");
            // The done mark shows on the handed-in paper and stays hidden on every other row.
            assertEquals(handedIn, done.getVisibility() == View.VISIBLE);
            // The handed-in row must read that it was done once.
            assertTrue(!handedIn || "已做过1次".contentEquals(((TextView) done).getText()));
        }
    }
}
