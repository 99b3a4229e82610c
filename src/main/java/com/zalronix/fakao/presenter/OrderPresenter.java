/*
 * Loads the user's orders through an OrderListRequest model and shows either the paid or the
 * unpaid list from the reply. The status string chooses both what is requested and which list of
 * the data is shown.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.OrderListRequest;
import com.zalronix.fakao.contract.MyOrderContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMyOrder;
import com.zalronix.fakao.status.EmptyStatusHelper;

/**
 * 已购  和  未付款订单界面
 */

public class OrderPresenter implements MyOrderContract.Presenter {
    MyOrderContract.View2 view;
    MyOrderContract.Model model;
    private EmptyStatusHelper context;

    public OrderPresenter(MyOrderContract.View2 view2) {
        this.view = view2;
        model = new OrderListRequest();
    }

    @Override
    public void loadMyOrder(final String status) {
        view.showLoading();
        // status is final so the callback can read it; it is sent to the model and checked again
        // when the reply arrives.
        this.model.fetchMyOrder(status, new ResultCallback<ZYMyOrder>() {
            @Override
            public void onSuccess(ZYMyOrder zyMyOrder) {
                view.hideLoading();
                if (zyMyOrder != null) {
                    // On a "false" result the code check has no effect, and the view is shown
                    // an error.
                    if ("false".equals(zyMyOrder.getResult())) {
                        "100".equals(zyMyOrder.getErrCode());
                        view.showError("暂无数据");

                    } else {
                        // Only "0" selects the unpaid list; any other status, such as "1" or null,
                        // shows the paid list.
                        if ("0".equals(status)) {
                            view.showOrders(zyMyOrder.getData().getUnpaid());
                        } else {
                            view.showOrders(zyMyOrder.getData().getPaid());
                        }
                    }
                } else {
                    // A null reply gets the same "暂无数据" error as a "false" result.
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
