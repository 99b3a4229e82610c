/*
 * Sends account requests keyed by phone number through the single ApiService2.register call.
 * registerWithProfile posts the full registration set to FaKaoApi.Product.Register: check code,
 * password, login type, device model, open type and id, and a channel tag. registerByPhone sends
 * phone, JiaoYanMa and password to FaKaoApi.Product.FindPassWord. Neither reads stored user
 * identity; both sign with encodeV2 and deliver a ZYRegisterBean on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.RegisterContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.httpbean.ZYRegisterBean;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterRequest implements RegisterContract.Model, RegisterContract.ExtendedModel {
    @Override
    public void registerWithProfile(String phone, String checkCode, String password, String loginType, String phoneModel,
                                    String openType, String openId, String qudaoTag, ResultCallback<ZYRegisterBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("Mobile", phone);
        // The channel tag goes under QuDaoBao and the check code under JiaoYanMa. Every value is
        // put as passed, with no null or empty check, before signing.
        ckey.put("QuDaoBao", qudaoTag);
        ckey.put("JiaoYanMa", checkCode);
        ckey.put("PassWord", password);
        ckey.put("LoginTypeId", loginType);
        ckey.put("Modal", phoneModel);
        ckey.put("OpenType", openType);
        ckey.put("OpenId", openId);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);
        ApiBuilder.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .register("FaKaoApi.Product.Register", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }


    @Override
    public void registerByPhone(String phone, String userName, String password, ResultCallback<ZYRegisterBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("Mobile", phone);
        ckey.put("JiaoYanMa", userName);
        ckey.put("PassWord", password);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);
        // Shares the register call and the ZYRegisterBean result with registerWithProfile, so only
        // the service method name passed here tells the two requests apart.
        ApiBuilder.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .register("FaKaoApi.Product.FindPassWord", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }
}
