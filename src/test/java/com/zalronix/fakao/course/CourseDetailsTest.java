/*
 * Builds two screens straight from hand-made intents that carry the extras their code reads, with
 * the demo user logged in by CourseLogin's setup. The details screen is checked for its price
 * text, its two pager pages and the introduction image loaded from the stub server. The
 * bought-courses screen must list one class type under package 601 and none under 602.
 */
package com.zalronix.fakao.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.AlreadyBugActivity;
import com.zalronix.fakao.activity.ZYCourseDetailsActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;
import com.zalronix.fakao.fragment.ZYIntroductionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens nothing in this version opens, started as Android starts them with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest extends CourseLogin {

    @Test
    public void courseDetailsShowThePriceTheIntroductionImageAndTheTeacherPage() {
        // The image URL comes from the API base: a base ending in api/ becomes one ending in
        // files/img/p602.png, so the stub server serves the picture.
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ZYCourseDetailsActivity.class)
                .putExtra("packageTypeName", "精讲班").putExtra("mIsGouMai", 0).putExtra("packageId", 602)
                .putExtra("imageUrl", server.baseUrl().replace("api/", "files/img/p602.png")).putExtra("Price", 1680);
        ZYCourseDetailsActivity screen = Robolectric.buildActivity(ZYCourseDetailsActivity.class, details).setup().get();
        // A Price extra of 1680 is shown with the yuan sign in front: ¥1680.
        assertEquals("¥1680", ((TextView) screen.findViewById(R.id.course_details_price)).getText().toString());
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.course_details_pager)).getAdapter().getCount());
        ImageView intro = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZYIntroductionFragment).findFirst().get()
                .getView().findViewById(R.id.fragment_introduction);
        // The introduction image loads asynchronously, so the drawable is polled for rather than
        // checked once.
        until(() -> intro.getDrawable() != null);
    }

    @Test
    public void aBoughtPackageListsItsClassTypesAndOpensTheirLessonsButAnUnboughtOneIsEmpty() {
        Intent bought = new Intent(RuntimeEnvironment.getApplication(), AlreadyBugActivity.class)
                .putExtra("PackageId", "601").putExtra("PackageName", "2027法考民法精讲班");
        AlreadyBugActivity screen = Robolectric.buildActivity(AlreadyBugActivity.class, bought).setup().get();
        ExpandableListView list = screen.findViewById(R.id.live_exListview);
        until(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        list.expandGroup(0);
        // Child 0 of group 0 is turned into the flat list position that performItemClick needs; no
        // row view is passed.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZYPlayActivity.class.getName(), play.getComponent().getClassName());
        // 11 is the subject id that the first class type of package 601 hands to the player.
        assertEquals("11", play.getStringExtra("subjectID"));

        // putExtra replaces the PackageId of the same intent, while its PackageName stays.
        bought.putExtra("PackageId", "602");
        AlreadyBugActivity other = Robolectric.buildActivity(AlreadyBugActivity.class, bought).setup().get();
        // The empty-state view appears once the reply for 602 arrives, and the list then has no
        // groups.
        until(() -> other.findViewById(R.id.no_class_linear).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ExpandableListView) other.findViewById(R.id.live_exListview)).getExpandableListAdapter().getGroupCount());
    }
}
