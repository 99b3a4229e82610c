/*
 * Fetches two advertising payloads from the remote API: the opening-screen image list and a pop-up
 * ad. Both methods take the same path. They put the stored user group id, the auth key and the
 * fixed AppId into a RequestParams2 and fold them into one string with build(). They then call an
 * ApiService instance created for the shared base URL. The request is subscribed on the RxJava io
 * scheduler and observed on the Android main thread, so each method returns before any response
 * arrives, and a CallbackObserver wrapping the caller's callback receives the outcome.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ADBean;
import com.zalronix.fakao.httpbean.AlertGuangGaoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdApi {

    /**
     * The result is list-shaped and reaches the caller through ListCallback. The second service
     * argument here is the literal "1", where the other request classes pass "2".
     */
    public void getSplashImage(final ListCallback<ADBean> callback){
        //接口1.下载开屏图
        RequestParams2 params=new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());//用户组ID
        params.put("UserAuthKey", UserPrefs.getUserAuthKey()); //验证Key
        params.put("AppId", 30);
        // Every put must come before build(), because the returned string is fixed at this point
        // and later puts could not reach the server.
        String sign = params.build();

        // A new service instance is created on every call. The only per-call value besides the
        // parameter string is the current time in milliseconds, sent as a string.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService.class)
                .getKaiPinTu("Common.APP.GetKaiPinTu", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * Uses the same parameters and threading as getSplashImage, but delivers a single
     * AlertGuangGaoBean through ResultCallback instead of a list.
     */
    public void getAlertAd(final ResultCallback<AlertGuangGaoBean>callback){
        //获取弹窗广告
        RequestParams2 params=new RequestParams2();
        params.put("UserGroupId",UserPrefs.getUserGroupId());
        params.put("UserAuthKey",UserPrefs.getUserAuthKey());
        params.put("AppId",30);
        String sign=params.build();

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService.class)
                .getAlertGuangGao("Common.App.GetAlertGuangGao", "1", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
