/*
 * Implements the recording model: it sends an exam id with the stored user group, auth key and
 * AppId 30 to FaKaoApi.KeCheng.MyKeChengZhiBoHuiFang and hands the ZYRecordingBean reply to the
 * ResultCallback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.RecordingContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRecordingBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingApiImpl implements RecordingContract.Model {
    @Override
    public void loadRecording(String mExamId, ResultCallback<ZYRecordingBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // The exam id is sent as ExamID, with a capital D, unlike the ExamId key in
        // HomeBannerApiImpl.
        requestParams2.put("ExamID", mExamId);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        // Goes through ApiBuilder, not ApiBuilderFactory, with ApiService2.
        ApiBuilder.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getRecording("FaKaoApi.KeCheng.MyKeChengZhiBoHuiFang", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
