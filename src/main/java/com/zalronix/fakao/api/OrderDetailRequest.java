/*
 * Fetches the details of one order. The order ID and a state value are signed with the stored user
 * identity via encodeV2 and sent through ApiService2.getOrderDetails. The ZYOrderDetails result
 * reaches the callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.OrderDetailsContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYOrderDetails;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailRequest implements OrderDetailsContract.Model {
    @Override
    public void fetchOrderDetails(String orderID, String state, ResultCallback<ZYOrderDetails> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // orderID and state are put as strings under OrderId and State with no validation, so
        // whatever the caller passes is signed and sent.
        ckey.put("OrderId", orderID);
        ckey.put("State", state);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getOrderDetails("FaKaoApi.UserInfoApiV2.GetOrderXiangQIng", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
