/*
 * Builds a signed request for the WeChat pay data of one order and routes the reply to a pay view.
 * The order id comes from the constructor. The coupon fields come from the caller on each call.
 * The request runs on an io thread with results on the main thread. Loading is shown before the
 * call and hidden in both callbacks. requestWxPay only forwards to loadWxPayInfo.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.WxPayContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYOrderPayWxInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WxPayPresenter implements WxPayContract.Presenter {

    WxPayContract.View2 wxPayView;

    private String orderId;

    public WxPayPresenter(WxPayContract.View2 wxPayView, String orderId) {
        this.wxPayView = wxPayView;
        this.orderId = orderId;
    }

    @Override
    public void loadWxPayInfo(String id, String id1) {
        wxPayView.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("AppId", 30);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("OrderId", orderId);//订单号

        // Both caller values are sent as given. id1 becomes YouHuiQuanId and id becomes
        // DaiJinQuan, with no check against "0".
        params.put("YouHuiQuanId", id1);  //优惠码
        params.put("DaiJinQuan", id);   //使用抵扣券

        // This request is signed with signV2 and built through ApiBuilder.
        String sign = params.signV2(params);
        ApiBuilder.create("https://service.example/api/").
                create(ApiService2.class)
                .getOrderPayWx("Common.AppPay.GetWeiXinPay", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYOrderPayWxInfo>() {
                    @Override
                    public void onSuccess(ZYOrderPayWxInfo result) {
                        wxPayView.hideLoading();
                        // A null reply shows a fixed error text. Result "false" shows ErrMsg as a
                        // message when ErrCode is "100" and as an error otherwise. Any other
                        // Result, including null, passes the bean to showWxPayInfo.
                        if (result != null) {
                            if ("false".equals(result.getResult())) {
                                if ("100".equals(result.getErrCode())) {
                                    wxPayView.showMessage(result.getErrMsg());
                                } else {
                                    wxPayView.showError(result.getErrMsg());
                                }
                            } else {
                                wxPayView.showWxPayInfo(result);
                            }
                        } else {
                            wxPayView.showError("暂无数据");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        wxPayView.hideLoading();
                        wxPayView.showError(msg);
                    }

                    @Override
                    public Object getTag() {
                        return wxPayView;
                    }
                }));
    }

    /**
     * The order of the arguments stays the same: id is still the deduction value and id1 is still
     * the coupon id.
     */
    public void requestWxPay(String id, String id1) {
        loadWxPayInfo(id, id1);
    }
}
