/*
 * Backs the my-courses screen with three independent signed requests through ApiService2: recorded
 * courses and live courses for one exam, and booking one live class. Each puts the user's
 * credentials from UserPrefs, one id and AppId 30 into a RequestParams2, signs it and passes the
 * sign with the method name, "2" and the current time. Each call runs on an IO thread, and
 * CallbackObserver delivers the result to its listener on the main thread. No state is kept
 * between calls.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.MyCourseContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengLuBoBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengZhiBoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的课程：录播、直播与直播预约
 */
public class CourseRequest implements MyCourseContract.Model {

    @Override
    public void loadPlaybackCourses(String userId, ResultCallback<ZYMyKeChengLuBoBean> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // userId is sent as ExamID, the same key as in loadLiveCourses.
        ckey.put("ExamID", userId);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getMyRecordedCourse("FaKaoApi.KeChengV2.MyKeChengLuBo", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    @Override
    public void loadLiveCourses(String userId, ResultCallback<ZYMyKeChengZhiBoBean> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("ExamID", userId);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // The response type here is ZYMyKeChengZhiBoBean, while the playback call parses
        // ZYMyKeChengLuBoBean.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getMyLiveCourse("FaKaoApi.KeChengV2.MyKeChengZhiBo", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * Books the live class whose ZhiBoTableId is given.
     */
    @Override
    public void updateCourse(String userId, ResultCallback<EmptyBean> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("ZhiBoTableId", userId);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // The result is parsed as EmptyBean and handed to the listener like the list calls.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .performAction("FaKaoApi.KeChengV2.ZhiBoYuYue", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
