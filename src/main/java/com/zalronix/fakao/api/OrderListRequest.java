/*
 * Fetches the user's order list filtered by a state value. It signs the user identity, AppId and
 * state with encodeV2 and calls ApiService2.getMyOrder, delivering the ZYMyOrder result to the
 * callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.MyOrderContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYMyOrder;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListRequest implements MyOrderContract.Model {
    @Override
    public void fetchMyOrder(String state, ResultCallback<ZYMyOrder> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("AppId", 30);
        // The key here is lower-case "state", while OrderDetailRequest uses "State". Keep the
        // exact spelling when editing, since the key goes into the signed string.
        ckey.put("state", state);
        String sign = ckey.encodeV2(ckey);
        ApiBuilderFactory
                .build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getMyOrder("FaKaoApi.UserInfoApiV2.GetUserOrderList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }
}
