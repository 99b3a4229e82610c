/*
 * Implements the past-mock model with one request to FaKaoApi.TiKuV2.WangQiMoKaoList that carries
 * only the stored user group, auth key and AppId 30, and passes the ZYItemMoKaoPreviousBean reply
 * to the ResultCallback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.MoKaoPreviousContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYItemMoKaoPreviousBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PastExamApiImpl implements MoKaoPreviousContract.Model {
    @Override
    public void loadMoKaoPrevious( ResultCallback<ZYItemMoKaoPreviousBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("AppId", 30);
        // The sign comes from buildSignedFrom, handed the same RequestParams2 it is called on.
        String sign = requestParams2.buildSignedFrom(requestParams2);
        // Credentials are read from UserPrefs each time the method runs, so the request uses
        // whatever is stored at that moment.
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getMoKaoPreviousList("FaKaoApi.TiKuV2.WangQiMoKaoList", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
