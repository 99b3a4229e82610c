/*
 * Runs a click-tracking round trip for one button. The test opens the home screen, clicks the
 * unfinished-sign entry in its questions fragment, and checks two things: that MySign opened, and
 * that "G1001_tiku_page" is the newest event kept in TrackingStore. A second MainActivity then
 * plays the next start. The test waits until the server's click log holds that ButtonId, then
 * checks that the local store is empty.
 */
package com.zalronix.fakao.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.fragment.QuestionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The click-tracking events kept by analytics.TrackingStore reach the server at the next start. */
@RunWith(RobolectricTestRunner.class)
public class TrackingUploadTest extends SignTestBase {

    @Test
    public void aClickOnTheHomeTabIsUploadedAtTheNextStart() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If no attached fragment is a QuestionsFragment, this stays null and the click below
        // fails with a NullPointerException; if there are several, the last one found is used.
        QuestionsFragment questions = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionsFragment) {
                questions = (QuestionsFragment) f;
            }
        }
        questions.getView().findViewById(R.id.tv_sign_undone).performClick();
        assertEquals(MySign.class.getName(), next(home).getComponent().getClassName());
        List<TrackingEvent> kept = TrackingStore.getAll();
        // Only the newest kept event is checked, so events stored before this click don't affect
        // the result.
        assertEquals("G1001_tiku_page", kept.get(kept.size() - 1).getEvent());

        // The upload this second start triggers arrives asynchronously, so the click log is polled
        // under the server state's lock instead of being read once.
        Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> {
            synchronized (server.state()) {
                for (Map<String, String> e : server.state().clickLog) {
                    if ("G1001_tiku_page".equals(e.get("ButtonId"))) {
                        return true;
                    }
                }
                return false;
            }
        });
        List<TrackingEvent> left = TrackingStore.getAll();
        // Once uploaded, the events must be gone from the store; a null list counts as empty.
        assertTrue(left == null || left.isEmpty());
        synchronized (server.state()) {
            // The VNum field of the first logged click must match this fixed string.
            assertEquals("1.2.8", server.state().clickLog.get(0).get("VNum"));
        }
    }
}
