/*
 * Fetches the signed-in user's answer records for one record tab and passes them to the caller's
 * callback. The session pair, the tab key and AppId are signed into one string. That string is
 * sent with the method name, version "2" and a millisecond timestamp. The request runs on the IO
 * scheduler, and the reply is delivered on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AnswerRecordContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZuoTiRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 做题记录
 */
public class ExamRecordApi implements AnswerRecordContract.Model {

    /**
     * uid carries the record tab key of the calling fragment.
     */
    @Override
    public void fetchAnswerRecord(String uid, ResultCallback<ZYZuoTiRecordBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Type takes the caller's key unchanged, so each tab reads its own list from the same
        // endpoint.
        ckey.put("Type", uid);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // This call targets the api.service.example host, not the api.lawexam.example host used by
        // the address and account calls.
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getZuoTiRecord("FaKaoApi.UserInfoApi.ZuoTiJiLu", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
