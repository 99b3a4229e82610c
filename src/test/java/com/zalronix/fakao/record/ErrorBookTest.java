package com.zalronix.fakao.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYErrorSubjectActivity;
import com.zalronix.fakao.activity.ZYNewErrorSubjectActivity;
import com.zalronix.fakao.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The wrong-question book: a question answered wrong is found in it, redone, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest extends Records {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so Records.rows
     * must have run for this position first.
     */
    private static String rowText(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.new_error_subject_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.new_error_subject_num)).getText();
    }

    /** The wrong-question book, opened from the home tab's 错题本. */
    private static ZYNewErrorSubjectActivity bookFromHome() {
        // Robolectric does not start the activity a tap asks for; the home screen only records the
        // intent, which Records.next(home) hands back to be built.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen's own loads settle before the tap.
        Records.idle();
        Records.tap(home.findViewById(R.id.question_cuoti));
        return Robolectric.buildActivity(ZYNewErrorSubjectActivity.class, Records.next(home)).setup().get();
    }

    @Test
    public void wrongAnswerIsInTheBookBySubjectUntilARightRedo() {
        // 9006 (刑法, single choice, answer B) answered A in the chapter paper 3002 and handed in
        Records.handIn(3002, "9006", "1", "A");
        ZYNewErrorSubjectActivity book = bookFromHome();
        RecyclerView bySubject = book.findViewById(R.id.error_recycler);
        // the seed's wrong answer (9003, 民法) and the new one
        Records.rows(bySubject, 2);
        // The order of the two subject rows is not fixed, so the 刑法 row is found by its text.
        int row = rowText(bySubject, 0).startsWith("刑法") ? 0 : 1;
        // 刑法, then a count of exactly 1 among non-digits: "刑法 1道" matches, while a count of 10 or
        // 12 does not.
        assertTrue(rowText(bySubject, row), rowText(bySubject, row).matches("刑法\\D*1\\D*"));

        // the first tap shows the notice, the next opens the wrong questions of the subject
        Records.clickRow(bySubject, row);
        Records.clickRow(bySubject, row);
        // The intent the tapped row started is built into the answering screen.
        ZYDatiActivity redo = Robolectric.buildActivity(ZYDatiActivity.class, Records.next(book)).setup().get();
        ViewPager pages = redo.findViewById(R.id.dati_viewpage);
        // Pager pages are tagged "DatiPagerAdapter" plus their position; page 0 exists once the
        // questions have arrived.
        Records.until(() -> pages.findViewWithTag("DatiPagerAdapter0") != null);
        // The redo holds only the one wrong question of this subject.
        assertEquals("1/1", ((TextView) redo.findViewById(R.id.tv_papers_progress)).getText().toString());
        // answered right this time: B is submitted at once and the server takes it out of the book
        View page = pages.findViewWithTag("DatiPagerAdapter0");
        ((RecyclerView) page.findViewById(R.id.dati_item_choice_recyclerview)).getChildAt(1).performClick();
        TextView verdict = page.findViewById(R.id.dati_item_user_anwer_textview);
        Records.until(() -> verdict.getText().toString().contains("正确"));

        // A fresh screen reloads the book from the server rather than showing the first screen's
        // data.
        RecyclerView again = Robolectric.buildActivity(ZYNewErrorSubjectActivity.class).setup().get().findViewById(R.id.error_recycler);
        Records.rows(again, 1);
        // Only the seed's 民法 row is left once 9006 has been answered right.
        assertEquals(1, again.getAdapter().getItemCount());
        assertTrue(rowText(again, 0), rowText(again, 0).startsWith("民法"));
    }

    @Test
    public void caseQuestionPartlyWrongIsInTheBookAndEachSubQuestionAnswersInTheRedo() {
        // the case question 9013 (民法) handed in with its first sub-question wrong (A for C), the two after it right
        Records.handIn(3001, "9013", "17", "9013001:17:A;9013002:17:A;9013003:17:ABD");
        ZYNewErrorSubjectActivity book = bookFromHome();
        RecyclerView bySubject = book.findViewById(R.id.error_recycler);
        // Both wrong questions are 民法, so one subject row holds them.
        Records.rows(bySubject, 1);
        // the seed's 9003 and the case question
        assertTrue(rowText(bySubject, 0), rowText(bySubject, 0).matches("民法\\D*2\\D*"));

        Records.clickRow(bySubject, 0);
        Records.clickRow(bySubject, 0);
        ViewPager pages = Robolectric.buildActivity(ZYDatiActivity.class, Records.next(book)).setup().get().findViewById(R.id.dati_viewpage);
        // The case question's page is the one tagged with position 1.
        Records.until(() -> pages.findViewWithTag("DatiPagerAdapter1") != null);
        // the single-choice sub-question's right option opens its answer at once, and the server keeps C for it
        View single = pages.findViewWithTag("DatiPagerAdapter1");
        ((RecyclerView) single.findViewById(R.id.dati_item_choice_recyclerview)).getChildAt(2).performClick();
        Records.until(() -> single.findViewById(R.id.dati_item_anwer_layout).getVisibility() == View.VISIBLE);
        // The server's threads change its state under this lock, so the answers are read while
        // holding it.
        synchronized (server.state()) {
            String kept = "";
            for (State.Answer a : server.state().answers) {
                // The last answer recorded for 9013001 wins, so a later upload overrides the A
                // handed in.
                kept = a.sbjId.equals("9013001") ? a.answer : kept;
            }
            assertEquals("C", kept);
        }
        // the multiple-choice sub-question shows 提交答案, which opens its answer area
        ViewPager subs = single.findViewById(R.id.anli_layout_viewpager);
        // Item 2 of the inner pager is the third sub-question, the multiple-choice one.
        subs.setCurrentItem(2);
        // Lets the inner pager lay out the page it moved to before its views are looked up.
        Records.idle();
        View multi = subs.findViewWithTag("DatiPagerAdapter2");
        TextView submit = multi.findViewById(R.id.dati_item_choice_submit_single);
        assertEquals(View.VISIBLE, submit.getVisibility());
        RecyclerView choices = multi.findViewById(R.id.dati_item_choice_recyclerview);
        // A multiple-choice pick does not submit by itself; the answer area opens only after 提交答案.
        choices.getChildAt(0).performClick();
        choices.getChildAt(1).performClick();
        Records.tap(submit);
        Records.until(() -> multi.findViewById(R.id.dati_item_anwer_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rightRedoLeavesTheBookAndThePaperTabIsEmptyUntilAnotherWrongAnswer() {
        // the seed's only wrong answer is 9003 (paper 3101); redone right it leaves the book
        Records.handIn(3101, "9003", "3", "A");
        ActivityController<ZYNewErrorSubjectActivity> controller = Robolectric.buildActivity(ZYNewErrorSubjectActivity.class).setup();
        // Fragment 1 is the by-paper tab.
        Fragment byPaper = controller.get().getSupportFragmentManager().getFragments().get(1);
        TextView empty = byPaper.getView().findViewById(R.id.empty_view_tv);
        // The empty text is only set once the list's reply comes back, hence the wait.
        Records.until(() -> "暂无错题".contentEquals(empty.getText()));
        assertEquals("暂无错题", empty.getText().toString());
        // answered wrong again: back on the screen the paper is listed and the empty text is gone
        Records.handIn(3101, "9003", "3", "B");
        // Coming back to the screen reloads the list; a pause and resume stand in for that.
        controller.pause().resume();
        Records.until(() -> !empty.isShown());
    }

    @Test
    public void editModeDeletesOnlyWhatIsChosen() {
        // 9001 (民法, answer B) answered A in the chapter paper 3001: the list opens on the first subject, 民法
        Records.handIn(3001, "9001", "1", "A");
        Intent open = new Intent().putExtra("key_kaoshi_moshi", 2);
        ZYErrorSubjectActivity errors = Robolectric.buildActivity(ZYErrorSubjectActivity.class, open).setup().get();
        RecyclerView list = errors.findViewById(R.id.activity_error_subject_rv);
        Records.rows(list, 1);
        assertEquals(1, list.getAdapter().getItemCount());

        Records.tap(errors.findViewById(R.id.top_title_right_delete));
        // Edit mode turns the title button into 取消; it reads 编辑 again once a delete has finished.
        assertEquals("取消", ((TextView) errors.findViewById(R.id.top_title_right_delete)).getText().toString());
        // nothing chosen: the delete sends nothing and stays disabled
        Records.tap(errors.findViewById(R.id.btn_delete));
        Records.idle();
        // The delete area stays disabled while nothing is chosen, and the list keeps its row.
        assertFalse(errors.findViewById(R.id.delete).isEnabled());
        assertEquals(1, list.getAdapter().getItemCount());

        Records.clickRow(list, 0);
        // Choosing a row is what enables the delete area.
        assertTrue(errors.findViewById(R.id.delete).isEnabled());
        Records.tap(errors.findViewById(R.id.btn_delete));
        // The button reading 编辑 again marks the delete as done.
        Records.until(() -> "编辑".contentEquals(((TextView) errors.findViewById(R.id.top_title_right_delete)).getText()));
        Records.idle();

        ZYErrorSubjectActivity again = Robolectric.buildActivity(ZYErrorSubjectActivity.class, open).setup().get();
        RecyclerView after = again.findViewById(R.id.activity_error_subject_rv);
        // An empty list gives no row to wait for, so the looper runs a fixed 20 rounds: 2 s of
        // looper time and about 0.4 s of real time.
        for (int i = 0; i < 20; i++) {
            Records.idle();
        }
        // An empty reply may leave the list without an adapter at all, which also counts as no
        // rows.
        assertEquals(0, after.getAdapter() == null ? 0 : after.getAdapter().getItemCount());
    }
}
