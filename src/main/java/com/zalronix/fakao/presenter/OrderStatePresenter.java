/*
 * Loads the state of one order, fixed by the constructor's orderId, through OrderStateApi and
 * reports it to a view. submitOrderState calls showEmpty first. The callback then calls
 * hideLoading, followed by showOrderState with the whole bean, showFailure or showError.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.OrderStateApi;
import com.zalronix.fakao.contract.OrderStateContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetOrderState;

public class OrderStatePresenter implements OrderStateContract.Presenter {

    OrderStateContract.View2 view;

    OrderStateContract.Model model;
    /**
     * Set once, so every submitOrderState call queries the same order.
     */
    private String orderId;

    public OrderStatePresenter(OrderStateContract.View2 view, String orderId) {
        this.view = view;
        this.orderId = orderId;
        this.model = new OrderStateApi();
    }

    @Override
    public void submitOrderState() {
        view.showEmpty();
        model.loadOrderState(orderId, new ResultCallback<ZYGetOrderState>() {
            @Override
            public void onSuccess(ZYGetOrderState bean) {
                view.hideLoading();
                if (bean != null) {
                    // Only exactly "false" is a failure; code "100" goes to showFailure, and any
                    // other code goes to showError.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showOrderState(bean);
                    }
                } else {
                    // A null bean is reported as an error with a fixed message.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
