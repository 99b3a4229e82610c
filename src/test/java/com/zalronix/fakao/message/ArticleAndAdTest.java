/*
 * Drives the app's screens in Robolectric against the in-process server from the base class, and
 * checks each action twice: on screen and in the server's recorded state. The article test goes
 * from home to the message centre, then the article list, then the details, using
 * MessageCentreTest's static helpers. The ad test adds a carousel entry to the server's banner
 * list before building MainActivity, because the entries are fetched when the home screen starts.
 * Click counts are read through clicks. Some server methods are called directly through dispatch
 * to check answers that no screen shows.
 */
package com.zalronix.fakao.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYConsultationCollectionActivity;
import com.zalronix.fakao.activity.ZYConsultationDetailsActivity;
import com.zalronix.fakao.activity.ZYMessageCenterActivity;
import com.zalronix.fakao.activity.ZYTaoCanDetailsActivity;
import com.zalronix.fakao.activity.ZYWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Articles (favourites, saved list, share), web pages, the home carousel and ads with their click counts. */
@RunWith(RobolectricTestRunner.class)
public class ArticleAndAdTest extends MsgTestBase {

    /**
     * Returns how many clicks the server has recorded for the ad's table id, or 0 when there are
     * none. The read holds the state object's lock, so it is ordered with any code that updates
     * the counts under that same lock.
     */
    int clicks(String tableId) {
        synchronized (server.state()) {
            return server.state().adClicks.getOrDefault(tableId, 0);
        }
    }

    @Test
    public void anArticleIsSavedSharedAndUnsaved() {
        logIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ZYMessageCenterActivity list = MessageCentreTest.openList(MessageCentreTest.openCentre(home).get(),
                R.id.msg_article_row);
        RecyclerView rv = list.findViewById(R.id.activity_message_center_rv);
        // Rows arrive from the server asynchronously, so the test waits for all three article
        // messages before clicking. Row 1 is the article with RelationId 901.
        until(() -> rv.getAdapter().getItemCount() == 3);
        clickRow(rv, 1);
        Intent open = MessageCentreTest.nextOf(list, ZYConsultationDetailsActivity.class);
        assertEquals("901", open.getStringExtra("RelationId"));
        ZYConsultationDetailsActivity article = Robolectric.buildActivity(ZYConsultationDetailsActivity.class, open)
                .setup().get();
        assertEquals("2027年法考报名时间公布", text(article, R.id.top_title_right_content_tv));
        // Opening the details reports the view to the server. The history is then read back
        // through the history method, and its first entry must be the same article.
        until(() -> demo().articleHistory.contains("901"));
        JsonObject key = new JsonObject();
        key.addProperty("UserAuthKey", com.zalronix.fakao.common.UserPrefs.getUserAuthKey());
        Map<?, ?> history = (Map<?, ?>) server.dispatch("FaKaoApi.UserInfoApi.GetZiXunRecordList", key,
                new HashMap<>(), server.baseUrl());
        assertEquals("901", ((Map<?, ?>) ((List<?>) history.get("Data")).get(0)).get("RelationId"));

        ImageView fav = article.findViewById(R.id.top_title_right_collection);
        assertFalse(fav.isSelected());
        // The icon's selected state follows the server's answer, so the test waits for it instead
        // of asserting right after the tap.
        tap(fav);
        until(fav::isSelected);
        assertEquals(List.of("901"), demo().savedArticles);

        ZYConsultationCollectionActivity saved = Robolectric.buildActivity(ZYConsultationCollectionActivity.class)
                .setup().get();
        RecyclerView srv = saved.findViewById(R.id.activity_consultation_rv);
        until(() -> srv.getAdapter() != null && srv.getAdapter().getItemCount() == 1);
        // A row's view holder exists only after a layout pass, so the list is laid out before
        // position 0 is asked for.
        layOut(srv);
        tap(srv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_consultation_ll));
        assertEquals("901", MessageCentreTest.nextOf(saved, ZYConsultationDetailsActivity.class).getStringExtra("RelationId"));

        tap(article.findViewById(R.id.top_title_right_share));
        Dialog share = ShadowDialog.getLatestDialog();
        View root = share.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            layOut(root); // the pager makes its page, then the page's list its rows
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        View item = findText(root, article.getString(R.string.strShareQQ));
        // Climbs from the matched label to its first ancestor tagged with an Integer, and that
        // ancestor is the view that gets clicked.
        while (!(item.getTag() instanceof Integer)) {
            item = (View) item.getParent();
        }
        item.performClick();
        // The share ends as cancelled here: a toast says so and the dialog is dismissed.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());

