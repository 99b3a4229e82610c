/*
 * Fetches the user's message list. Only the stored user group, auth key and fixed AppId are signed
 * with encodeV2. ApiService2.getMessageList then returns a ZYMessageList to the callback on the
 * main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.MessageListContract2;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYMessageList;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageListRequest implements MessageListContract2.Model {
    @Override
    public void fetchMessageList(ResultCallback<ZYMessageList> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("AppId", 30);
        // With no request-specific fields, this signed string changes only when the stored user
        // group or auth key changes; the per-call timestamp travels as its own argument.
        String sign = ckey.encodeV2(ckey);

        ApiBuilderFactory
                .build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getMessageList("FaKaoApi.UserInfoApi.GetXiaoXiList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
