/*
 * Runs three signed requests whose replies are all read as ZYZhaoHuiPassword. loadPasswordInfo
 * fetches "ZhuXiaoXuZhi" for the signed-in user. retrievePasswordByType asks
 * "FaKaoApi.Product.GetJiaoYanMa" to send a code to a phone number. retrievePasswordByAccount
 * posts the code and the phone number to "ZhuXiaoZhangHao". Each builds a fresh RequestParams2,
 * signs it, and sends it on the IO scheduler with results delivered on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.RetrievePasswordContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注销账号：验证码与确认
 */
public class PasswordApi implements RetrievePasswordContract.Model {

    /**
     * The caller passes the SMS code first and the phone number second.
     */
    @Override
    public void retrievePasswordByAccount(String account, String validCode, ResultCallback<ZYZhaoHuiPassword> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Keys follow the argument order, not the names: account fills JiaoYanMa and validCode
        // fills Mobile.
        ckey.put("JiaoYanMa", account);
        ckey.put("Mobile", validCode);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .recoverPassword("FaKaoApi.UserInfoApi.ZhuXiaoZhangHao", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    @Override
    public void retrievePasswordByType(int type, String account, ResultCallback<ZYZhaoHuiPassword> listener) {
        RequestParams2 ckey = new RequestParams2();
        // This request signs no session values, so it works without a signed-in user, and it calls
        // recoverPasswordByReq with no timestamp argument.
        ckey.put("Mobile", account);
        // type is signed as given; its allowed values are set by the callers.
        ckey.put("Type", type);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .recoverPasswordByReq("FaKaoApi.Product.GetJiaoYanMa", "2", sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    @Override
    public void loadPasswordInfo(ResultCallback<ZYZhaoHuiPassword> listener) {
        // Only the session pair and AppId are sent, so the reply depends on the signed-in user
        // alone.
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .recoverPassword("FaKaoApi.UserInfoApi.ZhuXiaoXuZhi", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