        // Tapping the selected icon again removes the favourite, which empties the user's saved
        // list on the server.
        tap(fav);
        until(() -> !fav.isSelected());
        assertTrue(demo().savedArticles.isEmpty());
    }

    @Test
    public void bannersAndAdsCountTheirClicksAndOpenTheirTargets() {
        // a carousel entry of a type the code does not map, without a page
        JsonObject odd = new JsonObject();
        odd.addProperty("TableId", "9");
        odd.addProperty("Place", "lunbo");
        odd.addProperty("NewTitle", "直播预告");
        odd.addProperty("NewImage", "/files/img/b9.png");
        odd.addProperty("NewSrc", "");
        odd.addProperty("AdType", "3");
        odd.addProperty("TargetId", "701");
        // The added entry (table id 9, AdType 3, empty NewSrc) goes in before MainActivity is
        // built, so the carousel fetch includes it as view 3.
        server.state().list("banners").add(odd);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = home.findViewById(R.id.bannerErJian);
        // Once view 3 exists, the carousel holds the added entry, so every banner has loaded.
        until(() -> banner.getView(3) != null);
        // Drains every intent started while the home screen came up. The nextOf and null checks
        // below then see only what the banner clicks start.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens opened at start
        }

        banner.getView(1).performClick(); // AdType 2: the package
        Intent pkg = MessageCentreTest.nextOf(home, ZYTaoCanDetailsActivity.class);
        assertEquals("603", pkg.getStringExtra("packageId"));
        // The server is told about the click asynchronously, hence the wait for table 3's count to
        // reach 1.
        until(() -> clicks("3") == 1);

        banner.getView(2).performClick(); // AdType 1 with a page: the web page
        Intent web = MessageCentreTest.nextOf(home, ZYWebViewActivity.class);
        // The page path is resolved against the server root: the base URL loses a trailing /api or
        // /api/, then /files/page/article.html is appended.
        assertEquals(server.baseUrl().replaceAll("/api/?$", "") + "/files/page/article.html",
                web.getStringExtra("url"));
        until(() -> clicks("4") == 1);

        banner.getView(3).performClick(); // AdType 3 without a page: nothing
        // Several idle rounds give any delayed start or click report time to run. The null and
        // zero checks below then mean nothing was started and nothing was counted.
        for (int i = 0; i < 5; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(0, clicks("9"));

        // the horizontal ad opens its page in the web screen, which counts the click
        View waist = home.findViewById(R.id.rlBannerAd);
        Intent[] page = new Intent[1];
        // The ad may ignore clicks until its data has loaded, so the click is repeated inside the
        // wait until an activity starts. The one-element array carries the intent out of the
        // lambda.
        until(() -> {
            waist.performClick();
            return (page[0] = shadowOf(home).getNextStartedActivity()) != null;
        });
        assertEquals("8", page[0].getStringExtra("adTableId"));
        ZYWebViewActivity webView = Robolectric.buildActivity(ZYWebViewActivity.class, page[0]).setup().get();
        assertEquals("刑法冲刺讲座", text(webView, R.id.top_title_content));
        // Unlike the carousel, this ad's count is raised by the web screen from adTableId, so it
        // is checked only after that screen is built.
        until(() -> clicks("8") == 1);
        webView.findViewById(R.id.top_title_back).performClick();
        assertTrue(webView.isFinishing());

        // An unknown table id is answered with Result "false" instead of being counted.
        Map<?, ?> unknownAd = (Map<?, ?>) server.dispatch("Common.APP.AdClick", tableId("77"), new HashMap<>(),
                server.baseUrl());
        assertEquals("false", unknownAd.get("Result"));
    }

    @Test
    public void theHomeTabCountsTheDaysToTheExams() {
        JsonObject exam = server.state().list("exams").get(0).getAsJsonObject();
        // Whole days from today to each stored exam date, counted with ChronoUnit.DAYS, so a date
        // 30 days ahead gives 30. The labels must embed exactly these numbers with the spacing
        // shown.
        long ke = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(exam.get("KeDate").getAsString()));
        long zhu = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(exam.get("ZhuDate").getAsString()));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> !text(home, R.id.question_day).isEmpty());
        assertEquals("距离：客观题考试还有" + ke + " 天 ", text(home, R.id.question_day));
        assertEquals("主观题考试还有" + zhu + " 天", text(home, R.id.question_zhuguan_day));
    }

    /**
     * Builds the request body for the ad-click method, which carries only the ad's TableId.
     */
    static JsonObject tableId(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("TableId", id);
        return o;
    }
}
