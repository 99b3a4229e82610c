/*
 * Fetches the home page's main data from TiKu.GetDefaultGuangGao for HomePageContract's Model. No
 * UserPrefs values are read, so apart from the timestamp the request is the same for every user.
 * The parameters pass through buildSigned, the call runs on the io scheduler, and a
 * CallbackObserver on the main thread passes the outcome to the ResultCallback.
 */
package com.zalronix.fakao.api;

import android.content.Context;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.contract.HomePageContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYHomePage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  首页主要信息
 */

public class HomePageApi implements HomePageContract.Model {

    @Override
    public void loadHomePage(Context mContext, ResultCallback<ZYHomePage> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("", "");
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        // A fresh ApiService2 instance is built from the shared base URL on each call.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getDefaultGuangGao("FaKaoApi.TiKu.GetDefaultGuangGao", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

}
