/*
 * Builds and sends signed payment requests for one order and routes each reply to a payment view.
 * Each of the three load methods follows the same steps: show loading, fill RequestParams2 with
 * the user group, auth key, fixed AppId and a timestamp, sign those params, and call an
 * ApiService2 endpoint through RxJava. The reply comes back on the main thread to a ResultCallback
 * that hides loading and picks message, error or success. The order id passed to the constructor
 * is shared by the channel and new-pay requests. The extra public methods only forward to the load
 * methods.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.OrderPayContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.OrderNewPayBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpObjectBean;
import com.zalronix.fakao.httpbean.ZYOrderAliPayHuaBeiStageBeen;
import com.zalronix.fakao.httpbean.ZYOrderPayAliInfo;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderPayPresenter implements OrderPayContract.Presenter {

    OrderPayContract.View2 payView;

    private String orderId;

    /**
     * The teaCode argument becomes the order id used by loadPayByChannel and loadPay.
     * loadPayByStage takes its own id instead.
     */
    public OrderPayPresenter(OrderPayContract.View2 payView, String teaCode) {
        this.payView = payView;
        this.orderId = teaCode;
    }

    @Override
    public void loadPayByChannel(String userCoupon, String YouHuiQuanId, String typeId, String num) {
        // Both onSuccess and onError call hideLoading, so whichever callback runs clears the
        // loading state.
        payView.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("AppId", 30);
        // The timestamp inside the signed params is taken here. A second one is read later for the
        // query argument, so the two can differ by a few milliseconds.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("OrderId", orderId);//订单号

        params.put("TypeId", typeId);
        params.put("FenQi", num);   // 分期
        params.put("YouHuiQuanId", YouHuiQuanId);  //优惠码
        // YouHuiQuanId must not be null, because equals is called on it. When it is "0", the
        // caller's userCoupon is sent as DaiJinQuan. Any other id sends "0". For example,
        // YouHuiQuanId "0" with userCoupon "20" sends "20", while YouHuiQuanId "7" sends "0".
        if (YouHuiQuanId.equals("0")){
            params.put("DaiJinQuan", userCoupon);   //抵扣金额
        }else {
            params.put("DaiJinQuan", 0+"");   //使用抵扣券 0
        }

        // The signature covers only the params put above. Only the sign string, not the params
        // themselves, is passed to the service call below.
        String sign = params.sign(params);

        // subscribeOn(io) runs the request on an io thread and observeOn(mainThread) delivers the
        // result on the Android main thread, so the callbacks can touch the view directly.
        ApiBuilderFactory.create("https://service.example/api/").
                create(ApiService2.class)
                .getOrderPayAli("Common.AppPay.GetAliPayKeyString", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYOrderPayAliInfo>() {
                    @Override
                    public void onSuccess(ZYOrderPayAliInfo orderPayAliInfo) {
                        payView.hideLoading();
                        // A null reply shows a fixed error text. Result "false" shows ErrMsg as a
                        // message when ErrCode is "100" and as an error otherwise. Any other
                        // Result, including null, passes the bean to showAliPayInfo.
                        if (orderPayAliInfo != null) {
                            if ("false".equals(orderPayAliInfo.getResult())) {
                                if ("100".equals(orderPayAliInfo.getErrCode())) {
                                    payView.showMessage(orderPayAliInfo.getErrMsg());
                                } else {
                                    payView.showError(orderPayAliInfo.getErrMsg());
                                }
                            } else {
                                payView.showAliPayInfo(orderPayAliInfo);
                            }
                        } else {
                            payView.showError("暂无数据");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        payView.hideLoading();
                        payView.showError(msg);
                    }

                    @Override
                    public Object getTag() {
                        return payView;
                    }
                }));
    }

    @Override
    public void loadPayByStage(String orderId, String userCoupon, String YouHuiQuanId) {
        payView.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("AppId", 30);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("OrderId", orderId);//订单号

        params.put("YouHuiQuanId", YouHuiQuanId);  //优惠码
        if (YouHuiQuanId.equals("0")){
            params.put("DaiJinQuan", userCoupon);   //抵扣金额
        }else {
            params.put("DaiJinQuan", 0+"");   //使用抵扣券 0
        }
        String sign = params.sign(params);
        ApiBuilderFactory.create("https://service.example/api/").
                create(ApiService2.class)
                .getAliPayHuaBeiStages("Common.AppPay.GetHuaBaiFenQiList", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYBaseHttpObjectBean<List<ZYOrderAliPayHuaBeiStageBeen>>>() {
                    @Override
                    public void onSuccess(ZYBaseHttpObjectBean<List<ZYOrderAliPayHuaBeiStageBeen>> stageBeenZYBaseHttpObjectBean) {
                        payView.hideLoading();
                        if (stageBeenZYBaseHttpObjectBean != null) {
                            if ("false".equals(stageBeenZYBaseHttpObjectBean.getResult())) {
                                if ("100".equals(stageBeenZYBaseHttpObjectBean.getErrCode())) {
                                    payView.showMessage(stageBeenZYBaseHttpObjectBean.getErrMsg());
                                } else {
                                    payView.showError(stageBeenZYBaseHttpObjectBean.getErrMsg());
                                }
                            } else {
                                // Only the inner list from getResultData reaches the view. The
                                // wrapper's status fields are not passed on.
                                payView.showHuaBeiStages(stageBeenZYBaseHttpObjectBean.getResultData());
                            }
                        } else {
                            payView.showError("暂无数据");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        payView.hideLoading();
                        payView.showError(msg);
                    }

                    @Override
                    public Object getTag() {
                        return payView;
                    }
                }));
    }

    @Override
    public void loadPay(String paymentTradeRecordId,String aggregatePay) {
        payView.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("AppId", 30);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // This request uses the constructor's order id plus the two payment fields, and sends no
        // coupon fields at all.
        params.put("OrderId", orderId);
        params.put("paymentTradeRecordId", paymentTradeRecordId);
        params.put("aggregatePay", aggregatePay);
        String sign = params.sign(params);
        ApiBuilderFactory.create("https://service.example/api/").
                create(ApiService2.class)
                .getOrderNewPay("Order.OrderInfo.GetAppPay", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYBaseHttpObjectBean<OrderNewPayBeen>>() {
                    @Override
                    public void onSuccess(ZYBaseHttpObjectBean<OrderNewPayBeen> stageBeenZYBaseHttpObjectBean) {
                        payView.hideLoading();
                        if (stageBeenZYBaseHttpObjectBean != null) {
                            if ("false".equals(stageBeenZYBaseHttpObjectBean.getResult())) {
                                if ("100".equals(stageBeenZYBaseHttpObjectBean.getErrCode())) {
                                    payView.showMessage(stageBeenZYBaseHttpObjectBean.getErrMsg());
                                } else {
                                    payView.showError(stageBeenZYBaseHttpObjectBean.getErrMsg());
                                }
                            } else {
                                payView.showNewPay(stageBeenZYBaseHttpObjectBean.getResultData());
                            }
                        } else {
                            payView.showError("暂无数据");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        payView.hideLoading();
                        payView.showError(msg);
                    }

                    @Override
                    public Object getTag() {
                        return payView;
                    }
                }));
    }

    /**
     * getPayInfo and loadHuaBeiStages both forward the same three arguments to loadPayByStage, so
     * they send the same instalment-list request.
     */
    public void getPayInfo(String orderId, String userCoupon, String YouHuiQuanId) {
        loadPayByStage(orderId, userCoupon, YouHuiQuanId);
    }

    public void loadHuaBeiStages(String orderId, String userCoupon, String YouHuiQuanId) {
        loadPayByStage(orderId, userCoupon, YouHuiQuanId);
    }

    /**
     * Passes the coupon, type and instalment arguments through unchanged to loadPayByChannel.
     */
    public void requestAliPay(String userCoupon, String YouHuiQuanId, String typeId, String num) {
        loadPayByChannel(userCoupon, YouHuiQuanId, typeId, num);
    }

    public void requestPay(String paymentTradeRecordId, String aggregatePay) {
        loadPay(paymentTradeRecordId, aggregatePay);
    }
}
