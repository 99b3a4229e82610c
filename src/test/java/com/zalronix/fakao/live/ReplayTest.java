/*
 * Follows a replay from the course tab through the live tab of my courses into the replay list and
 * the player, and separately checks the replay list's empty state. Each screen is built from the
 * intent the previous one started. The player holds its lesson behind a popup. The test checks the
 * video is not yet playing, accepts the popup, then waits for playback of the expected stream.
 */
package com.zalronix.fakao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.VideoView;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYLivePlaybackActivity;
import com.zalronix.fakao.activity.ZYMyCurriculumActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replays of past live classes: from my live courses to the replay list to the player. */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest extends LiveTestBase {

    @Test
    public void theDemoUserPlaysTheReplayOfHisPackageFromHisLiveCourses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_class).performClick();
        main.findViewById(R.id.class_my_class).performClick();
        // next(main) is the my-courses intent the click started, reused to build that screen.
        Activity mine = Robolectric.buildActivity(ZYMyCurriculumActivity.class, next(main)).setup().get();
        ((TabLayout) mine.findViewById(R.id.curriculum_tablayout)).getTabAt(1).select(); // 直播课程
        // live_tioimage only exists and shows once the live courses have loaded, so both
        // conditions are polled.
        until(() -> mine.findViewById(R.id.live_tioimage) != null && mine.findViewById(R.id.live_tioimage).isShown());
        mine.findViewById(R.id.live_tioimage).performClick();

        Intent replays = shadowOf(mine).getNextStartedActivity();
        assertEquals(ZYLivePlaybackActivity.class.getName(), replays.getComponent().getClassName());
        ZYLivePlaybackActivity list = Robolectric.buildActivity(ZYLivePlaybackActivity.class, replays).setup().get();
        ExpandableListView groups = list.findViewById(R.id.live_exListview);
        until(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        groups.expandGroup(0);
        // In an expanded ExpandableListView flat position 0 is the group header and 1 its first
        // child, so this clicks the first replay lesson.
        groups.performItemClick(null, 1, 0);

        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(ZYPlayActivity.class.getName(), play.getComponent().getClassName());
        // classTypeId 2 matches the ClassType value of the lessons the second test removes.
        assertEquals("2", play.getStringExtra("classTypeId"));
        ZYPlayActivity player = Robolectric.buildActivity(ZYPlayActivity.class, play).setup().get();
        RecyclerView lessons = player.findViewById(R.id.plat_recyclerview);
        until(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 1);
        // off Wi-Fi the lesson waits until the user taps 继续播放 in the popup
        View ask = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView();
        assertEquals("停止播放", ((TextView) ask.findViewById(R.id.cancel_login)).getText().toString());
        ZPlayer video = player.findViewById(R.id.view_super_player);
        assertFalse(video.isPlaying());
        ask.findViewById(R.id.go_login).performClick();
        until(video::isPlaying);
        // The player's first child is the VideoView; its URI must end with the l705/low.m3u8 path
        // under files/video.
        assertTrue(shadowOf((VideoView) video.getChildAt(0)).getVideoURIString().endsWith("/files/video/l705/low.m3u8"));
    }

    @Test
    public void withoutAReplayTheReplayListSaysSo() {
        // the demo user's replay (lesson 705) taken out of the server's lessons
        com.google.gson.JsonArray lessons = server.state().list("lessons");
        // Walking from the end lets remove(i) drop entries without skipping the one that shifts
        // into the removed slot.
        for (int i = lessons.size() - 1; i >= 0; i--) {
            if ("2".equals(lessons.get(i).getAsJsonObject().get("ClassType").getAsString())) {
                lessons.remove(i);
            }
        }
        // Built without an intent, so the list loads from the server, which now holds no lesson of
        // ClassType 2.
        ZYLivePlaybackActivity list = Robolectric.buildActivity(ZYLivePlaybackActivity.class).setup().get();
        View empty = list.findViewById(R.id.no_class_linear);
        // The empty-state view becomes visible once loading finishes, and the list then has no
        // groups.
        until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((ExpandableListView) list.findViewById(R.id.live_exListview)).getExpandableListAdapter().getGroupCount());
    }
}
