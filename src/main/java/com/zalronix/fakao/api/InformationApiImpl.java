/*
 * Requests article details from ZiXunDetails and sends a table id to GetInsertMessAge, each as a
 * signed call in the UserInfoApiV2 service group. Both methods fill a RequestParams2, take the
 * sign from buildSignedFrom, and hand the decoded bean to the ResultCallback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InformationDetailsContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInformationDetails;
import com.zalronix.fakao.httpbean.ZYIsReadMessAgeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformationApiImpl implements InformationDetailsContract.Model{
    @Override
    public void loadInformationDetails(String informationZxID, String informationLb, ResultCallback<ZYInformationDetails> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        // The article id goes as TableId and informationLb as SourceId; the user group is sent but
        // no auth key.
        requestParams2.put("TableId", informationZxID);
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("SourceId", informationLb);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        // subscribeOn runs the subscription on the io scheduler regardless of its place after
        // observeOn, which moves only the downstream callbacks to the main thread.
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getInformationDetails("FaKaoApi.UserInfoApiV2.ZiXunDetails", "2", String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadIsReadMessage(String lb, ResultCallback<ZYIsReadMessAgeBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // The lb argument is sent as TableId alongside the stored user group and auth key; AppId
        // is not put in this request.
        requestParams2.put("TableId", lb);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getIsReadMessage("FaKaoApi.UserInfoApiV2.GetInsertMessAge", "2", String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
