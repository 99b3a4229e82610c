/*
 * Checks the order list fragment and both order details screens against the test server. host puts
 * a MyOrderFragment for one list key into a bare activity. A paid order's row opens
 * ZYOrderCompleteDetailsActivity, which has no pay button. An unpaid order's id is taken straight
 * from the order list API and its ZYNewOrderDetailsActivity is opened with only that id. Each pay
 * tap is then followed into ZYOrderPayActivity to confirm that the chosen method arrives there.
 */
package com.zalronix.fakao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYNewOrderDetailsActivity;
import com.zalronix.fakao.activity.ZYOrderCompleteDetailsActivity;
import com.zalronix.fakao.activity.order.ZYOrderPayActivity;
import com.zalronix.fakao.customview.ZYSmoothCheckBox;
import com.zalronix.fakao.fragment.MyOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * The order list of one type (MyOrderFragment; its host activity is missing in this version, so a
 * plain host here) and the two order details screens no code of this version opens, started with
 * the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest extends OrderTestBase {

    static FragmentActivity host(String key) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyOrderFragment.newInstance(key)).commitNow();
        return host;
    }

    @Test
    public void aPaidOrderOfTheListShowsItsDetailsWithoutPaying() {
        // Key "0" lists the 全程通关班 order and key "1" the completed ones.
        shows(host("0"), "2027法考全程通关班");
        FragmentActivity paid = host("1");
        shows(paid, "已完成");
        RecyclerView list = paid.findViewById(R.id.activity_my_order_rv);
        // Tapping the first row's layout starts the completed-order details, whose intent is
        // picked up with next.
        list.getChildAt(0).findViewById(R.id.item_my_order_layout).performClick();
        ZYOrderCompleteDetailsActivity details = open(ZYOrderCompleteDetailsActivity.class, next(paid));
        shows(details, "2027法考民法精讲班");
        shows(details, "广东广州天河区体育西路1号");
        assertEquals(View.GONE, details.findViewById(R.id.pay_order_but).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUnpaidOrdersDetailsGoOnToThePayScreen() {
        Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) call("FaKaoApi.UserInfoApiV2.GetUserOrderList")).get("Data");
        String id = (String) ((List<Map<String, Object>>) data.get("Unpaid")).get(0).get("OrderId");
        // There is no State extra, so isPaid is false and the pay controls stay visible.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZYNewOrderDetailsActivity.class).putExtra("OrderId", id);
        ZYNewOrderDetailsActivity details = open(ZYNewOrderDetailsActivity.class, start);
        shows(details, "2027法考全程通关班");
        click(details, R.id.activity_order_details_weixin);
        click(details, R.id.pay_order_but);
        Intent toPay = next(details);
        assertEquals(id, toPay.getStringExtra("oid"));
        // Cash is passed on as the reply's string, two decimals included.
        assertEquals("6980.00", toPay.getStringExtra("cash"));

        // the way chosen here stays chosen after the pay screen's coupon reply
        ZYOrderPayActivity pay = open(ZYOrderPayActivity.class, toPay);
        // A non-empty coupon text means the pay screen has applied that reply.
        await(() -> ((TextView) pay.findViewById(R.id.tvDaiJinQuan)).length() > 0);
        assertTrue(((ZYSmoothCheckBox) pay.findViewById(R.id.weixin_checkBox)).isChecked());
        assertFalse(((ZYSmoothCheckBox) pay.findViewById(R.id.zhifubao_checkBox)).isChecked());

        // The same details screen is reused: switching to Alipay must reach a second pay screen as
        // its checked method.
        click(details, R.id.activity_order_details_zhifubao);
        click(details, R.id.pay_order_but);
        ZYOrderPayActivity byAlipay = open(ZYOrderPayActivity.class, next(details));
        await(() -> ((TextView) byAlipay.findViewById(R.id.tvDaiJinQuan)).length() > 0);
        assertTrue(((ZYSmoothCheckBox) byAlipay.findViewById(R.id.zhifubao_checkBox)).isChecked());
    }
}
