/*
 * Sends a change-of-mobile request for the stored user. It collects the stored UserGroupId and
 * UserAuthKey and the two caller values into a RequestParams2, then turns them into one signature
 * string. It then calls the UpdateUserMobile method through ApiService2 on an IO-scheduler thread.
 * The result is handed to the listener on the Android main thread through CallbackObserver.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddFeedBackContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 更换手机号
 */
public class UserMobileRequest implements AddFeedBackContract.Model {

    /**
     * content carries the SMS code and lianxi the new phone number.
     */
    @Override
    public void submitFeedBackWithContact(String content, String lianxi, ResultCallback<ZYAddFeedBack> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("JiaoYanMa", content);
        ckey.put("Mobile", lianxi);
        ckey.put("AppId", 30);
        // The signature is built from whatever was put into ckey up to here, so any parameter
        // added after this line would not be covered by it.
        String sign = ckey.buildSigned(ckey);
        // The call passes the signed string built from ckey rather than ckey itself, together with
        // the method name, "2" and the current time in milliseconds.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .addFeedBackAlt("FaKaoApi.UserInfoApi.UpdateUserMobile", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
