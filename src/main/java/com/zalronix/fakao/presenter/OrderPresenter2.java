/*
 * Loads the order agreement shown on the payment page. loadOrderAgreement signs the stored user
 * credentials, the order id, a fixed AppId and a timestamp, then calls the order-agreement
 * endpoint on an IO thread. The callback runs on the main thread. The view's loading indicator is
 * shown before the request and hidden first in every success or error callback. After that, at
 * most one of message, error or agreement is shown.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AlipayCouponContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.OrderAgreementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付页的订单协议（各课程的协议与是否开放优惠协议）。
 */
public class OrderPresenter2 {

    /**
     * The view receives every callback and is also the tag returned from getTag.
     */
    private AlipayCouponContract.View2 view;

    /**
     * 支付页构造时传入的订单 id 与之后 loadOrderAgreement 的参数相同，请求用后者。
     */
    public OrderPresenter2(String orderId, AlipayCouponContract.View2 view) {
        this.view = view;
    }

    /**
     * 加载订单协议。
     */
    public void loadOrderAgreement(String orderId) {
        view.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("OrderId", orderId);
        params.put("AppId", 30);
        // The timestamp goes into the parameters before buildSign runs, so it is among the values
        // the sign is built from. The other presenters pass it beside the sign instead.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String sign = params.buildSign(params);
        ApiBuilderFactory.build("https://api.example/api/").create(ApiService2.class)
                .getOrderAgreement("Order.OrderInfo.GetOrderXieYi", "1", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<OrderAgreementBean>(new ResultCallback<OrderAgreementBean>() {
                    @Override
                    public void onSuccess(OrderAgreementBean bean) {
                        view.hideLoading();
                        if (bean == null) {
                            return;
                        }
                        // The checks run in this order, so an ErrCode of "100" wins over Result: a
                        // bean with ErrCode "100" and Result "false" goes to showMessage, not
                        // showError. A bean that passes both checks but has null ResultData shows
                        // nothing at all.
                        if ("100".equals(bean.getErrCode())) {
                            view.showMessage(bean.getErrMsg());
                        } else if ("false".equals(bean.getResult())) {
                            view.showError(bean.getErrMsg());
                        } else if (bean.getResultData() != null) {
                            view.showOrderAgreement(bean);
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
                }));
    }
}
