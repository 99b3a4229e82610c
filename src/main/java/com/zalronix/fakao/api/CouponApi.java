/*
 * Loads the user's coupon list. The user's credentials from UserPrefs and AppId 30 are signed with
 * RequestParams2 and sent as GetYouHuiQuanList through ApiService2. The class implements no
 * contract interface and takes a ListCallback, which CallbackObserver calls on the main thread
 * after the request runs on an IO thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.httpbean.YouHuiQBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 优惠券列表
 */
public class CouponApi {

    public void getCoupons(ListCallback<YouHuiQBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // No other parameter is added, so the server receives only the stored credentials and
        // AppId.
        ckey.put("AppId", 30);
        // The service call receives only the method name, "2", the current time in milliseconds
        // and this sign.
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getYouHuiQ("FaKaoApi.UserInfoApiV2.GetYouHuiQuanList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
