/*
 * Covers favourites on two screens through the Records helpers. The first test hands in a wrong
 * answer, opens the wrong-question book from the home tab, stars the question while redoing it,
 * then finds it under its subject in the favourites list, practises it and unstars it until the
 * empty text shows. The second test seeds a favourite and walks the older screen: subject tabs,
 * the paper's row, and the type popup switched to past papers. ExamDataManager's question list is
 * nulled before each practice screen opens, so the check on its first question reads what that
 * screen loaded.
 */
package com.zalronix.fakao.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYNewErrorSubjectActivity;
import com.zalronix.fakao.activity.ZYNewTestCollectionActivity;
import com.zalronix.fakao.activity.ZYTestCollectionActivity;
import com.zalronix.fakao.paper.ExamDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourites: a starred question is found by its subject, practised and unstarred; the older by-paper screen. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends Records {

    /** Opens the answering screen the row opens and waits for its questions. */
    private static ZYDatiActivity answer(Intent intent) {
        // Built from the intent the tapped row fired, as taken by Records.next.
        ZYDatiActivity dati = Robolectric.buildActivity(ZYDatiActivity.class, intent).setup().get();
        // The pager's adapter appears only once the questions have loaded, so callers can read the
        // screen afterwards.
        Records.until(() -> ((ViewPager) dati.findViewById(R.id.dati_viewpage)).getAdapter() != null);
        return dati;
    }

    @Test
    public void aQuestionStarredWhileAnsweringIsFoundPractisedAndUnstarred() {
        // 9006 (刑法) answered wrong, then starred while redoing it from the wrong-question book
        Records.handIn(3002, "9006", "1", "A");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Records.idle();
        Records.tap(home.findViewById(R.id.question_cuoti));
        ZYNewErrorSubjectActivity book = Robolectric.buildActivity(ZYNewErrorSubjectActivity.class, Records.next(home)).setup().get();
        RecyclerView wrong = book.findViewById(R.id.error_recycler);
        // Two subjects: the seed's wrong answer under 民法 and the new one under 刑法.
        Records.rows(wrong, 2);
        // The row order is not assumed: row 0 is used if it is 刑法, otherwise row 1.
        int row = "刑法".contentEquals(((TextView) wrong.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.new_error_subject_name)).getText()) ? 0 : 1;
        // As in the wrong-question book tests, the first tap shows a notice and the second opens
        // the subject's questions.
        Records.clickRow(wrong, row);
        Records.clickRow(wrong, row);
        View star = answer(Records.next(book)).findViewById(R.id.dati_collction_view);
        Records.tap(star);
        // Waits for the star to show selected before the favourites screen is opened.
        Records.until(star::isSelected);

        // The same home activity is reused; its next intent is now the favourites screen.
        Records.tap(home.findViewById(R.id.question_shoucang));
        ZYNewTestCollectionActivity favs = Robolectric.buildActivity(ZYNewTestCollectionActivity.class, Records.next(home)).setup().get();
        RecyclerView list = favs.findViewById(R.id.error_recycler);
        Records.rows(list, 1);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("刑法", ((TextView) first.findViewById(R.id.new_error_subject_name)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.new_error_subject_num)).getText().toString().contains("1"));

        // practised from there: the one question, starred; a tap on the star removes it
        Records.clickRow(list, 0);
        // Nulled so the assertion below cannot pass on the list left from the redo above.
        ExamDataManager.getInstance().setPaperQuestionList(null);
        ZYDatiActivity practice = answer(Records.next(favs));
        assertEquals("9006", ExamDataManager.getInstance().getPaperQuestionList().getQuestions().get(0).getSbjId());
        View starred = practice.findViewById(R.id.dati_collction_view);
        // Starts selected because the question is already a favourite.
        Records.until(starred::isSelected);
        Records.tap(starred);
        Records.until(() -> !starred.isSelected());
        // A fresh screen reloads the favourites, so its empty text shows the unstar took effect.
        ZYNewTestCollectionActivity after = Robolectric.buildActivity(ZYNewTestCollectionActivity.class).setup().get();
        TextView empty = after.findViewById(R.id.empty_view_tv);
        Records.until(() -> "暂无收藏".contentEquals(empty.getText()));
    }

    @Test
    public void olderFavouritesScreenListsByPaperAndSwitchesTypeInItsPopup() {
        // started as the older home tab did, on chapter papers; 9006 (刑法) favourited in chapter paper 3002
        Records.favourite(3002, 9006);
        ZYTestCollectionActivity favs = Robolectric.buildActivity(ZYTestCollectionActivity.class,
                new Intent().putExtra("key_kaoshi_moshi", 2)).setup().get();
        TabLayout tabs = favs.findViewById(R.id.collection_tab_layout);
        View shown = favs.findViewById(R.id.activity_collection_test_ptr);
        // the first subject's tab (民法) holds none of them; the 刑法 tab holds the paper
        Records.until(() -> tabs.getTabCount() > 1 && shown.getVisibility() == View.GONE);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by text, so the 刑法 tab is found wherever it sits.
            if ("刑法".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // The list shows again once the 刑法 tab's papers have loaded.
        Records.until(() -> shown.getVisibility() == View.VISIBLE);
        RecyclerView list = favs.findViewById(R.id.activity_collection_test_rv);
        Records.rows(list, 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("犯罪构成与阻却章节练习", ((TextView) row.findViewById(R.id.item_collection_test_title)).getText().toString());
        Records.tap(row);
        ExamDataManager.getInstance().setPaperQuestionList(null);
        answer(Records.next(favs));
        assertEquals("9006", ExamDataManager.getInstance().getPaperQuestionList().getQuestions().get(0).getSbjId());

        // the type popup: past papers hold none of the favourites
        Records.tap(favs.findViewById(R.id.activity_collection_test_layout));
        // Polls until the type popup has opened, then uses its content view.
        PopupWindow popup = AccountTestBase.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // This option switches the type to 历年真题, as the label check below shows.
        Records.tap(popup.getContentView().findViewById(R.id.questions_titleOne));
        assertEquals("历年真题", ((TextView) favs.findViewById(R.id.activity_collection_test_tv)).getText().toString());
        Records.until(() -> shown.getVisibility() == View.GONE);
    }
}
