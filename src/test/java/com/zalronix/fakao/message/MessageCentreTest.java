/*
 * Walks the message centre as the logged-in demo user: the badge on the "my" tab, the unread count
 * for each kind, one kind's list, and opening, deleting, marking read and paging. The navigation
 * helpers are static so that ArticleAndAdTest can reuse them. Each helper clicks a view, takes the
 * intent the click started, and builds that screen with Robolectric. Most checks pair a screen
 * value with the user's record on the server. Some call server methods directly through req to
 * check answers that no screen shows.
 */
package com.zalronix.fakao.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.MyMsgCenterActivity;
import com.zalronix.fakao.activity.ZYConsultationDetailsActivity;
import com.zalronix.fakao.activity.ZYMessageCenterActivity;
import com.zalronix.fakao.activity.ZYMessageDetailsActivity;
import com.zalronix.fakao.flycotablayout.widget.MsgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** The message centre: kinds with unread counts, the badge, the lists, reading and deleting messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest extends MsgTestBase {

    /** Home -> "my" tab -> message centre; the controller is kept to come back to it. */
    static ActivityController<MyMsgCenterActivity> openCentre(MainActivity home) {
        // The message entry sits on the "my" tab, so that tab is chosen first. The row is tapped
        // through tap so it lands in a later frame than the tab click.
        home.findViewById(R.id.main_tab_my).performClick();
        tap(home.findViewById(R.id.my_xiaoxi_rela));
        Intent centre = nextOf(home, MyMsgCenterActivity.class);
        // Returns the controller rather than the activity, so callers can pause and resume the
        // centre to make it fetch again.
        return Robolectric.buildActivity(MyMsgCenterActivity.class, centre).setup();
    }

    /**
     * Clicks the kind's row in the centre and builds the list screen from the intent that the
     * click started.
     */
    static ZYMessageCenterActivity openList(Activity centre, int row) {
        centre.findViewById(row).performClick();
        return Robolectric.buildActivity(ZYMessageCenterActivity.class,
                nextOf(centre, ZYMessageCenterActivity.class)).setup().get();
    }

    /**
     * Takes started intents in order and skips those for other screens until one targets the given
     * class. Intents skipped along the way are consumed and will not be seen again.
     */
    static Intent nextOf(Activity a, Class<?> screen) {
        Intent next;
        do {
            next = next(a);
        } while (!screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    @Test
    public void readingAMessageLowersTheUnreadCountsAndTheBadge() {
        logIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MsgView badge = home.findViewById(R.id.main_tab_my_msg);
        until(() -> badge.getVisibility() == View.VISIBLE);
        // The badge shows the user's total unread count of 4: 3 articles plus 1 notice, matching
        // the centre's counts below.
        assertEquals("4", badge.getText().toString());

        ActivityController<MyMsgCenterActivity> c = openCentre(home);
        MyMsgCenterActivity centre = c.get();
        until(() -> text(centre, R.id.msg_article_count).equals("3"));
        assertEquals("1", text(centre, R.id.msg_notice_count));
        // A kind with nothing unread shows an empty count, not 0.
        assertEquals("", text(centre, R.id.msg_active_count));

        ZYMessageCenterActivity list = openList(centre, R.id.msg_article_row);
        RecyclerView rv = list.findViewById(R.id.activity_message_center_rv);
        until(() -> rv.getAdapter().getItemCount() == 3);
        clickRow(rv, 0);
        Intent details = nextOf(list, ZYConsultationDetailsActivity.class);
        assertEquals("1102", details.getStringExtra("RelationId"));
        Robolectric.buildActivity(ZYConsultationDetailsActivity.class, details).setup();
        // Building the details screen marks message 1102 read on the server, which is what this
        // waits for.
        until(() -> demo().readMessages.contains("1102"));

        // Pausing and resuming the centre makes it fetch the counts again, so the article count
        // falls from 3 to 2 while the notice count stays at 1.
        c.pause().resume();
        until(() -> text(centre, R.id.msg_article_count).equals("2"));
        assertEquals("1", text(centre, R.id.msg_notice_count));
    }

    @Test
    public void deletingAndMarkingAllReadInTheList() {
        logIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyMsgCenterActivity centre = openCentre(home).get();
        ZYMessageCenterActivity list = openList(centre, R.id.msg_article_row);
        RecyclerView rv = list.findViewById(R.id.activity_message_center_rv);
        until(() -> rv.getAdapter().getItemCount() == 3);

        // a row ticked before 取消 is not chosen any more
        tap(list.findViewById(R.id.top_title_right_delete));
        clickRow(rv, 0);
        // The second tap leaves edit mode. The later delete proves that row 0 (1102) did not stay
        // chosen.
        tap(list.findViewById(R.id.top_title_right_delete));
        // edit mode: a tap selects the row, delete removes it for this user only
        tap(list.findViewById(R.id.top_title_right_delete));
        clickRow(rv, 1);
        // The counter shows a single chosen row, row 1 (message 901), so nothing carried over from
        // the cancelled round.
        assertEquals("(1)", text(list, R.id.tv_select_num));
        tap(list.findViewById(R.id.btn_delete));
        until(() -> demo().deletedMessages.contains("901"));
        // The list drops from 3 to 2 rows once the server has recorded the deletion.
        until(() -> rv.getAdapter().getItemCount() == 2);
        assertFalse(demo().deletedMessages.contains("1102"));
        // edit mode is closed: 编辑 again, and a tap opens the message
        assertEquals("编辑", text(list, R.id.top_title_right_delete));
        clickRow(rv, 0);
        assertEquals("1102", nextOf(list, ZYConsultationDetailsActivity.class).getStringExtra("RelationId"));

        // all read: the kind's unread count falls to 0
        tap(list.findViewById(R.id.tvAllRead));
        // Only the messages in this list are marked, 1102 and 902. Notice 1101 belongs to another
        // kind and stays unread.
        until(() -> demo().readMessages.contains("1102") && demo().readMessages.contains("902"));
        assertFalse(demo().readMessages.contains("1101"));
        // Each round lays the list out again so the holder at position 1 exists and shows its
        // latest bound label.
        until(() -> {
            layOut(rv);
            return "已读".contentEquals(((TextView) rv.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(R.id.item_message_center_read)).getText());
        });
    }

    @Test
    public void theListStopsAtItsLastPage() {
        // With these 11 notices of kind 3, page 1 holds 10 rows and page 2 holds 1.
        com.google.gson.JsonArray notices = server.state().list("notices");
        for (int i = 0; i < 11; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("XiaoXiId", String.valueOf(2000 + i));
            n.addProperty("XiaoXiTypeId", "3");
            n.addProperty("Title", "活动" + i);
            n.addProperty("Content", "活动内容" + i);
            n.addProperty("CreateTime", "today-" + (i + 1));
            notices.add(n);
        }
        logIn();
        // The list screen is built directly from an intent carrying msgType 3, skipping the
        // centre.
        ActivityController<ZYMessageCenterActivity> c = Robolectric.buildActivity(ZYMessageCenterActivity.class,
                new Intent().putExtra("msgType", 3)).setup();
        ZYMessageCenterActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.activity_message_center_rv);
        until(() -> rv.getAdapter().getItemCount() == 10);
        SmartRefreshLayout srl = list.findViewById(R.id.mRefreshLayout);
        layOut(srl);
        // Loading more fetches page 2, which adds the 11th row.
        srl.autoLoadMore();
        until(() -> rv.getAdapter().getItemCount() == 11);
        // A second load is triggered by reading the layout's stored listener by reflection and
        // calling it. It must leave 11 rows and set the footer's no-more-data flag.
        OnLoadMoreListener loadMore = (OnLoadMoreListener) field(srl, SmartRefreshLayout.class, "mLoadMoreListener");
        loadMore.onLoadMore(srl);
        until(() -> (Boolean) field(srl, SmartRefreshLayout.class, "mFooterNoMoreData"));
        assertEquals(11, rv.getAdapter().getItemCount());
        // back from a message: page 1 takes the list's place
        c.pause().resume();
        until(() -> rv.getAdapter().getItemCount() == 10);

        // page 2 is the last: HaveNextPage 0
        Map<?, ?> page2 = (Map<?, ?>) ((Map<?, ?>) server.dispatch("FaKaoApi.UserInfoApiV2.GetAppNoticeList",
                req("XiaoXiTypeId", "3", "PageIndex", "2", "PageSize", "10"), new java.util.HashMap<>(),
                server.baseUrl())).get("ResultData");
        // The server marks page 2 as the last page: HaveNextPage is 0 and TotalPage is 2.
        assertEquals(0, page2.get("HaveNextPage"));
        assertEquals(2, page2.get("TotalPage"));
    }

    @Test
    public void aNoticeOpenedOnItsOwnIsMarkedReadAndAVisitorGetsNoCounts() {
        logIn();
        // The details screen is built on its own from an intent carrying the notice's id, title
        // and content. It reports the read itself.
        ZYMessageDetailsActivity details = Robolectric.buildActivity(ZYMessageDetailsActivity.class,
                new Intent().putExtra("TableId", "1101").putExtra("Title", "系统通知")
                        .putExtra("Content", "欢迎")).setup().get();
        until(() -> demo().readMessages.contains("1101"));
        assertEquals("系统通知", text(details, R.id.message_detail_title));

        // An empty body carries no UserAuthKey, so the server answers as to a visitor: errCode
        // "100" and no ResultData.
        Map<?, ?> visitor = (Map<?, ?>) server.dispatch("FaKaoApi.UserInfoApiV2.GetXiaoXiTypeCount",
                new JsonObject(), new java.util.HashMap<>(), server.baseUrl());
        assertEquals("100", visitor.get("errCode"));
        // Marking an id the server does not know is answered with Result "false".
        Map<?, ?> unknown = (Map<?, ?>) server.dispatch("FaKaoApi.UserInfoApiV2.GetInsertMessAge",
                req("UserAuthKey", com.zalronix.fakao.common.UserPrefs.getUserAuthKey(), "TableId", "999"),
                new java.util.HashMap<>(), server.baseUrl());
        assertEquals("false", unknown.get("Result"));
        assertTrue(visitor.get("ResultData") == null);
    }

    /**
     * Builds a request from alternating keys and values, so the arguments must come in pairs. For
     * example, req("PageIndex", "2") gives PageIndex 2 plus the logged-in user's UserAuthKey. That
     * key is added only when none was passed.
     */
    JsonObject req(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        if (!o.has("UserAuthKey")) {
            o.addProperty("UserAuthKey", com.zalronix.fakao.common.UserPrefs.getUserAuthKey());
        }
        return o;
    }
}
