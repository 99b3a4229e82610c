package com.zalronix.fakao.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYLivePlaybackActivity;
import com.zalronix.fakao.activity.ZYMyCurriculumActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Replays of past live classes: from my live list to the replay list to the player. */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest extends LiveTestBase {

    @Test
    public void aReplayOfABoughtPackageOpensInThePlayerWithItsLesson() {
        // the package with the past live class (603) is bought
        server.state().userByPhone("13800000000").purchases.add("603");
        Activity mine = Robolectric.buildActivity(ZYMyCurriculumActivity.class).setup().get();
        ((TabLayout) mine.findViewById(R.id.curriculum_tablayout)).getTabAt(1).select();
        until(() -> mine.findViewById(R.id.live_tioimage) != null && mine.findViewById(R.id.live_tioimage).isShown());
        mine.findViewById(R.id.live_tioimage).performClick();

        Intent replays = shadowOf(mine).getNextStartedActivity();
        assertEquals(ZYLivePlaybackActivity.class.getName(), replays.getComponent().getClassName());
        ZYLivePlaybackActivity list = Robolectric.buildActivity(ZYLivePlaybackActivity.class, replays).setup().get();
        ExpandableListView groups = list.findViewById(R.id.live_exListview);
        until(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
        groups.expandGroup(0);
        groups.performItemClick(null, 1, 0);

        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(ZYPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("2", play.getStringExtra("classTypeId"));
        ZYPlayActivity player = Robolectric.buildActivity(ZYPlayActivity.class, play).setup().get();
        RecyclerView lessons = player.findViewById(R.id.plat_recyclerview);
        until(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 1);
    }
}
