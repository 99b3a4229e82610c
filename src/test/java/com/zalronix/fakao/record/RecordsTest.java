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
import com.zalronix.fakao.activity.ZYHistoricalTestActivity;
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.activity.ZYZuoTiRecordActivity;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Practice records and test history: each attempt the server kept, reopened as report or continued. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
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

    private static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void practiceRecordsOpenTheReportOrContinueTheSavedAttempt() {
        // 9001 (answer B) answered A and handed in; then 3002 saved in progress
        Records.handIn(3001, "9001", "1", "A");
        Records.upload(3002, "9006", "1", "B", 1);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Records.idle();
        Records.tap(home.findViewById(R.id.main_tab_my));
        Records.tap(home.findViewById(R.id.my_zuoti_rela));
        ZYZuoTiRecordActivity records = Robolectric.buildActivity(ZYZuoTiRecordActivity.class, Records.next(home)).setup().get();
        RecyclerView list = records.findViewById(R.id.zuoti_record_rv);
        Records.rows(list, 2);
        // newest first: the saved one, then the handed-in one with nothing right
        assertEquals("民事法律行为章节练习", text(list, 1, R.id.zuoti_name));
        assertEquals("做对0道", text(list, 1, R.id.zuoti_right_num));

        Records.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.zuoti_linear));
        Intent report = Records.next(records);
        assertEquals(ZYSubjectReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("key_rid").length() > 0);

        Records.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zuoti_linear));
        Intent resume = Records.next(records);
        assertEquals(ZYDatiActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(3002, resume.getIntExtra("key_paper_id", 0));
        assertEquals(1, resume.getIntExtra("key_yizuoshiti", 0));
    }

    @Test
    public void historyStartedWithItsExtrasListsTheAttempts() {
        Records.handIn(3001, "9001", "1", "B");
        Intent open = new Intent().putExtra("key_paper_type", 2).putExtra("key_kaoshi_moshi", 2);
        ZYHistoricalTestActivity history = Robolectric.buildActivity(ZYHistoricalTestActivity.class, open).setup().get();
        // the first subject's page (民法, the paper's subject)
        Records.until(() -> history.getSupportFragmentManager().getFragments().size() > 0);
        RecyclerView list = history.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.test_history_list_recyclerview);
        Records.rows(list, 1);
        assertEquals("民事法律行为章节练习", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_historical_test_title)).getText().toString());
    }
}
