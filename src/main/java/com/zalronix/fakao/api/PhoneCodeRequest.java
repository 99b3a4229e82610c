/*
 * Requests a phone verification code for a mobile number and a type. Both methods put only Mobile,
 * Type and AppId, sign them with encodeV2 and call ApiService2.getPhoneCode with the same service
 * method name. Each hands a ZYPhoneCodeBean to its callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.PhoneCodeContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.httpbean.ZYPhoneCodeBean;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneCodeRequest implements PhoneCodeContract.Model, PhoneCodeContract.ExtendedModel {
    @Override
    public void fetchPhoneCodeByKeys(String appKey, String appSecret, String mobilePhone, String type, ResultCallback<ZYPhoneCodeBean> callback) {
        // No UserPrefs value is read, so the signed string depends only on the phone number, the
        // type and the fixed AppId.
        RequestParams2 ckey = new RequestParams2();
        ckey.put("Mobile", mobilePhone);
        ckey.put("Type", type);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);
        ApiBuilder.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getPhoneCode("FaKaoApi.Product.GetJiaoYanMa", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void fetchPhoneCode(String mobilePhone, String type, ResultCallback<ZYPhoneCodeBean> callback) {
        // Builds the same parameters and calls the same service method as fetchPhoneCodeByKeys, so
        // any change to the request shape belongs in both methods.
        RequestParams2 ckey = new RequestParams2();
        ckey.put("Mobile", mobilePhone);
        ckey.put("Type", type);
        ckey.put("AppId", 30);
        String sign = ckey.encodeV2(ckey);

        ApiBuilder.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getPhoneCode("FaKaoApi.Product.GetJiaoYanMa", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
