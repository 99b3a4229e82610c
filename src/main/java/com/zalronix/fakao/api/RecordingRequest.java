/*
 * Requests the user's recorded courses for one exam ID. It signs user group, auth key, exam ID and
 * AppId with encodeV2 and calls ApiService2.getRecording, and the ZYRecordingBean reaches the
 * callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.RecordingContract2;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYRecordingBean;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingRequest implements RecordingContract2.Model {
    @Override
    public void fetchRecording(String examID, ResultCallback<ZYRecordingBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("ExamID", examID);
        ckey.put("AppId", 30);
        // Same parameter set as LiveClassListRequest; only the service method name and the result
        // type differ.
        String sign = ckey.encodeV2(ckey);

        ApiBuilder.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getRecording("FaKaoApi.KeCheng.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));

    }
}
