package com.zalronix.fakao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYAgreementActivity;
import com.zalronix.fakao.activity.ZYTaoCanDetailsActivity;
import com.zalronix.fakao.activity.order.OrderManagerActivity;
import com.zalronix.fakao.common.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buying a package from its details: the order check, the order, then my orders. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest extends OrderTestBase {

    @Test
    public void buyingAPackageCreatesAnUnpaidOrderUnderMyOrders() {
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ZYTaoCanDetailsActivity.class)
                .putExtra("packageId", "602");
        ZYTaoCanDetailsActivity taoCan = Robolectric.buildActivity(ZYTaoCanDetailsActivity.class, details).setup().get();
        taoCan.findViewById(R.id.taocan_buy).performClick();
        OrderManagerActivity orders = open(OrderManagerActivity.class, next(taoCan));
        shows(orders, "2027法考刑法精讲班");
        shows(orders, "1680.00");
        shows(orders, "待付款");
        shows(orders, "部分退费");

        // the package is sold with a course agreement: the order list asks for it to be signed first
        Intent sign = next(orders);
        assertEquals(ZYAgreementActivity.class.getName(), sign.getComponent().getClassName());
        String url = sign.getStringArrayListExtra("urlList").get(0);
        assertTrue(url, url.contains("/files/page/xieyi1.html?OuterOrderNo="));
        // accepting it records no app agreement
        server.state().users.get("10001").agreed = false;
        acceptAgreement(Robolectric.buildActivity(ZYAgreementActivity.class, sign).setup().get());
        assertFalse(AppPrefs.getAgreeApp(RuntimeEnvironment.getApplication(), false));
        // the signing platform comes back to the app with the order number
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("fakao://agreement?OuterOrderNo=" + url.replaceAll(".*OuterOrderNo=", "")));
        back.setClass(RuntimeEnvironment.getApplication(), ZYAgreementActivity.class);
        Robolectric.buildActivity(ZYAgreementActivity.class, back).setup();
        // The return is handled asynchronously; it is done once the server holds no pending
        // agreements for the user.
        await(() -> server.state().users.get("10001").pendingAgreements.isEmpty() ? Boolean.TRUE : null);
        assertFalse(server.state().users.get("10001").agreed);

        // the same package again: the order check refuses it
        taoCan.findViewById(R.id.taocan_buy).performClick();
        assertEquals("该套餐已有待支付订单，请到我的订单中支付", toast());
    }
}
