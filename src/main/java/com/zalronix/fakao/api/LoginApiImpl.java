/*
 * Provides three login-related requests: account or mobile login, a login through an open id, and
 * a call to GetJiaoYanMa for a mobile number. None of them puts the stored user group or auth key
 * into the request. Each builds its own RequestParams2 with AppId 30, derives a sign, and goes
 * through ApiBuilder with ApiService2, and the bean reaches the ResultCallback on the main thread.
 */
package com.zalronix.fakao.api;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.contract.LoginVariantsContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginApiImpl implements LoginVariantsContract.Model {
    @Override
    public void loadLogin(String type, String name, String pwd, String cache, String way, String VerifyCode, ResultCallback<ZYLoginBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        // Password and the Modal value are sent on every login, whatever the type.
        requestParams2.put("Password", pwd);
        requestParams2.put("Modal", cache);
        requestParams2.put("AppId", 30);
        // TimeStamp is a parameter here as well, so it is among the values buildFrom receives.
        requestParams2.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // Type "1" takes the mobile path: VerifyCode as Code, name as Mobile and pwd again as
        // QuDaoBao; any other type, including null, sends name as UserName, since TextUtils.equals
        // accepts null without throwing.
        if (TextUtils.equals(type, "1")) {
            requestParams2.put("Code", VerifyCode);
            requestParams2.put("Mobile", name);
            requestParams2.put("QuDaoBao", pwd);
        } else {
            requestParams2.put("UserName", name);
        }
        // A separate clock reading passed as login's timestamp argument, with "1" as the second
        // argument instead of "2".
        String timeStamp =  +System.currentTimeMillis()+"";
        String sign = requestParams2.buildFrom(requestParams2);
        ApiBuilder.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .login("Android.WangXiaoV2.Login", "1",timeStamp,sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadSFLogin(String nickName, String UserName, String openType, String openId, ResultCallback<ZYSFLogin> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        // The four arguments are sent in order under OpenType, OpenId, Modal and LoginTypeId.
        requestParams2.put("OpenType", nickName);
        requestParams2.put("OpenId", UserName);
        requestParams2.put("Modal", openType);
        requestParams2.put("LoginTypeId", openId);
        requestParams2.put("AppId", 30);
        final String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilder.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .thirdPartyLogin("FaKaoApi.ShiProduct.DiSanFang", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadYzmLogin(String way, String Mobile, ResultCallback<ZYYzmLoginBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        // The first argument goes as Mobile and the second as Type.
        requestParams2.put("Mobile", way);
        requestParams2.put("Type", Mobile);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilder.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getVerifyCode("FaKaoApi.ProductV2.GetJiaoYanMa", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
