package com.zalronix.fakao.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYNewErrorSubjectActivity;
import com.zalronix.fakao.activity.ZYNewTestCollectionActivity;
import com.zalronix.fakao.activity.ZYZuoTiRecordActivity;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.presenter.AnswerUploadPresenter;
import com.zalronix.fakao.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wrong-question book from the home tab, derived from the answers the server stored. */
@RunWith(RobolectricTestRunner.class)
public class RecordsFlowTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ApiConfig.setServer(server.baseUrl());
        Practice.logIn();
    }

    @After
    public void tearDown() {
        ApiConfig.setServer(null);
        server.stop();
    }

    @Test
    public void aWrongAnswerIsInTheBookUntilARightRedo() {
        // chapter paper 3002 handed in with 9006 (single choice, answer B) wrong
        ScoringTest.Replies view = new ScoringTest.Replies();
        new AnswerUploadPresenter(view).uploadAnswers(3002, 0, 0, ScoringTest.answers("9006", "1", "A", "9007", "3", "A"), 60, 0, 1, 2);
        Practice.until(() -> view.bean != null);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.question_cuoti).performClick();
        Activity book = Robolectric.buildActivity(ZYNewErrorSubjectActivity.class, Practice.next(home)).setup().get();
        View criminal = row(book, "刑法");
        assertEquals("1", ((TextView) criminal.findViewById(R.id.new_error_subject_num)).getText().toString().replaceAll("\\D", ""));
        // the first tap shows the book's notice, the next one opens the questions
        criminal.findViewById(R.id.new_error_rela).performClick();
        criminal.findViewById(R.id.new_error_rela).performClick();

        ZYDatiActivity redo = Robolectric.buildActivity(ZYDatiActivity.class, Practice.next(book)).setup().get();
        Practice.until(() -> ((ViewPager) redo.findViewById(R.id.dati_viewpage)).findViewWithTag("DatiPagerAdapter0") != null);
        View page = ((ViewPager) redo.findViewById(R.id.dati_viewpage)).findViewWithTag("DatiPagerAdapter0");
        assertEquals("1/1", ((TextView) redo.findViewById(R.id.tv_papers_progress)).getText().toString());
        // answered right this time: B is submitted at once and the server takes it out of the book
        ((RecyclerView) page.findViewById(R.id.dati_item_choice_recyclerview)).getChildAt(1).performClick();
        TextView verdict = page.findViewById(R.id.dati_item_user_anwer_textview);
        Practice.until(() -> verdict.getText().toString().contains("正确"));

        Activity again = Robolectric.buildActivity(ZYNewErrorSubjectActivity.class).setup().get();
        row(again, "民法");
        assertEquals(null, find(again.getWindow().getDecorView(), "刑法"));
    }

    @Test
    public void aQuestionFavouritedWhileAnsweringIsFoundInTheFavourites() {
        ScoringTest.Replies view = new ScoringTest.Replies();
        new AnswerUploadPresenter(view).uploadAnswers(3002, 0, 0, ScoringTest.answers("9006", "1", "A"), 60, 0, 1, 1);
        Practice.until(() -> view.bean != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.question_cuoti).performClick();
        Activity book = Robolectric.buildActivity(ZYNewErrorSubjectActivity.class, Practice.next(home)).setup().get();
        View criminal = row(book, "刑法");
        criminal.findViewById(R.id.new_error_rela).performClick();
        criminal.findViewById(R.id.new_error_rela).performClick();
        ZYDatiActivity dati = Robolectric.buildActivity(ZYDatiActivity.class, Practice.next(book)).setup().get();
        View star = dati.findViewById(R.id.dati_collction_view);
        Practice.until(() -> ((ViewPager) dati.findViewById(R.id.dati_viewpage)).getAdapter() != null);
        star.performClick();
        Practice.until(star::isSelected);

        home.findViewById(R.id.question_shoucang).performClick();
        Activity favourites = Robolectric.buildActivity(ZYNewTestCollectionActivity.class, Practice.next(home)).setup().get();
        View row = row(favourites, "刑法");
        assertEquals("1", ((TextView) row.findViewById(R.id.new_error_subject_num)).getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void thePracticeRecordsShowEachSittingWithItsResult() {
        ScoringTest.Replies view = new ScoringTest.Replies();
        new AnswerUploadPresenter(view).uploadAnswers(3002, 0, 0, ScoringTest.answers("9006", "1", "B", "9007", "3", "B"), 60, 0, 1, 2);
        Practice.until(() -> view.bean != null);
        view.bean = null;
        new AnswerUploadPresenter(view).uploadAnswers(3001, 0, 0, ScoringTest.answers("9001", "1", "B"), 30, 1, 1, 1);
        Practice.until(() -> view.bean != null);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.question_linian).performClick();
        Activity records = Robolectric.buildActivity(ZYZuoTiRecordActivity.class, Practice.next(home)).setup().get();
        RecyclerView list = records.findViewById(R.id.zuoti_record_rv);
        Practice.until(() -> list.getChildCount() == 2);
        // newest first: the saved sitting, then the handed-in one with one right answer
        assertEquals("未完成", ((TextView) list.getChildAt(0).findViewById(R.id.zuoti_type)).getText().toString());
        assertEquals("已完成", ((TextView) list.getChildAt(1).findViewById(R.id.zuoti_type)).getText().toString());
        assertEquals("做对1道", ((TextView) list.getChildAt(1).findViewById(R.id.zuoti_right_num)).getText().toString());
    }

    /** Waits for the book's row of a subject and returns the row's item view. */
    static View row(Activity a, String subject) {
        Practice.until(() -> find(a.getWindow().getDecorView(), subject) != null);
        View name = find(a.getWindow().getDecorView(), subject);
        assertTrue("no row " + subject, name != null);
        View v = name;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static View find(View v, String text) {
        if (v.getId() == R.id.new_error_subject_name && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
