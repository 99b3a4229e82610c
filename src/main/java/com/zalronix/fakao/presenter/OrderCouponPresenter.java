/*
 * Handles the voucher step of an order payment without a model class: each method builds its own
 * signed parameter set, creates an ApiService2 through ApiBuilder and subscribes to the call.
 * refreshCoupon asks whether the order held by this presenter can use a voucher, and loadCoupon
 * prices a given voucher code. Both run the request on the io scheduler, deliver on the Android
 * main thread, show loading before and hide it first in both callbacks. A reply with code "100"
 * becomes a message, a non-empty error message becomes an error, and only a reply with neither is
 * shown.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CouponContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.YouHuiQuanBean;
import com.zalronix.fakao.httpbean.ZYOrderDaiJinQuan;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求代金券的抵扣接口
 */

public class OrderCouponPresenter implements CouponContract.Presenter {
    private CouponContract.View2 view;
    /**
     * Set once in the constructor and sent as the "oid" parameter by refreshCoupon; loadCoupon
     * does not use it.
     */
    private String orderId;

    public OrderCouponPresenter(String orderId, CouponContract.View2 view2) {
        this.view = view2;
        this.orderId = orderId;
    }

    /**
     * 根据订单ID查询支付页面可不可以用代金券抵扣
     */
    @Override
    public void refreshCoupon() {
        view.showLoading();
        // All parameters are put before sign runs on them; the resulting sign text, not the map,
        // is what reaches the API call along with the method name and "1".
        RequestParams2 params2 = new RequestParams2();
        String userGroupId = UserPrefs.getUserGroupId();
        params2.put("UserGroupId", userGroupId);
        String authKey = UserPrefs.getAuthKey();
        params2.put("UserAuthKey", authKey);
        params2.put("oid", orderId);
        params2.put("AppId", 30);
        // The current time in milliseconds is sent as a decimal string, so a reading of 1234 ms
        // becomes "1234".
        long timeMillis = System.currentTimeMillis();
        String s = String.valueOf(timeMillis);
        params2.put("TimeStamp", s);
        String signText = params2.sign(params2);
        // A new ApiService2 is built on each call; nothing is kept between refreshCoupon and
        // loadCoupon.
        ApiService2 apiService2 = ApiBuilder.build("https://api.lawexam.example/api/").create(ApiService2.class);
        // subscribeOn puts the network work on the io scheduler wherever it sits in the chain, and
        // observeOn moves the callbacks to the main thread, where the view is touched.
        apiService2.getOrderDaiJinQuan("Android.Users.GetOrderQuanUseOrRecord", "1", signText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYOrderDaiJinQuan>(new ResultCallback<ZYOrderDaiJinQuan>() {
                    @Override
                    public void onSuccess(ZYOrderDaiJinQuan zyOrderDaiJinQuan) {
                        view.hideLoading();
                        // Order matters: code "100" wins even when an error message is present.
                        // Code "100" with message "x" calls showMessage, code null with "x" calls
                        // showError, and code null with an empty message calls showOrderCoupon.
                        if (zyOrderDaiJinQuan.getErrCode() != null && zyOrderDaiJinQuan.getErrCode().equals("100")) {
                            view.showMessage(zyOrderDaiJinQuan.getErrMsg());
                        } else if (zyOrderDaiJinQuan.getErrMsg() != null && !TextUtils.isEmpty(zyOrderDaiJinQuan.getErrMsg())) {
                            view.showError(zyOrderDaiJinQuan.getErrMsg());
                        } else {
                            view.showOrderCoupon(zyOrderDaiJinQuan);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        view.hideLoading();
                        view.showError(s);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }

    /**
     * 点击使用代金券的接口返回计算的金额
     */
    @Override
    public void loadCoupon(String yhqCode) {
        // Same build, sign and subscribe sequence as refreshCoupon, but with the voucher code
        // instead of the order id and a different API method name.
        view.showLoading();
        RequestParams2 params2 = new RequestParams2();
        String userGroupId = UserPrefs.getUserGroupId();
        params2.put("UserGroupId", userGroupId);
        String authKey = UserPrefs.getAuthKey();
        params2.put("UserAuthKey", authKey);
        params2.put("YouHuiQuanCode", yhqCode);
        params2.put("AppId", 30);
        long timeMillis = System.currentTimeMillis();
        String s = String.valueOf(timeMillis);
        params2.put("TimeStamp", s);
        String signText = params2.sign(params2);
        ApiService2 apiService2 = ApiBuilder.build("https://api.lawexam.example/api/").create(ApiService2.class);
        apiService2.getYouHuiQuan("Common.Users.GetYouHuiQuanPrice", "1", signText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<YouHuiQuanBean>(new ResultCallback<YouHuiQuanBean>() {
                    @Override
                    public void onSuccess(YouHuiQuanBean youHuiQuanBean) {
                        view.hideLoading();
                        // Same three-way split as refreshCoupon; only a reply without code "100"
                        // and with a null or empty message reaches showCoupon.
                        if (youHuiQuanBean.getErrCode() != null && youHuiQuanBean.getErrCode().equals("100")) {
                            view.showMessage(youHuiQuanBean.getErrMsg());
                        } else if (youHuiQuanBean.getErrMsg() != null && !TextUtils.isEmpty(youHuiQuanBean.getErrMsg())) {
                            view.showError(youHuiQuanBean.getErrMsg());
                        } else {
                            view.showCoupon(youHuiQuanBean);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        view.hideLoading();
                        view.showError(s);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
