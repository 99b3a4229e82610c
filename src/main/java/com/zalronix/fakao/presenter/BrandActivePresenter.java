/*
 * Fetches the brand activity data for the logged-in user group and passes it to the view.
 * Parameters are collected into a RequestParams2 and turned into a signature. That signature is
 * sent with the method name through an ApiService2 built for the base URL, and the reply arrives
 * through a CallbackObserver.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.ActiveContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYActiveBeen;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BrandActivePresenter implements ActiveContract.Presenter {

    ActiveContract.View2 view;

    public BrandActivePresenter(ActiveContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadActive() {
        // Every key must be put before buildSign runs, because sign2 is computed from the map at
        // that moment and is the only parameter data passed to getBrandActive.
        RequestParams2 shopCarParams = new RequestParams2();
        shopCarParams.put("UserGroupId", UserPrefs.getUserGroupId());
        shopCarParams.put("UserAuthKey", UserPrefs.getAuthKey());
        shopCarParams.put("AppId", 30);
        shopCarParams.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String sign2 = shopCarParams.buildSign(shopCarParams);
        ApiService2 apiService2 = ApiBuilder.getInstance("https://api.example/api/")
                .create(ApiService2.class);
        // The request is subscribed on the IO scheduler and results are observed on the Android
        // main thread, so onSuccess can call the view directly.
        apiService2.getBrandActive("Common.Active.BrandActive", "1", sign2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYActiveBeen>() {
                    @Override
                    public void onSuccess(ZYActiveBeen zyActiveBeen) {
                        view.showActive(zyActiveBeen);
                    }

                    @Override
                    public void onError(String message) {
                        TextUtils.isEmpty(message);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
