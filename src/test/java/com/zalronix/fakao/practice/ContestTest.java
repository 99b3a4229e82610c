/*
 * Follows the mock contest from sign-up to report and ranking, and opens the dry-goods contest's
 * running paper, all against the in-process server. The contest row's label, read by label, moves
 * from sign-up to enter to view-report, and each wait polls it. handIn stores answers for paper
 * 3401 under a given session key. rival adds a second user with a session, so the ranking has
 * someone to place the user against.
 */
package com.zalronix.fakao.practice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ModeRankActivity;
import com.zalronix.fakao.activity.ZYDryCompetitionActivity;
import com.zalronix.fakao.activity.ZYMoKaoDaSaiActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.server.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The mock contest (nothing in this version opens its screen: started as Android would) and the dry-goods contest. */
@RunWith(RobolectricTestRunner.class)
public class ContestTest extends Practice {

    @Test
    public void aMockContestIsSignedUpForEnteredReportedAndRanked() {
        // The controller is kept so the screen can be paused and resumed after the hand-ins.
        ActivityController<ZYMoKaoDaSaiActivity> screen = Robolectric.buildActivity(ZYMoKaoDaSaiActivity.class).setup();
        ZYMoKaoDaSaiActivity contests = screen.get();
        RecyclerView list = contests.findViewById(R.id.class_recycler);
        // Exactly one contest row, still offering sign-up.
        until(() -> list.getChildCount() == 1 && "立即报名".contentEquals(label(list)));
        // The first tap signs up and turns the label to the enter state; the second tap starts the
        // paper detail.
        list.getChildAt(0).findViewById(R.id.adapter_mokao_rela).performClick();
        until(() -> "进入考试".contentEquals(label(list)));
        list.getChildAt(0).findViewById(R.id.adapter_mokao_rela).performClick();
        assertEquals(ZYPaperDetailActivity.class.getName(), next(contests).getComponent().getClassName());

        // handed in as the answer screen does: 9001 (B) and 9004 (ABC) right, the rest open
        handIn(UserPrefs.getAuthKey(), "9001", "1", "B", "9004", "4", "ABC", "9006", "1", "A");
        // a rival with one more right answer ranks first
        handIn(rival(), "9001", "1", "B", "9004", "4", "ABC", "9006", "1", "B");
        // The row only reaches its view-report label after this pause and resume; the wait below
        // polls for it.
        screen.pause().resume();
        until(() -> "查看报告".contentEquals(label(list)));
        list.getChildAt(0).findViewById(R.id.adapter_mokao_rela).performClick();
        ZYSubjectReportActivity report = Robolectric.buildActivity(ZYSubjectReportActivity.class, next(contests)).setup().get();
        TextView score = report.findViewById(R.id.dati_report_defentwo);
        // The report's score view must come to read 3 for the user's hand-in.
        until(() -> "3".contentEquals(score.getText()));

        contests.findViewById(R.id.RankingMoKao).performClick();
        ModeRankActivity rank = Robolectric.buildActivity(ModeRankActivity.class, next(contests)).setup().get();
        TextView mine = rank.findViewById(R.id.tvMyRank);
        // Place 2, since the rival also answered 9006 right with B and so has one more right
        // answer.
        until(() -> "2".contentEquals(mine.getText()));
        // the user's own figures come in their tab's own reply
        TextView best = rank.findViewById(R.id.tvBestResult);
        until(() -> best.length() > 0);
        // three of the contest's eight answer items right; the user's two are 25%
        assertEquals("第一名37%", ((TextView) rank.findViewById(R.id.tvRank1)).getText().toString());
        assertEquals("25%", ((TextView) rank.findViewById(R.id.tvCorrect)).getText().toString());
        assertEquals("最好成绩排名第2名", best.getText().toString());
        // the share card shows the user's place
        rank.findViewById(R.id.tvShare).performClick();
        // Polls until a dialog exists and returns its tvRank view, which must show the user's
        // place as NO.2.
        TextView place = await(() -> ShadowDialog.getLatestDialog() == null ? null : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvRank));
        assertEquals("NO.2", place.getText().toString());
    }

    @Test
    public void theDryGoodsContestOpensItsRunningPaper() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ZYDryCompetitionActivity.class);
        // Paper type 4 selects the dry-goods list; its first row must reach the enter label, and a
        // tap opens the detail of paper 3501.
        intent.putExtra("key_paper_type", 4);
        ZYDryCompetitionActivity dry = Robolectric.buildActivity(ZYDryCompetitionActivity.class, intent).setup().get();
        RecyclerView list = dry.findViewById(R.id.activity_dry_recyclerview);
        until(() -> "进入考试".contentEquals(label(list)));
        list.getChildAt(0).performClick();
        Intent detail = next(dry);
        assertEquals(ZYPaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3501, ((PaperBean) detail.getSerializableExtra("key_paperbean")).getPaperId());
    }

    private static CharSequence label(RecyclerView list) {
        View row = list.getChildAt(0);
        // Returns an empty string while no row is bound, so polling before the first bind compares
        // false instead of failing on null.
        return row == null ? "" : ((TextView) row.findViewById(R.id.adapter_mokao_type)).getText();
    }

    /** A second user with a session; returns the session key. */
    private String rival() {
        User u = new User();
        u.id = "10002";
        u.mobile = "13900000000";
        u.nickName = "对手";
        u.headImageUrl = "";
        // The user is added and its session created while holding the state's lock, so both happen
        // as one step for any code that locks the same object.
        synchronized (server.state()) {
            server.state().users.put(u.id, u);
            return server.state().newSession(u);
        }
    }

    /** Hands mock contest 3401 in through the server's upload method. */
    private void handIn(String authKey, String... f) {
        JsonArray answers = new JsonArray();
        // Arguments come in triples of question id, type and answer: nine arguments give three
        // answers, and a count not divisible by three reads past the end of the array.
        for (int i = 0; i < f.length; i += 3) {
            JsonObject a = new JsonObject();
            a.addProperty("SbjId", f[i]);
            a.addProperty("SbjType", f[i + 1]);
            a.addProperty("Answer", f[i + 2]);
            answers.add(a);
        }
        JsonObject req = new JsonObject();
        req.addProperty("UserAuthKey", authKey);
        req.addProperty("PaperId", "3401");
        req.add("Answers", answers);
        req.addProperty("SpendTime", "600");
        req.addProperty("IsBaoCun", "0");
        req.addProperty("ZuoTiMoShi", "4");
        server.dispatch("FaKaoApi.TiKuV2.JiaoJuan", req, new java.util.HashMap<>(), server.baseUrl());
    }
}
