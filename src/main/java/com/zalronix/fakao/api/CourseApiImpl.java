/*
 * Implements the pay model: it requests the paid course package detail for one package id and
 * hands the ZYPayBean reply to the ResultCallback.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.PayContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseApiImpl implements PayContract.Model {
    @Override
    public void loadPay(String mPackageId, ResultCallback<ZYPayBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("PackageId", mPackageId);
        requestParams2.put("AppId", 30);
        // The sign comes from buildSignedFrom, handed the same RequestParams2 instance it is
        // called on.
        String sign = requestParams2.buildSignedFrom(requestParams2);
        // Built through ApiBuilder rather than ApiBuilderFactory, with ApiService2; the id goes as
        // PackageId and the time as a millisecond string.
        ApiBuilder.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getPayDetail("FaKaoApi.KeCheng.FuFeiKeChengXiangQin", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
