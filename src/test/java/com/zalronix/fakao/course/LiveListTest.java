/*
 * Checks live sessions from two places, with the demo user, id 10001, logged in by CourseLogin. On
 * the course tab, tapping a session not yet started books it on the server, while tapping one
 * already on opens ZYSeeding2Activity and books nothing. On the live page of my courses only the
 * bought package's sessions are listed, each with its title and time.
 */
package com.zalronix.fakao.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYMyCurriculumActivity;
import com.zalronix.fakao.activity.ZYSeeding2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Live lists: booking a session not yet started, entering one on now; my live classes with their times. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest extends CourseLogin {

    @Test
    public void theCourseTabBooksASessionNotYetStartedAndOpensTheRoomOfOneOnNow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_class).performClick();
        RecyclerView lives = main.findViewById(R.id.rvLive);
        until(() -> lives.getAdapter() != null && lives.getAdapter().getItemCount() == 2);
        clickRow(lives, 0);      // 801, tomorrow evening: booked
        until(() -> server.state().liveBookings.containsKey("801"));
        // The booking is stored under the session id and holds the user id 10001.
        assertTrue(server.state().liveBookings.get("801").contains("10001"));
        clickRow(lives, 1);      // 803, on today: the live room
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYSeeding2Activity.class.getName(), room.getComponent().getClassName());
        // Num 80003 is the room number passed on for session 803.
        assertEquals("80003", room.getStringExtra("Num"));
        assertFalse(server.state().liveBookings.containsKey("803"));
    }

    @Test
    public void theLiveTabShowsTheBoughtPackagesSessionWithItsTime() {
        ZYMyCurriculumActivity courses = Robolectric.buildActivity(ZYMyCurriculumActivity.class).setup().get();
        // The pager is made only after data loads, so its view is polled for before page 1, the
        // live list, is selected.
        until(() -> courses.findViewById(R.id.curriculum_viewpage) != null);
        ((ViewPager) courses.findViewById(R.id.curriculum_viewpage)).setCurrentItem(1);
        until(() -> courses.findViewById(R.id.live_listview) != null
                && ((RecyclerView) courses.findViewById(R.id.live_listview)).getAdapter().getItemCount() > 0);
        RecyclerView lives = courses.findViewById(R.id.live_listview);
        // the sessions of the bought package 601 (801 and 803), not 802 of package 603
        assertEquals(server.state().list("lives").size() - 1, lives.getAdapter().getItemCount());
        // The RecyclerView binds holders only after measure and layout; zero specs are unspecified
        // and 1000 by 3000 leaves room for the first row, so findViewHolderForAdapterPosition(0)
        // is not null.
        lives.measure(0, 0);
        lives.layout(0, 0, 1000, 3000);
        TextView title = lives.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zhangjie);
        assertEquals("民法冲刺直播", title.getText().toString());
        TextView time = lives.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time);
        // The shown text is the failure message, so a wrong time prints what was displayed.
        assertTrue(time.getText().toString(), time.getText().toString().contains("19:30"));
    }
}
