/*
 * Personal-center requests for UserInfoContract's Model, both on ApiService2 from
 * ApiBuilderFactory. loadUserInfo sends the stored user group id, auth key and AppId, folded with
 * buildQuery, to UserInfoApi.GetUserInfor. loadMessageList adds a fixed WeiZhi value, folds with
 * buildSigned and calls Product.GetZiXunData. Both run on the io scheduler and pass their result
 * to a CallbackObserver on the main thread, with no state shared between them.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.UserInfoContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetUserInfo;
import com.zalronix.fakao.httpbean.ZYMessageList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  个人中心主页
 */

public class UserInfoApi implements UserInfoContract.Model {
    @Override
    public void loadUserInfo(ResultCallback<ZYGetUserInfo> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        params.put("AppId", 30);
        // buildQuery is used here while loadMessageList uses buildSigned, so each endpoint
        // receives the string form its own builder returns.
        String sign = params.buildQuery(params);

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getUserInfor("FaKaoApi.UserInfoApi.GetUserInfor", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * Loads the message list through getZiXunData. Its result type is ZYMessageList, even though
     * the server method name differs from the Java method name.
     */
    @Override
    public void loadMessageList(ResultCallback<ZYMessageList> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // WeiZhi is always the string "9". It is the only parameter in this class that neither
        // comes from UserPrefs nor is the fixed AppId.
        params.put("WeiZhi", "9");
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        // The timestamp is taken when this line runs. The io thread only performs the
        // subscription, so the value comes from the calling thread.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getZiXunData("FaKaoApi.Product.GetZiXunData", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

}
