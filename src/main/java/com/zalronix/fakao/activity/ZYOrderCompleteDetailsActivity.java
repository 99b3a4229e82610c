package com.zalronix.fakao.activity;

/**
 * 已完成订单详情: the order details screen for a paid order (extras "OrderId", "State" = "True"),
 * shown without the pay choice and pay button.
 */
public class ZYOrderCompleteDetailsActivity extends ZYNewOrderDetailsActivity {

    /**
     * Reports every order here as paid; the parent screen reads this to leave out the payment
     * controls.
     */
    @Override
    protected boolean isPaid() {
        return true;
    }
}
