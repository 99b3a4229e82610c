/*
 * Runs past paper 3301 in exam mode, and an assembled smart paper, from their detail screens under
 * Robolectric. start builds the detail screen from an intent made by pastPaper or smartPaper and
 * waits for ExamDataManager to hold the loaded question list. It then taps start and builds the
 * answer screen from the intent that follows. Because ExamDataManager is a shared singleton, start
 * resets it first. The timer test saves an attempt and checks that the spent seconds carry into
 * the practice records screen and into a second start of the same paper.
 */
package com.zalronix.fakao.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.activity.ZYTestDaTiKaActivity;
import com.zalronix.fakao.activity.ZYZuoTiRecordActivity;
import com.zalronix.fakao.customview.TimeView;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.paper.ExamDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** A past paper in exam mode from its detail screen: the answer sheet, the timer, save and resume (there and from practice records). */
@RunWith(RobolectricTestRunner.class)
public class ExamTest extends Practice {

    @Test
    public void aTapOnTheAnswerSheetJumpsToThatQuestion() {
        ZYDatiActivity dati = start(pastPaper());
        ViewPager pager = dati.findViewById(R.id.dati_viewpage);
        dati.findViewById(R.id.dati_datika_view).performClick();
        // Kept so the sheet's result can be delivered back to the answer screen under the intent
        // that asked for it.
        Intent sheetIntent = next(dati);
        ZYTestDaTiKaActivity sheet = Robolectric.buildActivity(ZYTestDaTiKaActivity.class, sheetIntent).setup().get();
        idle();
        RecyclerView grid = sheet.findViewById(R.id.datika_recyclerview);
        // Four cells, one for each of the paper's four questions; the third must have a height
        // before it can take the tap.
        assertEquals(4, grid.getChildCount());
        assertTrue(grid.getChildAt(2).getHeight() > 0);
        grid.getChildAt(2).performClick();
        // A cell tap finishes the sheet with result code 2002; receiveResult hands that code and
        // the result intent to the answer screen as if the sheet had returned.
        assertEquals(2002, shadowOf(sheet).getResultCode());
        shadowOf(dati).receiveResult(sheetIntent, 2002, shadowOf(sheet).getResultIntent());
        // The pager moves to index 2, the question of the tapped cell.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void theExamTimeIsKeptOnLeavingAndTheSavedAttemptResumesWithIt() {
        ZYDatiActivity dati = start(pastPaper());
        TimeView timer = dati.findViewById(R.id.dati_time_textview);
        // Advances the main looper's clock by 90 seconds so the timer's scheduled ticks run.
        shadowOf(Looper.getMainLooper()).idleFor(90, TimeUnit.SECONDS);
        assertEquals(90, timer.getSpendTime());
        // The paper allows 180 minutes; after 90 seconds 178.5 minutes remain, shown as 2 hours 58
        // minutes.
        assertEquals("2小时58分钟", timer.getText().toString());
        dati.findViewById(R.id.top_title_back).performClick();
        // Leaving through the dialog's negative button keeps the attempt, and the screen must then
        // finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.cview_commit_negative).performClick();
        until(dati::isFinishing);

        // practice records (my tab, 做题记录, its 试卷 tab) continue it from the seconds spent
        ZYZuoTiRecordActivity records = Robolectric.buildActivity(ZYZuoTiRecordActivity.class, fromMyTab(R.id.my_zuoti_rela)).setup().get();
        // Fragment 1 of the records screen is the paper tab, whose list must hold exactly the
        // saved attempt.
        RecyclerView papers = records.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.zuoti_record_rv);
        until(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 1);
        idle();
        HomeScreensTest.laidOut(papers).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zuoti_linear).performClick();
        ZYDatiActivity continued = Robolectric.buildActivity(ZYDatiActivity.class, next(records)).setup().get();
        assertEquals(90, ((TimeView) continued.findViewById(R.id.dati_time_textview)).getSpendTime());

        // the detail screen finds the saved attempt and its start button continues it
        ZYDatiActivity resumed = start(pastPaper());
        TimeView again = resumed.findViewById(R.id.dati_time_textview);
        // The detail screen's start continues the saved attempt at 90 seconds, and 30 more seconds
        // make 120.
        assertEquals(90, again.getSpendTime());
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertEquals(120, again.getSpendTime());

        // after a rest (休息一下, 继续做题) the time spent on the question counts on
        int spentOnQuestion = again.elapsedSeconds;
        resumed.findViewById(R.id.dati_time_textview).performClick();
        // The timer tap opens the rest dialog, and its positive button continues the paper.
        ShadowDialog.getLatestDialog().findViewById(R.id.cview_commit_positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertTrue(again.elapsedSeconds > spentOnQuestion);
    }

    @Test
    public void leavingAnAssembledPaperUnstartedDeletesIt() {
        // Reset so the wait below is ended by this detail screen's own load.
        ExamDataManager.getInstance().init();
        ZYPaperDetailActivity detail = Robolectric.buildActivity(ZYPaperDetailActivity.class, smartPaper()).setup().get();
        until(() -> ExamDataManager.getInstance().getPaperQuestionList() != null);
        String id = String.valueOf(ExamDataManager.getInstance().getPaperQuestionList().getPaperId());
        // Opening the smart paper's detail has the server store an assembled paper under the
        // loaded id, and leaving with back before starting must remove it.
        assertTrue(server.state().appPapers.containsKey(id));
        detail.findViewById(R.id.top_title_back).performClick();
        until(detail::isFinishing);
        assertFalse(server.state().appPapers.containsKey(id));
    }

    /** The detail screen of past paper 3301 as the past-paper list opens it. */
    private static Intent pastPaper() {
        PaperBean paper = new PaperBean();
        paper.setPaperId(3301);
        paper.setPaperName("2023年法考客观题真题（卷一）");
        paper.setPaperDec("");
        // Four questions match the four answer-sheet cells; Time "180" is the limit behind the 2
        // hours 58 minutes shown after 90 seconds.
        paper.setAllCount(4);
        paper.setManFen("5");
        paper.setHegeFen("3");
        paper.setTime("180");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYPaperDetailActivity.class);
        // HomeScreensTest's past-paper test checks that the by-year list sends paper type 3 as
        // well.
        intent.putExtra("key_paper_type", 3);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", 3);
        intent.putExtra("key_paperbean", paper);
        return intent;
    }

    /** The detail screen of a smart paper as the home tab's ZhiNengDialog opens it. */
    private static Intent smartPaper() {
        // No paper bean is passed: the detail screen assembles the paper itself, so its id is only
        // known from the loaded list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_mode", 1);
        intent.putExtra("key_kaoshi_moshi", 1);
        return intent;
    }

    /** Opens the detail screen, waits for its questions and taps start; returns the answer screen. */
    private static ZYDatiActivity start(Intent detailIntent) {
        ExamDataManager.getInstance().init();
        ZYPaperDetailActivity detail = Robolectric.buildActivity(ZYPaperDetailActivity.class, detailIntent).setup().get();
        until(() -> ExamDataManager.getInstance().getPaperQuestionList() != null);
        // one tap on the start button starts the paper
        detail.findViewById(R.id.paper_start_button).performClick();
        ZYDatiActivity dati = Robolectric.buildActivity(ZYDatiActivity.class, next(detail)).setup().get();
        // Returns only once the pager holds its first page, the one tagged for position 0.
        until(() -> ((ViewPager) dati.findViewById(R.id.dati_viewpage)).findViewWithTag("DatiPagerAdapter0") != null);
        return dati;
    }
}
