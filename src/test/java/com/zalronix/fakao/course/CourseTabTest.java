/*
 * Opens the course tab of MainActivity, waits for its three packages and taps the second one. It
 * then builds the package details screen from the intent that was fired and waits for the price
 * 1680 and the package name to load.
 */
package com.zalronix.fakao.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYTaoCanDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course tab: its packages and live sessions, a package's details with its price. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest extends CourseLogin {

    @Test
    public void aPackageOfTheCourseTabOpensItsDetailsWithThePrice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_class).performClick();
        RecyclerView packages = main.findViewById(R.id.class_recycler);
        // The adapter is set and filled asynchronously, so both its presence and the expected
        // count of three are polled.
        until(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 3);
        // Row 1 is the second package, whose name and price the details screen is checked for.
        clickRow(packages, 1);

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYTaoCanDetailsActivity.class.getName(), detail.getComponent().getClassName());
        ZYTaoCanDetailsActivity screen = Robolectric.buildActivity(ZYTaoCanDetailsActivity.class, detail).setup().get();
        TextView price = screen.findViewById(R.id.taocan_price);
        until(() -> price.getText().toString().contains("1680"));
        assertEquals("2027法考刑法精讲班", ((TextView) screen.findViewById(R.id.taocan_name)).getText().toString());
    }
}
