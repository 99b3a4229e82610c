/*
 * Drives buying and paying for an order through real activities under Robolectric, checking both
 * the screens and the in-process server's stored state. installAlipay registers a handler for the
 * alipays scheme in the shadow package manager. buyAndPay walks from a package's details through
 * the order list to the pay screen, and useCode enters a code through its dialog. Each test calls
 * installAlipay before any pay screen opens. It then reads the outcome from server.state() and
 * from the amount in PayTask.lastOrderInfo.
 */
package com.zalronix.fakao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYTaoCanDetailsActivity;
import com.zalronix.fakao.activity.order.OrderManagerActivity;
import com.zalronix.fakao.activity.order.OrderNewPayActivity;
import com.zalronix.fakao.activity.order.ZYOrderPayActivity;
import com.zalronix.fakao.server.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Paying an order from my orders: a coupon code, Alipay (its stand-in cancels), then the platform's notice. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends OrderTestBase {

    /** Lets "alipays://" resolve, as on a phone with Alipay installed. */
    static void installAlipay() {
        // The component and the filter together let an ACTION_VIEW intent with an alipays: URI
        // resolve to an activity; the filter carries CATEGORY_DEFAULT because activity resolution
        // for implicit intents requires it.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("alipays");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // addIntentFilterForActivity declares a checked exception for an unknown component;
            // rethrowing it as AssertionError fails the calling test instead of making every
            // caller declare it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Buys the package from its details; the order list opens on the new unpaid order; its pay button: the pay screen. */
    static ZYOrderPayActivity buyAndPay(String packageId) {
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ZYTaoCanDetailsActivity.class)
                .putExtra("packageId", packageId);
        ZYTaoCanDetailsActivity taoCan = Robolectric.buildActivity(ZYTaoCanDetailsActivity.class, details).setup().get();
        taoCan.findViewById(R.id.taocan_buy).performClick();
        // next(taoCan) is the intent the buy tap started; the order list is opened from it and
        // must show the unpaid label before its rows are read.
        OrderManagerActivity orders = open(OrderManagerActivity.class, next(taoCan));
        shows(orders, "待付款");
        // Pops one started intent off the order list's queue, so the later next(orders) returns
        // the intent from the pay button rather than one started earlier.
        shadowOf(orders).getNextStartedActivity();
        RecyclerView list = orders.findViewById(R.id.avtivity_unpaid_order_list);
        // Row 0 is taken as the newly created unpaid order; the list must already hold a child, or
        // getChildAt returns null and the test fails here.
        list.getChildAt(0).findViewById(R.id.btn_order_item_pay).performClick();
        return open(ZYOrderPayActivity.class, next(orders));
    }

    static void useCode(ZYOrderPayActivity pay, String code) {
        // Opens the code area and lets the main looper run so the code field and its use button
        // are ready before text goes in.
        pay.findViewById(R.id.tvYouHuiQuanTitle).performClick();
        idle();
        ((EditText) pay.findViewById(R.id.etDeductionCash)).setText(code);
        pay.findViewById(R.id.tvUse).performClick();
        // The use tap must raise a confirmation dialog whose positive button applies the code;
        // with no dialog, getLatestDialog returns null and the test fails at this point.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    }

    @Test
    public void aCouponCodeLowersTheSumAndOnlyThePlatformsNoticeMakesTheOrderPaid() {
        installAlipay();
        ZYOrderPayActivity pay = buyAndPay("602");
        // Full price before any code; this check uses the full-width yen sign, while the reduced
        // sum below is matched with the half-width one.
        shows(pay, "￥1680.00");
        // FK100 takes 100 off: 1680.00 − 100 = 1580.00.
        useCode(pay, "FK100");
        shows(pay, "¥1580.00");

        // Alipay is the screen's default way here
        pay.findViewById(R.id.pay_order_but).performClick();
        // The payment call does not succeed, so the screen shows its failure toast and package 602
        // must not yet be among user 10001's purchases.
        assertEquals("支付失败", toast());
        User demo = server.state().users.get("10001");
        assertFalse(demo.purchases.contains("602"));
        // The amount handed to the payment call already includes the code: 1580.00, not 1680.00.
        assertTrue(com.alipay.sdk.app.PayTask.lastOrderInfo.contains("total_amount=1580.00"));

        // the platform's notice of a closed trade leaves the order unpaid; a paid one makes the package the user's
        payNotice("TRADE_CLOSED");
        assertFalse(demo.purchases.contains("602"));
        // Only the TRADE_SUCCESS notice answers Result "true" and adds 602 to the purchases; the
        // TRADE_CLOSED notice before it changed nothing.
        assertEquals("true", ((Map<?, ?>) payNotice("TRADE_SUCCESS")).get("Result"));
        assertTrue(demo.purchases.contains("602"));
        // Reopened from the my tab so the list shows the paid label together with the reduced sum.
        OrderManagerActivity orders = open(OrderManagerActivity.class, fromMyTab(R.id.my_dingdan_rela));
        shows(orders, "已支付");
        shows(orders, "1580.00");
    }

    @Test
    public void huabeiOnAScreenOpenedOfflineAsksToGoBackOnceOnline() {
        installAlipay();
        Intent payIntent = buyAndPay("602").getIntent();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored once the screen has been created while offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The pay screen is created again from the same intent with no active network, and the
        // network comes back before any tap.
        ZYOrderPayActivity pay = open(ZYOrderPayActivity.class, payIntent);
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the huabei option chosen, the pay tap ends in the go-back-and-retry toast instead
        // of a payment.
        click(pay, R.id.rel_alipay_huabei);
        click(pay, R.id.pay_order_but);
        assertEquals("请返回重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOrExpiredCodesAndTooLargeVouchersAreRefused() {
        installAlipay();
        ZYOrderPayActivity pay = buyAndPay("602");
        shows(pay, "可用代金券150.00元，本单抵扣150.00元");
        ((EditText) pay.findViewById(R.id.etDeductionCash)).setText("200");
        pay.findViewById(R.id.tvUse).performClick();
        assertEquals("代金券超过使用的最大限制", ShadowToast.getTextOfLatestToast());
        // Runs the main looper between attempts so each toast read belongs to the attempt just
        // made.
        idle();
        useCode(pay, "NOSUCH");
        assertEquals("优惠码不存在", toast());
        idle();
        // FK50 is found but expired, so it gets the expired message rather than the does-not-exist
        // one that NOSUCH got.
        useCode(pay, "FK50");
        assertEquals("该优惠券已过期", toast());

        // the server holds the same limit: a voucher above the balance is refused
        com.google.gson.JsonObject req = new com.google.gson.JsonObject();
        req.addProperty("UserAuthKey", com.zalronix.fakao.common.UserPrefs.getAuthKey());
        req.addProperty("OrderId", pay.getIntent().getStringExtra("oid"));
        // 151 is one above the 150 balance, the smallest amount the server has to refuse.
        req.addProperty("DaiJinQuan", "151");
        // Calls the server's pay-key method directly, bypassing the screen's own check, with an
        // empty map and a local address as the remaining arguments.
        Map<?, ?> reply = (Map<?, ?>) server.dispatch("Common.AppPay.GetAliPayKeyString", req, new java.util.HashMap<>(), "http://127.0.0.1");
        assertEquals("代金券超过使用的最大限制", reply.get("errMsg"));
    }

    @Test
    public void aNewStyleOrderPaysOnTheNewPayScreenAndStaysUnpaidWhenCancelled() {
        installAlipay();
        OrderManagerActivity orders = open(OrderManagerActivity.class, fromMyTab(R.id.my_dingdan_rela));
        shows(orders, "2027法考全程通关班");
        RecyclerView list = orders.findViewById(R.id.avtivity_unpaid_order_list);
        list.getChildAt(0).findViewById(R.id.btn_order_item_pay).performClick();
        OrderNewPayActivity pay = open(OrderNewPayActivity.class, next(orders));
        shows(pay, "¥6980.00");
        // Alipay is picked explicitly on this screen before the pay tap.
        pay.findViewById(R.id.rel_alipay).performClick();
        pay.findViewById(R.id.pay_order_but).performClick();
        assertEquals("支付失败", toast());
        // The order string carried the full 6980.00, and the failed payment leaves package 603 out
        // of the purchases.
        assertTrue(com.alipay.sdk.app.PayTask.lastOrderInfo.contains("total_amount=6980.00"));
        assertFalse(server.state().users.get("10001").purchases.contains("603"));
    }
}
