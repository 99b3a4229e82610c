/*
 * Plays a recorded lesson with the demo user logged in and on Wi-Fi, then reads back from the stub
 * server what the player reported. The path runs through MainActivity's course tab, my courses and
 * the one bought lesson to ZYPlayActivity. After 31 simulated seconds of play there must be a
 * heartbeat for lesson 701, and the next opening of the same lesson must send the study time of
 * the earlier visit. A lesson from a package not bought must leave the player idle with no URL.
 */
package com.zalronix.fakao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYMyCurriculumActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;
import com.zalronix.fakao.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** My courses: only what the user bought, a recorded lesson playing, its study time and heartbeat stored. */
@RunWith(RobolectricTestRunner.class)
public class RecordedLessonTest extends CourseLogin {

    @Before
    public void setUp() {
        // Runs after CourseLogin's login, because JUnit runs a superclass's @Before first.
        CourseLogin.onWifi();
    }

    @Test
    public void aBoughtLessonPlaysFromMyCoursesAndItsStudyTimeIsStored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_class).performClick();
        main.findViewById(R.id.class_my_class).performClick();
        Intent mine = shadowOf(main).getNextStartedActivity();
        ZYMyCurriculumActivity courses = Robolectric.buildActivity(ZYMyCurriculumActivity.class, mine).setup().get();
        until(() -> courses.findViewById(R.id.recording_expand) != null
                && ((ExpandableListView) courses.findViewById(R.id.recording_expand)).getExpandableListAdapter().getGroupCount() == 1);
        ExpandableListView list = courses.findViewById(R.id.recording_expand);
        // the demo user bought only package 601 (民法)
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        list.expandGroup(0);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);

        Intent play = shadowOf(courses).getNextStartedActivity();
        ActivityController<ZYPlayActivity> controller = Robolectric.buildActivity(ZYPlayActivity.class, play).setup();
        ZPlayer player = controller.get().findViewById(R.id.view_super_player);
        // Playback starts only after the lesson data arrives, so the player is polled.
        until(() -> player.isPlaying());
        VideoView video = (VideoView) player.getChildAt(0);
        // The URI ends in lesson 701's low.m3u8 path on the stub server.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/files/video/l701/low.m3u8"));

        State state = server.state();
        // 31 idled seconds cover the 30 that the stored study time is later checked against.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        until(() -> !state.heartbeats.isEmpty());
        assertEquals("701", state.heartbeats.get(0).get("LessonId"));
        // Pausing, stopping and destroying the screen ends the visit whose time the next opening
        // reports.
        controller.pause().stop().destroy();

        // the next visit sends the time of this one
        Robolectric.buildActivity(ZYPlayActivity.class, play).setup();
        until(() -> state.studySeconds.containsKey("10001"));
        // Study seconds are kept per user, here 10001, and then per inner key; the first value
        // must reach at least 30 of the 31 idled.
        assertTrue(state.studySeconds.get("10001").values().iterator().next() >= 30);
    }

    @Test
    public void aLessonOfAPackageNotBoughtDoesNotPlay() {
        // Subject 12 lies outside package 601, the only one the demo user bought.
        Intent play = new Intent().putExtra("subjectID", "12").putExtra("classTypeId", "1").putExtra("subj", "刑法");
        // The component is set by package and class name, as the system would resolve it.
        play.setClassName("com.zalronix.fakao", ZYPlayActivity.class.getName());
        ZYPlayActivity screen = Robolectric.buildActivity(ZYPlayActivity.class, play).setup().get();
        ZPlayer player = screen.findViewById(R.id.view_super_player);
        // Waits until the screen either shows a fragment or finishes, whichever it does for a
        // lesson not bought.
        until(() -> screen.getSupportFragmentManager().getFragments().size() > 0 || screen.isFinishing());
        assertFalse(player.isPlaying());
        assertNull(player.getUrl());
    }
}
