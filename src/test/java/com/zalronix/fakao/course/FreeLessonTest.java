/*
 * Walks from the main screen's free tab to a trial lesson. It waits for the three subjects and
 * opens the first. It then checks that the started ZYFreeAuditionsActivity plays lesson 701's
 * low.m3u8 playlist from the server and that the server counts exactly one trial view for it.
 */
package com.zalronix.fakao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYFreeAuditionsActivity;
import com.zalronix.fakao.common.AppPrefs2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Free lessons: the subjects with trial lessons, a trial lesson playing and its view counted. */
@RunWith(RobolectricTestRunner.class)
public class FreeLessonTest extends CourseLogin {

    @Before
    public void setUp() {
        CourseLogin.onWifi();
    }

    @Test
    public void aTrialLessonOfASubjectPlaysAndItsViewIsCounted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_free).performClick();
        RecyclerView subjects = main.findViewById(R.id.Classroom_free_Recycler);
        // The subject list loads asynchronously, and its adapter may not exist yet, hence both
        // checks.
        until(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 3);
        // the tab leaves the Wi-Fi-only download setting as it was
        assertTrue(AppPrefs2.getDownloadWifi());
        clickRow(subjects, 0);

        Intent free = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYFreeAuditionsActivity.class.getName(), free.getComponent().getClassName());
        ZYFreeAuditionsActivity screen = Robolectric.buildActivity(ZYFreeAuditionsActivity.class, free).setup().get();
        ZPlayer player = screen.findViewById(R.id.view_super_player);
        until(player::isPlaying);
        // The player's first child is the VideoView whose URI the shadow records.
        assertTrue(shadowOf((VideoView) player.getChildAt(0)).getVideoURIString().endsWith("/files/video/l701/low.m3u8"));
        // getOrDefault keeps the wait going while no view has yet been recorded for 701.
        until(() -> server.state().trialViews.getOrDefault("701", 0) == 1);
    }
}
