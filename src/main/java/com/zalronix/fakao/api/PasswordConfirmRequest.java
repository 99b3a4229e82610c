/*
 * Checks the password the user typed against the signed-in account before the phone number is
 * changed. The session pair, the password and AppId are signed into one string and sent to
 * "FaKaoApi.UserInfoApi.CheckUserPwd" with version "2" and a millisecond timestamp. The reply
 * arrives on the main thread as a ZYAddressDelete bean.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddressDeleteItemContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 更换手机号前校验登录密码
 */
public class PasswordConfirmRequest implements AddressDeleteItemContract.Model {

    /**
     * id carries the password the user typed on the change-phone screen.
     */
    @Override
    public void deleteAddressItem(String id, ResultCallback<ZYAddressDelete> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // The typed password goes into the signed payload under PassWord, exactly as given, with
        // no local check for empty input.
        ckey.put("PassWord", id);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .deleteAddressB("FaKaoApi.UserInfoApi.CheckUserPwd", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
