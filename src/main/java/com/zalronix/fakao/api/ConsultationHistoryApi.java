/*
 * Fetches the stored user's consultation records for ConsultationHistoryContract's Model. Only the
 * user group id, auth key and AppId go into the parameters, and buildQuery turns them into one
 * string. That string is passed to getZiXunRecordList on ApiService2. The request is subscribed on
 * the io scheduler, and its result is observed on the main thread by a CallbackObserver wrapping
 * the callback.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.ConsultationHistoryContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYConsultationHistroy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  获取备考咨询记录
 */

public class ConsultationHistoryApi implements ConsultationHistoryContract.Model {
    @Override
    public void loadConsultationHistory(ResultCallback<ZYConsultationHistroy> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        params.put("AppId", 30);
        // No caller-supplied values are included, so two calls by the same user differ only in the
        // timestamp argument.
        String sign = params.buildQuery(params);

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getZiXunRecordList("FaKaoApi.UserInfoApi.GetZiXunRecordList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
