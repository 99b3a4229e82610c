/*
 * Loads the free-course home data for FreeClassContract's Model through KeChengV2.ShiTingKeShouYe.
 * The stored user group id, the caller's string and AppId are folded by buildSigned, and
 * getFreeClass on an ApiService2 instance from ApiBuilder sends them. The call runs on io and is
 * observed on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.FreeClassContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 免费课程
 */

public class FreeClassHomeApi implements FreeClassContract.Model {

    @Override
    public void loadFreeClass(String pubDate, ResultCallback<ZYFreeClassBean> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        // The caller's string goes out under the key ExamID. No UserAuthKey is added to this
        // request, unlike most others here.
        params.put("ExamID", pubDate);
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        ApiBuilder.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getFreeClass("FaKaoApi.KeChengV2.ShiTingKeShouYe", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
