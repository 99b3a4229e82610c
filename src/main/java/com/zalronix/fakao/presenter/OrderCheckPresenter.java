/*
 * Checks whether an order can be created, then creates it through OrderRequest, reporting each
 * step to the View2 given at construction. Every request raises onStart2 first and calls onFinish2
 * before showCheckOrderResult, showCreateOrderResult or onError2. The view is null-checked before
 * sending and again inside each callback. So once release has cleared it, no new request starts,
 * and a reply still in flight is dropped without touching the view.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.OrderRequest;
import com.zalronix.fakao.contract.CreateOrderContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.IsCreateOrderBean;

public class OrderCheckPresenter implements CreateOrderContract.Presenter {

    CreateOrderContract.Model model;
    CreateOrderContract.View2 view;
    private String userKey;

    public OrderCheckPresenter(CreateOrderContract.View2 view, String userKey) {
        this.view = view;
        this.userKey = userKey;
        model = new OrderRequest();
    }

    @Override
    public void requestCreateOrderByCount(String key, String productList, final int count) {
        if (view != null) {
            view.onStart2();
            model.checkCreateOrderByCount(key, productList, count, new ResultCallback<IsCreateOrderBean>() {

                @Override
                public void onSuccess(IsCreateOrderBean isCreateOrderBean) {
                    // Checked again because release may have run while the request was in flight.
                    if (view != null) {
                        view.onFinish2();
                        view.showCheckOrderResult(isCreateOrderBean);
                    }
                }

                @Override
                public void onError(String s) {
                    if (view != null) {
                        view.onFinish2();
                        view.onError2(s);
                    }
                }

                @Override
                public Object getTag() {
                    return view;
                }
            });
        }
    }

    @Override
    public void requestCheckOrder(String productList) {
        if (view != null) {
            view.onStart2();
            model.checkCreateOrder(productList, new ResultCallback<IsCreateOrderBean>() {

                @Override
                public void onSuccess(IsCreateOrderBean isCreateOrderBean) {
                    if (view != null) {
                        view.onFinish2();
                        view.showCheckOrderResult(isCreateOrderBean);
                    }
                }

                @Override
                public void onError(String s) {
                    if (view != null) {
                        view.onFinish2();
                        view.onError2(s);
                    }
                }

                @Override
                public Object getTag() {
                    return view;
                }
            });
        }
    }

    @Override
    public void requestCreateOrder(String params, String productList) {
        if (view != null) {
            view.onStart2();
            model.createOrder(params, productList, new ResultCallback<EmptyBean>() {

                @Override
                public void onSuccess(EmptyBean emptyBean) {
                    if (view != null) {
                        view.onFinish2();
                        view.showCreateOrderResult(emptyBean);
                    }
                }

                @Override
                public void onError(String s) {
                    if (view != null) {
                        view.onFinish2();
                        view.onError2(s);
                    }
                }

                @Override
                public Object getTag() {
                    return view;
                }
            });
        }
    }


    /**
     * getTag in every callback reads this same field, so it also returns null after this call.
     */
    public void release() {
        this.view = null;
    }
}
