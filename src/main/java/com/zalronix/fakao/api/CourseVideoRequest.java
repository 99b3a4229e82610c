/*
 * Loads the purchased courses of one exam package. The user's credentials from UserPrefs, ExamID,
 * PackageId and AppId 30 are signed with RequestParams2 and sent as YiGouKeCheng through
 * ApiService2. The call runs on an IO thread, and CallbackObserver delivers the result to the
 * callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AlreadyBugContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.AlreadyBugBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 已购课程
 */
public class CourseVideoRequest implements AlreadyBugContract.Model {

    @Override
    public void loadAlreadyBug(String userId, String packageId, ResultCallback<AlreadyBugBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // userId is sent as ExamID and packageId as PackageId.
        ckey.put("ExamID", userId);
        ckey.put("PackageId", packageId);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // The service call receives only the method name, "2", the current time in milliseconds
        // and the sign built from the keys above.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getAlreadyBug("FaKaoApi.KeChengV2.YiGouKeCheng", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
