/*
 * Opens each paper list reachable from the home tab, plus a few screens started directly, and
 * checks that a tap reaches the right paper detail with its questions loaded. home builds the home
 * activity and taps a button. laidOut forces a measure and layout so lists create their rows.
 * detail builds the detail screen from the last started intent and waits for ExamDataManager to
 * load it. ContestPagesTest and ExamTest reuse laidOut and detail.
 */
package com.zalronix.fakao.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYChapterActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYFenKeYueCeActivity;
import com.zalronix.fakao.activity.ZYIntelligentActivity;
import com.zalronix.fakao.activity.ZYLiNianZhenTiActivity;
import com.zalronix.fakao.activity.ZYNewLiNianZhenTiActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.paper.ExamDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paper lists the home tab opens (past papers, subject tests, chapters), chapter practice and the smart-paper subject choice, each to its paper. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends Practice {

    @Test
    public void pastPapersByYearOpenAPapersDetail() {
        MainActivity home = home(R.id.question_linian_image);
        ZYNewLiNianZhenTiActivity years = Robolectric.buildActivity(ZYNewLiNianZhenTiActivity.class, next(home)).setup().get();
        RecyclerView list = years.findViewById(R.id.linian_recycler);
        // Two years; row 0 must be 2023, and its nested paper list is laid out on its own before
        // its first button is tapped.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View year = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2023年", ((TextView) year.findViewById(R.id.adapter_linian_name)).getText().toString());
        RecyclerView papers = laidOut(year.findViewById(R.id.adapter_linian_recycler));
        papers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_linian_but).performClick();
        // Past papers open as paper type 3, here paper 3301.
        assertEquals(3301, detail(years, 3).getPaperId());

        // the older list of past papers, which only the unused ZYQuestionsFragment opens
        ZYLiNianZhenTiActivity older = Robolectric.buildActivity(ZYLiNianZhenTiActivity.class).setup().get();
        RecyclerView rows = older.findViewById(R.id.subject_list_recyclerview);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Row 1 of the older list opens paper 3302, again as type 3.
        laidOut(rows).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(3302, detail(older, 3).getPaperId());
    }

    @Test
    public void subjectTestsOpenAPapersDetail() {
        MainActivity home = home(R.id.question_mokao_image);
        ZYFenKeYueCeActivity tests = Robolectric.buildActivity(ZYFenKeYueCeActivity.class, next(home)).setup().get();
        RecyclerView list = tests.findViewById(R.id.fenke_list);
        until(() -> list.getAdapter().getItemCount() > 0);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Subject tests open as paper type 11, and the first row is paper 3201.
        assertEquals(3201, detail(tests, 11).getPaperId());
    }

    @Test
    public void chaptersOpenTheirPapers() {
        // the home tab's chapter paper (ZhangJieZuJuan) to its detail
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // await returns the titles view once it exists; the wait after it needs at least one
        // subject row.
        ViewGroup titles = await(() -> home.findViewById(R.id.questions_item_titles));
        until(() -> titles.getChildCount() > 0);
        View subject = titles.getChildAt(0);
        // Tapping the title expands the subject; its list is laid out so the continue button
        // exists, and that opens a type-2 detail.
        subject.findViewById(R.id.title_lr).performClick();
        laidOut(subject.findViewById(R.id.list)).findViewById(R.id.ivContinue).performClick();
        detail(home, 2);

        // chapter practice: nothing this version shows opens it (only the unused ZYQuestionsFragment)
        Intent intent = new Intent(home, ZYChapterActivity.class).putExtra("key_paper_type", 2);
        ZYChapterActivity chapters = Robolectric.buildActivity(ZYChapterActivity.class, intent).setup().get();
        ExpandableListView list = await(() -> chapters.findViewById(R.id.tiku_zhangjie_listview));
        // The chapter list must have at least one group before it is laid out; the first chapter
        // row starts the answer screen with a positive paper id.
        until(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        laidOut(list).findViewById(R.id.item_zhangjie_linearyout).performClick();
        Intent dati = next(chapters);
        assertEquals(ZYDatiActivity.class.getName(), dati.getComponent().getClassName());
        assertTrue(dati.getIntExtra("key_paper_id", 0) > 0);
        // the answer screen gets the chapter paper's questions
        ExamDataManager.getInstance().setPaperQuestionList(null);
        ViewPager pages = Robolectric.buildActivity(ZYDatiActivity.class, dati).setup().get().findViewById(R.id.dati_viewpage);
        until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0);
    }

    @Test
    public void theSmartPaperSubjectChoiceAssemblesThePaperInItsDetail() {
        // nothing this version shows opens it (only the unused ZYQuestionsFragment): started as Android would
        ZYIntelligentActivity choice = Robolectric.buildActivity(ZYIntelligentActivity.class).setup().get();
        choice.findViewById(R.id.intelligent_statute).performClick();
        Intent intent = next(choice);
        assertEquals(ZYPaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        ExamDataManager.getInstance().setPaperQuestionList(null);
        ZYPaperDetailActivity detail = Robolectric.buildActivity(ZYPaperDetailActivity.class, intent).setup().get();
        ZYPaperQuestionListBean paper = await(() -> ExamDataManager.getInstance().getPaperQuestionList());
        TextView count = detail.findViewById(R.id.paper_details_count_textview);
        // The count label must equal the number of loaded questions followed by 道.
        assertEquals(paper.getQuestions().size() + "道", count.getText().toString());
    }

    /** The home tab, then the button clicked. */
    static MainActivity home(int button) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home tab finish its loading before the button is tapped.
        idle();
        home.findViewById(button).performClick();
        return home;
    }

    static <T extends View> T laidOut(T list) {
        // measure(0, 0) passes an UNSPECIFIED spec of size 0; the fixed 1000 by 4000 layout then
        // gives the view room to create and place its rows, which findViewHolderForAdapterPosition
        // and lookups inside rows need.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The detail the screen opened, of the given paper type, shown until its questions came; returns its paper. */
    static PaperBean detail(android.app.Activity from, int type) {
        Intent intent = next(from);
        // The started intent must carry the expected paper type; 0 here means the extra was
        // missing.
        assertEquals(type, intent.getIntExtra("key_paper_type", 0));
        PaperBean paper = (PaperBean) intent.getSerializableExtra("key_paperbean");
        // Cleared before the detail is built so await only returns the list this screen loads.
        ExamDataManager.getInstance().setPaperQuestionList(null);
        Robolectric.buildActivity(ZYPaperDetailActivity.class, intent).setup();
        ZYPaperQuestionListBean loaded = await(() -> ExamDataManager.getInstance().getPaperQuestionList());
        // The loaded list must match the bean by id, and by question count against the bean's
        // AllCount.
        assertEquals(paper.getPaperId(), loaded.getPaperId());
        assertEquals(paper.getAllCount(), loaded.getQuestions().size());
        return paper;
    }
}
