/*
 * Sends three kinds of refund request for an order and reports each reply to a RefundContract
 * view. Every method signals onStart2 and fills a fresh RequestParams2 with the user group id,
 * auth key, its own fields, a fixed AppId and a millisecond timestamp. It turns that map into a
 * signature and calls getRefund with a server method name. Replies run through a CallbackObserver
 * on the main thread; both callbacks call onFinish2, and a non-null reply reaches showRefund with
 * a mode number of 1, 3 or 2, one per method.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.RefundContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.OrderRefundBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpObjectBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RefundPresenter implements RefundContract.Presenter {

    private RefundContract.View2 view;
    public RefundPresenter(RefundContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadRefund(String orderId, String tableId) {
        view.onStart2();
        // Every key has to be put before buildSign, because sign2 is computed from the map at that
        // point and is the only parameter data passed to getRefund.
        RequestParams2 shopCarParams = new RequestParams2();
        shopCarParams.put("UserGroupId", UserPrefs.getUserGroupId());
        shopCarParams.put("UserAuthKey", UserPrefs.getAuthKey());
        shopCarParams.put("orderId", orderId);
        // This request sends the table id under the key subOrderId, while the other two methods
        // send it as tableId.
        shopCarParams.put("subOrderId", tableId);
        shopCarParams.put("AppId", 30);
        // This is the current time in milliseconds, as a decimal string.
        shopCarParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String sign2 = shopCarParams.buildSign(shopCarParams);
        // The presenter keeps no service field; it asks ApiBuilder for a service on every call.
        ApiService2 apiService2 = ApiBuilder.getInstance("https://api.example/api/")
                .create(ApiService2.class);
        // subscribeOn moves the request onto the IO scheduler and observeOn delivers callbacks on
        // the Android main thread, which is why they can call the view directly.
        apiService2.getRefund("Order.OrderInfo.GetRefundSingle", "1", sign2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYBaseHttpObjectBean<OrderRefundBeen>>() {
                    @Override
                    public void onSuccess(ZYBaseHttpObjectBean<OrderRefundBeen> refundBeenZYBaseHttpObjectBean) {
                        view.onFinish2();
                        // A null reply ends progress without calling showRefund or onMessage, so
                        // the view gets only onFinish2.
                        if (refundBeenZYBaseHttpObjectBean != null){
                            // Mode 1 marks a reply to the GetRefundSingle method.
                            view.showRefund(refundBeenZYBaseHttpObjectBean, 1);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // On failure the message is shown before onFinish2, the reverse of the
                        // order used on success.
                        view.onMessage(message);
                        view.onFinish2();
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }

    @Override
    public void loadRefundByOrder(String orderId, String tableId) {
        view.onStart2();
        RequestParams2 shopCarParams = new RequestParams2();
        shopCarParams.put("UserGroupId", UserPrefs.getUserGroupId());
        shopCarParams.put("UserAuthKey", UserPrefs.getAuthKey());
        shopCarParams.put("orderId", orderId);
        shopCarParams.put("tableId", tableId);
        shopCarParams.put("AppId", 30);
        shopCarParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String sign2 = shopCarParams.buildSign(shopCarParams);
        ApiService2 apiService2 = ApiBuilder.getInstance("https://api.example/api/")
                .create(ApiService2.class);
        // This calls the same getRefund service method as loadRefund; only the method name, the
        // tableId key and the mode 3 passed to showRefund differ.
        apiService2.getRefund("Order.OrderInfo.SureRefundSingle", "1", sign2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYBaseHttpObjectBean<OrderRefundBeen>>() {
                    @Override
                    public void onSuccess(ZYBaseHttpObjectBean<OrderRefundBeen> refundBeenZYBaseHttpObjectBean) {
                        view.onFinish2();
                        if (refundBeenZYBaseHttpObjectBean != null){
                            view.showRefund(refundBeenZYBaseHttpObjectBean, 3);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.onMessage(message);
                        view.onFinish2();
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }

    @Override
    public void loadRefundDetail(String orderId, String bankBranch, String bankName, String bankProvince, String cnapsCode, String account, String tableId) {
        view.onStart2();
        RequestParams2 shopCarParams = new RequestParams2();
        shopCarParams.put("UserGroupId", UserPrefs.getUserGroupId());
        shopCarParams.put("UserAuthKey", UserPrefs.getAuthKey());
        shopCarParams.put("orderId", orderId);
        shopCarParams.put("tableId", tableId);
        shopCarParams.put("bankBranch", bankBranch);
        shopCarParams.put("bankName", bankName);
        shopCarParams.put("bankProvince", bankProvince);
        // The account argument is sent under the key refundAccount, while the other bank fields
        // keep their own names.
        shopCarParams.put("refundAccount", account);
        shopCarParams.put("cnapsCode", cnapsCode);
        shopCarParams.put("AppId", 30);
        shopCarParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String sign2 = shopCarParams.buildSign(shopCarParams);
        ApiService2 apiService2 = ApiBuilder.getInstance("https://api.example/api/")
                .create(ApiService2.class);
        // A reply to this request reaches showRefund with mode 2.
        apiService2.getRefund("Order.OrderInfo.EditRefundSingle", "1", sign2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYBaseHttpObjectBean<OrderRefundBeen>>() {
                    @Override
                    public void onSuccess(ZYBaseHttpObjectBean<OrderRefundBeen> refundBeenZYBaseHttpObjectBean) {
                        view.onFinish2();
                        if (refundBeenZYBaseHttpObjectBean != null){
                            view.showRefund(refundBeenZYBaseHttpObjectBean, 2);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.onMessage(message);
                        view.onFinish2();
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }

}
