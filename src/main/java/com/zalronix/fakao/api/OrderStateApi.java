/*
 * Queries one order's state by its order number for OrderStateContract's Model. The stored user
 * group id, auth key, the order number and AppId are folded by buildSigned into one string.
 * getOrderState on ApiService2 sends it with the method name, "2" and a millisecond timestamp. The
 * reply is observed on the main thread by a CallbackObserver.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.OrderStateContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetOrderState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  查询订单状态接口
 */

public class OrderStateApi implements OrderStateContract.Model {

    @Override
    public void loadOrderState(String orderNum, ResultCallback<ZYGetOrderState> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // orderNum is sent under the key OrderId as the caller's string. Nothing is cached, so
        // each call issues a fresh request with a new timestamp.
        params.put("OrderId",orderNum);
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getOrderState("FaKaoApi.UserInfoApi.GetOrderState", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

}
