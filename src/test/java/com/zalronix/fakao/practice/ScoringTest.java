/*
 * Drives the app's answer-upload and question-loading presenters for chapter paper 3001 as the
 * logged-in demo user, checking how replies score answers, count hand-ins and keep saved attempts.
 * Each helper clears the shared Replies callback, starts one presenter call, polls with until
 * until a reply lands and casts it to the bean that call yields. Calls within a test depend on
 * each other's order, since the backend keeps the hand-ins and saved attempts between them.
 * Replies records successes and warnings and fails the test on any error reply.
 */
package com.zalronix.fakao.practice;

import static org.junit.Assert.assertEquals;

import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.fakao.presenter.AnswerUploadPresenter;
import com.zalronix.fakao.presenter.PaperQuestionPresenter;
import com.zalronix.fakao.utils.SpUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's scoring and saved attempts, through the app's upload and question presenters. */
@RunWith(RobolectricTestRunner.class)
public class ScoringTest extends Practice {
    /** Chapter paper 3001: 9001 single (B), 9002 multiple (ABC), 9005 single (B), 9013 composite. */
    private static final int PAPER = 3001;
    /**
     * One callback serves every call in a test; the helpers null its bean before each request so
     * until waits for the new reply rather than returning the previous one.
     */
    private final Replies view = new Replies();

    @Test
    public void eachTypeIsScoredAndACompositeByItsSubAnswers() {
        // The composite's answer packs each sub-question as id:type:letters joined by semicolons;
        // 9005 is answered A against its key B, so it adds nothing.
        JSONArray answers = answers("9001", "1", "B", "9002", "2", "CBA", "9005", "1", "A",
                "9013", "17", "9013001:1:C;9013002:3:B;9013003:2:DBA");
        // Save flag 0 hands the paper in, and the 95 seconds come back formatted as 00:01:35
        // below.
        ZYUploadExamAnswersBean r = upload(answers, 0, 95, 4);
        // 9001 (1) + 9002 in any letter order (2) + two of the composite's three subs (1 + 1)
        assertEquals("5", r.getScore());
        assertEquals("6", r.getTotalNum());
        assertEquals("1", r.getDanXuan());
        assertEquals("1", r.getDuoXuan());
        assertEquals("00:01:35", r.getJiaoJuanTime());
        assertEquals("1", r.getJiaoJuanCount());

        // nothing answered: handed in all the same, nothing scored
        ZYUploadExamAnswersBean empty = upload(answers("9001", "1", "", "9013", "17", "9013001:1:null"), 0, 0, 1);
        assertEquals("0", empty.getScore());
        // The hand-in count grows per paper: the upload above made it 1 and this one makes it 2.
        assertEquals("2", empty.getJiaoJuanCount());
    }

    @Test
    public void aSavedAttemptIsResumedWithItsAnswersAndTimeAndARedoStartsClean() {
        // Save flag 1 stores the attempt rather than handing it in, so even 9001's right B scores
        // nothing yet.
        ZYUploadExamAnswersBean saved = upload(answers("9001", "1", "B", "9002", "2", "A"), 1, 300, 2);
        assertEquals("0", saved.getScore());

        // Redo 0 resumes the saved attempt, with its answers, elapsed time and answered count.
        ZYPaperQuestionListBean resumed = questions(0);
        assertEquals("1", resumed.getIsBaoCun());
        assertEquals("300", resumed.getSpendTime());
        assertEquals("2", resumed.getYiZuoTiMuShu());
        // 30 minutes less the 5 spent
        assertEquals("25", resumed.getShengYuShiJian());
        QuestionsBean first = resumed.getQuestions().get(0);
        assertEquals("B", first.getLastAnswer());
        assertEquals("0", first.getIsLastError());

        // Redo 1 starts the paper over, so no earlier answer is carried in.
        assertEquals("", questions(1).getQuestions().get(0).getLastAnswer());

        // handing the saved attempt in keeps its earlier answers
        assertEquals("1", upload(answers("9002", "2", "A"), 0, 400, 2).getScore());
        // Once handed in, the attempt no longer loads as saved.
        assertEquals("0", questions(0).getIsBaoCun());
    }

    @Test
    public void anUploadWithoutASessionAsksForTheLogin() {
        // An unknown auth key stands for a lost session; the reply arrives through onWarning,
        // since onError2 would throw.
        SpUtils.put(RuntimeEnvironment.getApplication(), "AuthKey", "no-such-key");
        new AnswerUploadPresenter(view).uploadAnswers(PAPER, 0, 0, answers("9001", "1", "B"), 0, 0, 1, 1);
        until(() -> view.warning != null);
        assertEquals(true, view.warning != null);
    }

    /**
     * The start time is set to now minus the given seconds so the span matches the seconds passed
     * alongside it.
     */
    private ZYUploadExamAnswersBean upload(JSONArray answers, int save, int seconds, int tiHao) {
        view.bean = null;
        long now = System.currentTimeMillis();
        new AnswerUploadPresenter(view).uploadAnswers(PAPER, now - seconds * 1000L, now, answers, seconds, save, 1, tiHao);
        until(() -> view.bean != null);
        return (ZYUploadExamAnswersBean) view.bean;
    }

    private ZYPaperQuestionListBean questions(int redo) {
        view.bean = null;
        new PaperQuestionPresenter(view, RuntimeEnvironment.getApplication()).loadQuestions(PAPER, 1, redo, 0, 0);
        until(() -> view.bean != null);
        return (ZYPaperQuestionListBean) view.bean;
    }

    /** Answer items as ExamDataManager.buildAnswerJson writes them: SbjId, SbjType, Answer triples. */
    static JSONArray answers(String... f) {
        JSONArray a = new JSONArray();
        // Reads the arguments three at a time; a count not divisible by three makes f[i + 1] or
        // f[i + 2] throw, and a non-numeric type fails in Integer.parseInt.
        for (int i = 0; i < f.length; i += 3) {
            RequestParams2 p = new RequestParams2();
            p.put("SbjId", f[i]);
            p.put("SbjType", Integer.parseInt(f[i + 1]));
            // Score and time per item stay 0 here; the score asserted comes from the reply.
            p.put("UserScore", 0);
            p.put("Answer", f[i + 2]);
            p.put("YongShiTime", 0);
            a.put(p.build());
        }
        return a;
    }

    /**
     * The fields are volatile so a reply written on another thread is seen by the polling loop.
     */
    static class Replies implements ViewCallback<Object> {
        volatile Object bean;
        volatile String warning;

        @Override
        public void onSuccess2(Object o) {
            bean = o;
        }

        @Override
        public void onSuccessTagged(Object tag, Object o) {
            bean = o;
        }

        @Override
        public void onError2(String msg) {
            // Any error reply fails the test at once instead of leaving until to time out.
            throw new AssertionError(msg);
        }

        @Override
        public void onMessage(String msg) {
        }

        @Override
        public void onWarning(String msg) {
            warning = msg;
        }

        @Override
        public boolean dispatchTouchEvent(android.view.MotionEvent event) {
            return false;
        }

        @Override
        public void onStateChanged(int flag) {
        }

        @Override
        public void onStart2() {
        }

        @Override
        public void onFinish2() {
        }
    }
}
