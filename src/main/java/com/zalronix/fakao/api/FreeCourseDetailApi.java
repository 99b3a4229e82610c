/*
 * Loads the related data for one free lesson for FreeRelatedDataContract's Model. The stored user
 * group id, auth key, the lesson id and AppId are folded by buildSigned into one string. That
 * string is sent with getMianFeiKeChengXiangQin on an ApiService2 instance built by ApiBuilder.
 * The result reaches the callback through a CallbackObserver on the main thread, after the call
 * runs on io.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.FreeRelatedDataContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeRelatedDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  公用的免费课程详情笔记、听课记录，内容
 */

public class FreeCourseDetailApi implements FreeRelatedDataContract.Model {

    @Override
    public void loadFreeRelatedData(String classId, ResultCallback<ZYFreeRelatedDataBean> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // classId is a String and is put under LessonId without conversion or checks.
        params.put("LessonId",classId);
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        ApiBuilder.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getMianFeiKeChengXiangQin("FaKaoApi.KeChengV2.MianFeiKeChengXiangQin", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
