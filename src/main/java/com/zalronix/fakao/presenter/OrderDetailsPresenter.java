/*
 * Loads one order's details through an OrderDetailRequest model and passes the reply to the view
 * with the split used elsewhere here: null as a "暂无数据" error, "false" with "100" as a message,
 * other "false" results as an error, and the rest as details.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.OrderDetailRequest;
import com.zalronix.fakao.contract.OrderDetailsContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYOrderDetails;

/**
 * 订单详情的进入的订单详情请求
 */

public class OrderDetailsPresenter implements OrderDetailsContract.Presenter {
    OrderDetailsContract.View2 view;
    OrderDetailsContract.Model model;
    /**
     * The constructor stores the order id and number here, but loadOrderDetails sends the values
     * passed to it, not these fields.
     */
    private String orderNumber;
    private String orderId;

    public OrderDetailsPresenter(OrderDetailsContract.View2 view2, String orderId, String orderNumber) {
        this.view = view2;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        model = new OrderDetailRequest();
    }

    @Override
    public void loadOrderDetails(String orderId, String orderNo) {
        // Loading is shown before the request and hidden first in both callbacks, so it closes on
        // every outcome.
        view.showLoading();
        model.fetchOrderDetails(orderId, orderNo, new ResultCallback<ZYOrderDetails>() {
            @Override
            public void onSuccess(ZYOrderDetails zyOrderDetails) {
                view.hideLoading();
                if (zyOrderDetails != null) {
                    if ("false".equals(zyOrderDetails.getResult())) {
                        if ("100".equals(zyOrderDetails.getErrCode())) {
                            view.showMessage(zyOrderDetails.getErrMsg());
                        } else {
                            view.showError(zyOrderDetails.getErrMsg());
                        }

                    } else {
                        view.showOrderDetails(zyOrderDetails);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
