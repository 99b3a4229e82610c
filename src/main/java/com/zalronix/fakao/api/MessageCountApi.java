/*
 * Asks for the signed-in user's message counts by type and passes the reply bean to the callback.
 * The signed string covers only the session pair and AppId. It is sent with the method name,
 * version "2" and a millisecond timestamp. The request runs on the IO scheduler, and the result is
 * observed on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.MsgCenterContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.MyMsgCenterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息中心：各类消息未读数
 */
public class MessageCountApi implements MsgCenterContract.Model {

    @Override
    public void fetchMsgCenter(ResultCallback<MyMsgCenterBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // No filter is signed here, so requests differ between users only by the two session
        // values.
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getMyMsgCenter("FaKaoApi.UserInfoApiV2.GetXiaoXiTypeCount", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
