/*
 * Two trial-lesson requests for FreeAuditionsContract's Model; both build their ApiService2
 * through ApiBuilder rather than ApiBuilderFactory. loadFreeAuditions sends the stored user group
 * id, auth key, a subject id, an exam id and AppId to KeChengV2.ShiTingKe. loadFreeClass sends
 * only a lesson id and AppId to KeChengV2.ShiTingCiShuAdd. Each folds its parameters with
 * buildSigned, runs on the io scheduler and hands the result to a CallbackObserver on the main
 * thread. The methods share no state and can be called in any order.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.FreeAuditionsContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeAuditionsBean;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  按条件获取时听列表
 */

public class FreeClassApi implements FreeAuditionsContract.Model {
    @Override
    public void loadFreeAuditions(String examId, int SubjectId, ResultCallback<ZYFreeAuditionsBean> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // SubjectId is an int and examId a String; both are put unchanged under SubjectID and
        // ExamID.
        params.put("SubjectID",SubjectId);
        params.put("ExamID",examId);
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        ApiBuilder.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getShiTingKe("FaKaoApi.KeChengV2.ShiTingKe","2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    @Override
    public void loadFreeClass(int LessonId, ResultCallback<ZYFreeClassBean> callback) {
        // No UserPrefs values are read here, so this request carries neither a user group id nor
        // an auth key. Only LessonID and AppId go into the string.
        RequestParams2 params = new RequestParams2();
        params.put("LessonID",LessonId);
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        // This uses the same service method, getFreeClass, as FreeClassHomeApi, but with a
        // different first argument. That method name is all that tells the two server calls apart,
        // and both results are typed ZYFreeClassBean.
        ApiBuilder.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getFreeClass("FaKaoApi.KeChengV2.ShiTingCiShuAdd","2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
