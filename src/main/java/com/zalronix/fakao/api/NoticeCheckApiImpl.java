/*
 * Implements the translate model by sending one notice id, with the stored user group and auth key
 * and AppId 30, to FaKaoApi.UserInfoApi.IsChaKan and returning the ZYIsTranslate reply through the
 * ResultCallback.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.TranslateContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYIsTranslate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeCheckApiImpl implements TranslateContract.Model {
    @Override
    public void loadTranslate(String newNoticeId, ResultCallback<ZYIsTranslate> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // newNoticeId is sent under the key XiaoXiId.
        requestParams2.put("XiaoXiId", newNoticeId);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        // The sign from buildSignedFrom and the current time in milliseconds travel as separate
        // arguments; the reply reaches the callback on the main thread.
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getIsTranslate("FaKaoApi.UserInfoApi.IsChaKan", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
