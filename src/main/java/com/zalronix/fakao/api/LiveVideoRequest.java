/*
 * Loads course playback details through the one endpoint ApiService2.getPlayLuBo, choosing between
 * two service method names. fetchPlayBack sends FaKaoApi.KeChengV2.LuBoKeChengXiangQin with a
 * PackageId. fetchReplayInfo sends FaKaoApi.KeCheng.ZhiBoKeChengXiangQin with ExamID fixed at 0.
 * Both sign with encodeV2 and deliver a ZYPlayLuBoBean to the callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.PlayBackContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveVideoRequest implements PlayBackContract.Model {
    @Override
    public void fetchPlayBack(String examID, String kecheng, String ccid, ResultCallback<ZYPlayLuBoBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // The examID argument is sent under the key SubjectID, kecheng under ClassType and ccid
        // under PackageId.
        ckey.put("SubjectID", examID);
        ckey.put("ClassType", kecheng);
        ckey.put("PackageId", ccid);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);
        ApiBuilderFactory
                .build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getPlayLuBo("FaKaoApi.KeChengV2.LuBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));

    }

    @Override
    public void fetchReplayInfo(String examID, String kecheng, String ccid, ResultCallback<ZYPlayLuBoBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("SubjectID", examID);
        ckey.put("ClassType", kecheng);
        // Unlike fetchPlayBack, this sends ExamID as the constant 0 and no PackageId, and passes a
        // different service method name to the same getPlayLuBo call.
        ckey.put("ExamID", 0);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);
        ApiBuilderFactory
                .build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getPlayLuBo("FaKaoApi.KeCheng.ZhiBoKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
