/*
 * Loads the wrong-answer list for ErrorSubjectContract's Model. Three caller ints are put into
 * RequestParams2 beside the stored user group id, auth key and AppId. buildSigned folds everything
 * into one string, which goes to getErrorSbj on ApiService2 along with the method name, "2" and a
 * millisecond timestamp. The result is handed to a CallbackObserver on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.ErrorSubjectContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYErrorSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取错题列表接口
 */

public class ErrorSubjectApi implements ErrorSubjectContract.Model {
    @Override
    public void loadErrorSubject(int Directory, int subjectId, int startPageIndex, ResultCallback<ZYErrorSubject> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Directory and subjectId are put as the caller's ints, unchanged and without range
        // checks.
        params.put("Directory", Directory);
        params.put("SubjectId", subjectId);
        params.put("PaperType", startPageIndex);
        params.put("AppId", 30);
        String sign = params.buildSigned(params);
        // subscribeOn(io) moves the network subscription off the calling thread wherever it sits
        // in the chain. observeOn(main) applies only downstream, so the CallbackObserver runs on
        // the Android main thread.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getErrorSbj("FaKaoApi.UserInfoApi.ErrorSbj", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
