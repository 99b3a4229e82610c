/*
 * Sets the login password in a single signed request and passes the reply bean to the callback.
 * All seven arguments and AppId are signed into one string. That string is sent to
 * "FaKaoApi.ProductV2.SetPassWord" with version "2" and a millisecond timestamp. The request runs
 * on the IO scheduler, and the result arrives on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.SettingPasswordContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSettingPasswordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置登录密码
 */
public class RegisterRequest2 implements SettingPasswordContract.Model {

    /**
     * The caller passes phone, code, password, repeated password, user group id, auth key and invite code.
     */
    @Override
    public void settingPassword(String newpwd, String checkcode, String phone, String username, String khdm, String dmmm, String randomno, ResultCallback<ZYSettingPasswordBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        // Arguments fill keys by position, not by name: newpwd is Mobile, checkcode is JiaoYanMa,
        // phone is PassWord and username is ConfirmPwd.
        ckey.put("Mobile", newpwd);
        ckey.put("JiaoYanMa", checkcode);
        ckey.put("PassWord", phone);
        ckey.put("ConfirmPwd", username);
        // The session pair comes from khdm and dmmm, not from UserPrefs, so callers can set a
        // password before any session is stored.
        ckey.put("UserGroupId", khdm);
        ckey.put("UserAuthKey", dmmm);
        ckey.put("InviteCode", randomno);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .setPassword("FaKaoApi.ProductV2.SetPassWord", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
