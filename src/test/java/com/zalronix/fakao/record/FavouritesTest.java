package com.zalronix.fakao.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYNewTestCollectionActivity;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.paper.ExamDataManager;
import com.zalronix.fakao.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Favourites: a favourited question is found by its subject and practised from there. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ApiConfig.setServer(server.baseUrl());
        Records.logIn();
    }

    @After
    public void tearDown() {
        Records.idle();
        ApiConfig.setServer(null);
        server.stop();
    }

    @Test
    public void favouriteIsFoundBySubjectAndPractised() {
        Records.favourite(3002, 9006);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Records.idle();
        Records.tap(home.findViewById(R.id.question_shoucang));
        ZYNewTestCollectionActivity favs = Robolectric.buildActivity(ZYNewTestCollectionActivity.class, Records.next(home)).setup().get();
        RecyclerView list = favs.findViewById(R.id.error_recycler);
        Records.rows(list, 1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("刑法", ((TextView) row.findViewById(R.id.new_error_subject_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.new_error_subject_num)).getText().toString().contains("1"));

        Records.clickRow(list, 0);
        Intent practise = Records.next(favs);
        ExamDataManager.getInstance().setPaperQuestionList(null);
        Robolectric.buildActivity(ZYDatiActivity.class, practise).setup();
        Records.until(() -> ExamDataManager.getInstance().getPaperQuestionList() != null);
        ZYPaperQuestionListBean shown = ExamDataManager.getInstance().getPaperQuestionList();
        assertEquals(1, shown.getQuestions().size());
        assertEquals("9006", shown.getQuestions().get(0).getSbjId());
    }
}
