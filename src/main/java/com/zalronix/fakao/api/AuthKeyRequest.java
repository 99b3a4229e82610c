/*
 * Requests an SMS verification code for a mobile number. Mobile, Type and AppId are signed and
 * sent as GetJiaoYanMa through ApiService2, and CallbackObserver delivers the result on the main
 * thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.SmsContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSmsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取短信验证码
 */
public class AuthKeyRequest implements SmsContract.Model {

    @Override
    public void fetchSmsCode(String mobile, int type, ResultCallback<ZYSmsBean> callback) {
        // No UserGroupId or UserAuthKey is added, so this request does not depend on a stored
        // login.
        RequestParams2 ckey = new RequestParams2();
        ckey.put("Mobile", mobile);
        ckey.put("Type", type);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // getSms takes no timestamp argument, only the method name, the fixed "2" and the sign.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getSms("FaKaoApi.Product.GetJiaoYanMa", "2", sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
