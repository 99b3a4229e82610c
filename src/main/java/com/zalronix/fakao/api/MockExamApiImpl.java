/*
 * Implements the mock-contest model with two signed requests in the TiKuV2 service group: one
 * fetches GetMoKaoDaSaiExamList, the other sends a paper id through signUpMoKao to MoKaoBaoMing.
 * Both put the stored user group and auth key with AppId 30, take the sign from buildSignedFrom
 * and pass the reply to the ResultCallback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.MoKaoDaSaiContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMoKaoBaoMingBean;
import com.zalronix.fakao.httpbean.ZYMoKaoDaSaiBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MockExamApiImpl implements MoKaoDaSaiContract.Model {

    @Override
    public void loadMoKaoDaSai(ResultCallback<ZYMoKaoDaSaiBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getMoKaoDaSaiList("FaKaoApi.TiKuV2.GetMoKaoDaSaiExamList", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadMoKaoBaoMing(String mPaperId, ResultCallback<ZYMoKaoBaoMingBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // mPaperId is passed to PaperId as given; no check is made here on its value.
        requestParams2.put("PaperId", mPaperId);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        // The io scheduler carries the request and the main thread receives the
        // ZYMoKaoBaoMingBean, since observeOn governs only what follows it.
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .signUpMoKao("FaKaoApi.TiKuV2.MoKaoBaoMing", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
