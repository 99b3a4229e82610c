package com.zalronix.fakao.record;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.presenter.AnswerUploadPresenter;
import com.zalronix.fakao.presenter.FavoritePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the record tests: the demo user logged in on the login screen before each test (the
 * server and the looper waits are AccountTestBase's); shared steps to hand in answers.
 */
public abstract class Records extends AccountTestBase {

    @Before
    public void logInFirst() {
        // Every record test starts with the demo user logged in.
        logIn();
    }

    @After
    public void settle() {
        // JUnit runs a subclass's @After before its base class's, so pending main-looper work runs
        // here before AccountTestBase's own teardown.
        idle();
    }

    /**
     * Hands a paper in with one answer, through the upload the answer sheet sends (the other
     * questions left open); returns the reply.
     */
    static Object handIn(int paperId, String sbjId, String sbjType, String answer) {
        return upload(paperId, sbjId, sbjType, answer, 0);
    }

    /** Uploads one answer of a paper: saveFlag 1 saves the attempt in progress, 0 hands it in. */
    static Object upload(int paperId, String sbjId, String sbjType, String answer, int saveFlag) {
        // An answer sheet with the one question; the paper's other questions are sent as
        // unanswered.
        JSONArray answers = new JSONArray();
        try {
            answers.put(new JSONObject().put("SbjId", sbjId).put("SbjType", sbjType).put("UserScore", 0)
                    .put("Answer", answer).put("YongShiTime", 5));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        AtomicReference<Object> reply = new AtomicReference<>();
        // The attempt is dated from a minute ago up to now, to match the 60 passed as the time
        // spent.
        long now = System.currentTimeMillis();
        new AnswerUploadPresenter(callback(reply)).uploadAnswers(paperId, now - 60000, now, answers, 60, saveFlag, 2, 1);
        // Success, an error or a warning all end the wait; an error or warning comes back as an
        // AssertionError object rather than being thrown.
        until(() -> reply.get() != null);
        assertNotNull("no reply to the hand-in", reply.get());
        return reply.get();
    }

    /** Favourites a question as the answering screen's star does. */
    static void favourite(int paperId, int sbjId) {
        AtomicReference<Object> reply = new AtomicReference<>();
        new FavoritePresenter(callback(reply)).addFavorite(paperId, sbjId, 2, 0);
        // The reply is only waited for, not checked.
        until(() -> reply.get() != null);
    }

    private static ViewCallback<Object> callback(AtomicReference<Object> reply) {
        return new ViewCallback<Object>() {
            // Untagged and tagged successes store the reply alike.
            @Override public void onSuccess2(Object o) { reply.set(o); }
            @Override public void onSuccessTagged(Object tag, Object o) { reply.set(o); }
            @Override public void onError2(String msg) { reply.set(new AssertionError(msg)); }
            @Override public void onMessage(String msg) { }
            @Override public void onWarning(String msg) { reply.set(new AssertionError(msg)); }
            // The touch is not taken, so it is left to the views.
            @Override public boolean dispatchTouchEvent(MotionEvent event) { return false; }
            @Override public void onStateChanged(int flag) { }
            @Override public void onStart2() { }
            @Override public void onFinish2() { }
        };
    }

    /** Lays a list out and waits until it shows at least n rows. */
    static void rows(RecyclerView list, int n) {
        until(() -> {
            // Measured and laid out on each poll so that rows added since the last poll get view
            // holders; 1000 by 4000 px leaves room for many rows.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n;
        });
        // On a failure the message gives how many rows there were.
        assertTrue("rows: " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()),
                list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
    }

    /** Clicks a list row (rows ignore clicks within a second of the clock's start). */
    public static void clickRow(RecyclerView list, int position) {
        // Rows ignore clicks in the clock's first second, so the looper clock is moved a second on
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // the new-style lists take the tap on the row's inner layout
        View inner = row.findViewById(R.id.new_error_rela);
        tap(inner != null ? inner : row);
    }

    /**
     * Taps a view as a user does: ButterKnife's click listeners take one click until the main
     * looper has run again, so the looper runs before and after.
     */
    static void tap(View v) {
        idle();
        v.performClick();
        idle();
    }

    /** Runs the main looper 100 ms on and gives the server's replies real time to come in. */
    public static void idle() {
        // Each call moves the looper clock by 100 ms and sleeps 20 ms of real time for replies
        // from the server's threads.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
