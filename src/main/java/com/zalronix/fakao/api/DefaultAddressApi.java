/*
 * Sends one signed request that sets or clears the default flag on a saved address and passes the
 * server's reply to the caller's callback. The session pair from UserPrefs, the address id, the
 * flag and AppId are packed into a RequestParams2 and turned into a sign string. That string goes
 * out with the method name, version "2" and a millisecond timestamp. The request runs on the IO
 * scheduler, and the result is delivered on the Android main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddressDeleteContract3;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设为 / 取消默认地址
 */
public class DefaultAddressApi implements AddressDeleteContract3.Model {

    /**
     * userId carries the address TableId and fkType "1" (default) or "0" (not default), as the address list
     * sends them.
     */
    @Override
    public void deleteAddress(String userId, String fkType, ResultCallback<ZYAddressDelete> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("TableId", userId);
        // IsDefault is sent exactly as given; nothing here checks that it is "1" or "0".
        ckey.put("IsDefault", fkType);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .deleteAddressD("FaKaoApi.UserInfoApi.SetDefaultAddress", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
