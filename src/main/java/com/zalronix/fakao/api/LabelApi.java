/*
 * Reports one label event for the signed-in user through a single signed request. The session
 * pair, the event code and AppId are signed into one string. That string is sent with method
 * "FaKaoApi.UserInfoApi.UpdateLabel", version "2" and a millisecond timestamp. The request runs on
 * the IO scheduler, and the empty reply bean is delivered on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.EmptyContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 上报用户标签
 */
public class LabelApi implements EmptyContract.Model {

    @Override
    public void loadEmpty(String userId, ResultCallback<EmptyBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // The userId parameter fills the eventCode key, so callers pass an event code in it, not a
        // user id.
        ckey.put("eventCode", userId);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .performActionC("FaKaoApi.UserInfoApi.UpdateLabel", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
