/*
 * Exercises the mock contest's pages: its rules in a web view, the previous-contests screen with
 * its taken and missed tabs, and sharing the report of a taken contest. previousTab builds the
 * previous-contests screen and picks a tab's list by the fragment's "key" argument. firstList
 * searches a view tree for the first RecyclerView, and handIn posts answers through
 * server.dispatch. The report test hands paper 3402 in first so the taken tab has a contest to
 * open.
 */
package com.zalronix.fakao.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYMoKaoDaSaiActivity;
import com.zalronix.fakao.activity.ZYMoKaoPreviousActivity;
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.activity.ZYWebViewActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.customview.share.ShareDialog;
import com.zalronix.fakao.fragment.ZYItemMoKaoPreviousFragment;
import com.zalronix.fakao.paper.ExamDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mock contest's rules and previous contests, and sharing a report. */
@RunWith(RobolectricTestRunner.class)
public class ContestPagesTest extends Practice {

    @Test
    public void theRulesOpenAndAMissedContestIsTakenLater() {
        ZYMoKaoDaSaiActivity contests = Robolectric.buildActivity(ZYMoKaoDaSaiActivity.class).setup().get();
        // The title bar's right button starts the rules screen, which is built from the intent it
        // started.
        contests.findViewById(R.id.top_title_right_save).performClick();
        ZYWebViewActivity rules = Robolectric.buildActivity(ZYWebViewActivity.class, next(contests)).setup().get();
        assertEquals("模考大赛考试说明", ((TextView) rules.findViewById(R.id.top_title_content)).getText().toString());
        WebView web = rules.findViewById(R.id.web_view);
        // Waits until the web view has loaded the rules page for paper 1019; String.valueOf turns
        // a null URL before the first load into "null" so the check simply stays false.
        until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("mokao.html?PaperId=1019"));

        contests.findViewById(R.id.GoMoKao).performClick();
        // The missed tab ("1") must hold exactly one contest before its row is laid out and
        // tapped.
        RecyclerView missed = previousTab(next(contests), "1");
        until(() -> missed.getAdapter().getItemCount() == 1);
        HomeScreensTest.laidOut(missed).findViewById(R.id.adapter_mokao_linear).performClick();
        // Confirming the prompt opens the missed contest's paper detail, checked as paper type 4
        // with paper id 3402.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_prompt_determine).performClick();
        assertEquals(3402, HomeScreensTest.detail((android.app.Activity) missed.getContext(), 4).getPaperId());
    }

    @Test
    public void aTakenContestsReportIsSharedAsTheShareAppAnswers() {
        // One answer to question 9002 on paper 3402 gives the taken tab its single contest.
        handIn("3402", "9002", "1", "A");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ZYMoKaoPreviousActivity.class);
        RecyclerView took = previousTab(open, "0");
        until(() -> took.getAdapter().getItemCount() == 1);
        HomeScreensTest.laidOut(took).findViewById(R.id.adapter_mokao_linear).performClick();
        // Cleared so the wait below only ends once the report screen has loaded its own question
        // list.
        ExamDataManager.getInstance().setPaperQuestionList(null);
        ZYSubjectReportActivity report = Robolectric.buildActivity(ZYSubjectReportActivity.class,
                next((android.app.Activity) took.getContext())).setup().get();
        until(() -> ExamDataManager.getInstance().getPaperQuestionList() != null);

        // the user allowed storage when Android asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage already granted, the share tap leads to the share dialog, and idle lets
        // that dialog appear.
        report.findViewById(R.id.top_share_view).performClick();
        idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(ShareDialog.class, share.getClass());
        // The platform list sits somewhere inside the dialog's decor view; laying out the tree
        // gives the list a place, and laying out the list gives position 0 a view holder.
        RecyclerView platforms = HomeScreensTest.laidOut(firstList(HomeScreensTest.laidOut((ViewGroup) share.getWindow().getDecorView())));
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first platform ends in the share-cancelled toast.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    /** Previous contests started with the intent; the list of the tab of that key ("0" taken, "1" missed). */
    private static RecyclerView previousTab(Intent intent, String key) {
        ZYMoKaoPreviousActivity previous = Robolectric.buildActivity(ZYMoKaoPreviousActivity.class, intent).setup().get();
        // Lets the screen attach its tab fragments before they are listed.
        idle();
        for (Fragment f : previous.getSupportFragmentManager().getFragments()) {
            // Tabs are ZYItemMoKaoPreviousFragment instances told apart only by their "key"
            // argument; the first match's rvCourse list is returned.
            if (f instanceof ZYItemMoKaoPreviousFragment && key.equals(f.getArguments().getString("key"))) {
                return f.getView().findViewById(R.id.rvCourse);
            }
        }
        // Reached when no fragment carries that key.
        throw new AssertionError("no tab " + key);
    }

    /**
     * Depth-first in child order: a direct RecyclerView child wins, otherwise the first one found
     * inside a child group; returns null when the tree holds none.
     */
    static RecyclerView firstList(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            RecyclerView r = v instanceof RecyclerView ? (RecyclerView) v : v instanceof ViewGroup ? firstList((ViewGroup) v) : null;
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Hands a paper in for the demo user through the server's upload method. */
    private void handIn(String paperId, String sbjId, String sbjType, String answer) {
        JsonObject a = new JsonObject();
        a.addProperty("SbjId", sbjId);
        a.addProperty("SbjType", sbjType);
        a.addProperty("Answer", answer);
        JsonArray answers = new JsonArray();
        answers.add(a);
        JsonObject req = new JsonObject();
        req.addProperty("UserAuthKey", UserPrefs.getAuthKey());
        req.addProperty("PaperId", paperId);
        req.add("Answers", answers);
        req.addProperty("SpendTime", "600");
        req.addProperty("IsBaoCun", "0");
        req.addProperty("ZuoTiMoShi", "4");
        // Sent with the same spend time and flags as ContestTest's helper, to the server's own
        // base URL.
        server.dispatch("FaKaoApi.TiKuV2.JiaoJuan", req, new java.util.HashMap<>(), server.baseUrl());
    }
}
