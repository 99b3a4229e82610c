/*
 * Follows an order from my orders to its details and opens a sub-order's refund dialog. It then
 * drives RefundPresenter directly to show, edit and re-read the refund's bank details. Dialog
 * checks read the texts of the newest dialog, so each step waits for a dialog holding the expected
 * value.
 */
package com.zalronix.fakao.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.order.OrderManagerActivity;
import com.zalronix.fakao.activity.order.OrderManagerDetailsActivity;
import com.zalronix.fakao.presenter.RefundPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** An order's details from my orders: its sub-orders and the refund's details; the refund's bank details edited, then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends OrderTestBase {

    /**
     * Waits for any dialog, runs the looper once so its content is laid out, then returns every
     * visible text inside it.
     */
    static List<String> dialogTexts() {
        Dialog d = await(() -> ShadowDialog.getLatestDialog());
        idle();
        return texts(d.getWindow().getDecorView());
    }

    @Test
    public void aRefundsDetailsShowAndItsBankDetailsCanBeEditedUntilConfirmed() {
        OrderManagerActivity orders = open(OrderManagerActivity.class, fromMyTab(R.id.my_dingdan_rela));
        shows(orders, "部分退费");
        RecyclerView list = orders.findViewById(R.id.avtivity_unpaid_order_list);
        // Row 1's order number, read further down, keys all the refund calls.
        list.getChildAt(1).findViewById(R.id.view_order_item_bg).performClick();
        OrderManagerDetailsActivity details = open(OrderManagerDetailsActivity.class, next(orders));
        shows(details, "2027法考民法精讲班");
        shows(details, "退费单");

        RecyclerView subs = details.findViewById(R.id.recyOrderDetails);
        subs.getChildAt(1).findViewById(R.id.tvOrderDetailsLook).performClick();
        await(() -> dialogTexts().contains("300.00") ? Boolean.TRUE : null);

        String orderId = ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_order_item_number)).getText().toString();
        // A refund id is the order number with -R1 appended, so order 5001 gives 5001-R1.
        String refundId = orderId + "-R1";
        new RefundPresenter(details).loadRefundDetail(orderId, "体育西支行", "招商银行", "广东", "308581002014", "6225880212345678", refundId);
        await(() -> dialogTexts().contains("招商银行") ? Boolean.TRUE : null);

        Dialog edited = ShadowDialog.getLatestDialog();
        // Reloading by order shows a new dialog. The wait compares object identity with the
        // previous one.
        new RefundPresenter(details).loadRefundByOrder(orderId, refundId);
        await(() -> ShadowDialog.getLatestDialog() != edited ? Boolean.TRUE : null);
        new RefundPresenter(details).loadRefundDetail(orderId, "体育西支行", "工商银行", "广东", "102581000013", "6222020212345678", refundId);
        // A second edit with different bank details ends in the failure toast.
        assertEquals("获取退费信息失败", toast());
    }
}
