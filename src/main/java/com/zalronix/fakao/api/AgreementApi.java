/*
 * Fetches the user's agreement state and agreement text; the two methods differ only in the
 * service method name passed to getAgreement. Each builds a parameter set from the stored user
 * group and auth key plus AppId 30, turns it into a sign string with build(), and hands the reply
 * to a ListCallback through a CallbackObserver.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.httpbean.AgreementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementApi {

    /**
     * Sends Common.Users.GetIsAgreeApp, with the current time in milliseconds as a decimal string
     * beside the sign.
     */
    public void getAgreementStatus(ListCallback<AgreementBean> callback) {
        RequestParams2 p = new RequestParams2();
        p.put("UserGroupId", UserPrefs.getUserGroupId());
        p.put("UserAuthKey", UserPrefs.getUserAuthKey());
        p.put("AppId", 30);
        String sign = p.build();
        // subscribeOn puts the network subscription on the io scheduler wherever it sits in the
        // chain, while observeOn moves the callback onto the Android main thread.
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService.class)
                .getAgreement("Common.Users.GetIsAgreeApp", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Same request as getAgreementStatus but names Common.Users.AgreementApp, so the AgreementBean
     * reply comes from a different server method.
     */
    public void getAgreementContent(ListCallback<AgreementBean> callback) {
        RequestParams2 p = new RequestParams2();
        p.put("UserGroupId", UserPrefs.getUserGroupId());
        p.put("UserAuthKey", UserPrefs.getUserAuthKey());
        p.put("AppId", 30);
        String sign = p.build();
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService.class)
                .getAgreement("Common.Users.AgreementApp", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
