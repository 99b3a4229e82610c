/*
 * Requests the user's live classes for one exam ID. The stored user group and auth key, the exam
 * ID and a fixed AppId are signed with encodeV2 and sent through ApiService2.getMyLiveClass. The
 * ZYMyLiveClassBean result is posted to the callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.LiveClassContract2;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYMyLiveClassBean;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassListRequest implements LiveClassContract2.Model {
    @Override
    public void fetchLiveClass(String examID, ResultCallback<ZYMyLiveClassBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // examID is put as passed, with no check, and reaches the server only through the signed
        // string built next.
        ckey.put("ExamID", examID);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);

        ApiBuilder.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getMyLiveClass("FaKaoApi.KeCheng.MyKeChengZhiBo", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));

    }
}
