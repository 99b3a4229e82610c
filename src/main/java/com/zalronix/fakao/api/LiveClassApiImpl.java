/*
 * Implements the live-class model with one request to FaKaoApi.UserInfoApi.LiveClassData, sending
 * the stored user group, auth key and AppId 30, and passes the ZYLiveClass reply to the
 * ResultCallback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.LiveClassContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLiveClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassApiImpl implements LiveClassContract.Model{
    @Override
    public void loadLiveClass(ResultCallback<ZYLiveClass> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("AppId", 30);
        // The sign comes from buildFrom, not buildSignedFrom; the timestamp passed to getLiveClass
        // is read separately, after the sign is made.
        String sign = requestParams2.buildFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getLiveClass("FaKaoApi.UserInfoApi.LiveClassData", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
