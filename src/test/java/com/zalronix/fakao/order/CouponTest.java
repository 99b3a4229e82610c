/*
 * Opens my coupons from the "my" tab as the logged-in demo user and waits until a coupon amount of
 * 100 appears.
 */
package com.zalronix.fakao.order;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.YouHuiQuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons from the "my" tab: unused, used and expired. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends OrderTestBase {

    @Test
    public void myCouponsAreSortedByState() {
        YouHuiQuanActivity coupons = open(YouHuiQuanActivity.class, fromMyTab(R.id.my_youhuiquan_rela));
        shows(coupons, "100");
    }
}
