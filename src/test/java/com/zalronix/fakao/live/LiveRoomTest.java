/*
 * Exercises live sessions reached from two lists: the main screen's course tab and the live tab of
 * my courses. Opening the session that is on now starts a room activity, and its intent is checked
 * for the room number plus a password or domain. A successful join is confirmed only by a toast. A
 * session not yet started is booked or refused instead of opened. In a room the tests send chat,
 * swap the large and small views and leave through a confirm dialog.
 */
package com.zalronix.fakao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.gensee.view.GSVideoView;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYMyCurriculumActivity;
import com.zalronix.fakao.activity.ZYSeeding2Activity;
import com.zalronix.fakao.activity.ZYSeedingActivity;
import com.zalronix.fakao.httpbean.ChatItemBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live sessions: the lists open the session on now in its room, where the user chats, switches views and leaves. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends LiveTestBase {

    @Test
    public void theCourseTabOpensTheLiveSessionWhereAMessageIsSentToThePublicChat() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_class).performClick();
        RecyclerView lives = main.findViewById(R.id.rvLive);
        // 801 tomorrow, 803 on now (802 is over and not listed)
        until(() -> lives.getAdapter() != null && lives.getAdapter().getItemCount() == 2);
        // Row 1 is the session on now, given the order noted above.
        clickRow(lives, 1);

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYSeeding2Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("80003", open.getStringExtra("Num"));
        assertEquals("4321", open.getStringExtra("JoinPwd"));
        ZYSeeding2Activity room = Robolectric.buildActivity(ZYSeeding2Activity.class, open).setup().get();
        // Joining is confirmed only by the 加入成功 toast, so the test polls for it before touching
        // the chat.
        until(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) room.findViewById(R.id.et_char)).setText("老师好");
        room.findViewById(R.id.btn_send).performClick();
        ListView chat = room.findViewById(R.id.list_view_chat);
        until(() -> chat.getAdapter().getCount() == 1);
        ChatItemBeen sent = (ChatItemBeen) chat.getAdapter().getItem(0);
        assertEquals("老师好", sent.getChatMessage());
        // The sent message becomes the chat's first entry, and the input field is cleared.
        assertEquals("", ((EditText) room.findViewById(R.id.et_char)).getText().toString());

        // video and document swap places
        FrameLayout max = room.findViewById(R.id.layout_max);
        // Whichever child fills layout_max first, the swap button must put the other one there.
        boolean videoWasBig = max.getChildAt(0) instanceof GSVideoView;
        room.findViewById(R.id.btn_change).performClick();
        assertEquals(!videoWasBig, max.getChildAt(0) instanceof GSVideoView);

        // Back does not close the room at once; it raises a dialog whose confirm button finishes
        // the activity.
        room.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.dialog_prompt_determine).performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    public void myLiveListEntersOnlyTheSessionOnNow() {
        // Tab 1 of my courses lists the live sessions; both rows are awaited before any click.
        Activity mine = Robolectric.buildActivity(ZYMyCurriculumActivity.class).setup().get();
        ((TabLayout) mine.findViewById(R.id.curriculum_tablayout)).getTabAt(1).select();
        RecyclerView lives = mine.findViewById(R.id.live_listview);
        until(() -> lives.getAdapter() != null && lives.getAdapter().getItemCount() == 2);

        clickRow(lives, 0);
        // Row 0 has not started, so a toast explains this and no activity is started.
        assertEquals("当前直播没有开始", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(mine).getNextStartedActivity());

        clickRow(lives, 1);
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(ZYSeedingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("80003", open.getStringExtra("Num"));
        // Domain must be the host part of the local server's base URL.
        assertTrue(server.baseUrl().contains("//" + open.getStringExtra("Domain") + "/"));
        ZYSeedingActivity room = Robolectric.buildActivity(ZYSeedingActivity.class, open).setup().get();
        until(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));

        // an empty message is refused and nothing is shown
        room.findViewById(R.id.btn_send).performClick();
        assertEquals("聊天内容不能为空", ShadowToast.getTextOfLatestToast());
        ListView chat = room.findViewById(R.id.list_view_chat);
        assertEquals(0, chat.getAdapter().getCount());
    }

    @Test
    public void theCourseTabBooksASessionNotYetStartedInsteadOfEnteringIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_class).performClick();
        RecyclerView lives = main.findViewById(R.id.rvLive);
        until(() -> lives.getAdapter() != null && lives.getAdapter().getItemCount() == 2);
        // On the course tab a not-yet-started row is booked rather than opened: no activity
        // starts, its badge turns to 已预约 once the booking completes, and row 1 keeps reading 正在直播.
        clickRow(lives, 0);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        until(() -> badge(lives, 0).equals("已预约"));
        assertEquals("正在直播", badge(lives, 1));
    }

    private static String badge(RecyclerView list, int position) {
        // Measuring and laying out at 1000 by 4000 binds both rows;
        // findViewHolderForAdapterPosition returns null for a position that is not bound, which
        // would make the lookup below throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.class_zhibi_type)).getText().toString();
    }
}
