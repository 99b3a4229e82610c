/*
 * Submits one feedback text for the signed-in user and passes the server's reply to the listener.
 * The session pair, the text and AppId are signed into one string. That string is sent with the
 * method name, version "2" and a millisecond timestamp. The request runs on the IO scheduler, and
 * the reply comes back on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.FeedBackContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 意见反馈
 */
public class FeedbackApi implements FeedBackContract.Model {

    @Override
    public void submitFeedBack(String content, ResultCallback<ZYAddFeedBack> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // No length or empty-text check happens here, so callers that need one must apply it
        // before calling.
        ckey.put("Content", content);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .addFeedBack("FaKaoApi.UserInfoApi.AddFeedBack", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
