/*
 * Loads the address list for the stored user as the Model of AddressListContract. The user group
 * id, auth key and AppId go into a RequestParams2, buildSigned folds them into one string, and
 * getAddressList on ApiService2 carries that string with the method name, "2" and a millisecond
 * timestamp. The work runs on the io scheduler, and the caller learns the outcome only through the
 * ResultCallback, on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddressListContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetAddressList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  获取收货地址列表
 */

public class AddressListApi implements AddressListContract.Model {
    @Override
    public void loadAddressList(ResultCallback<ZYGetAddressList> callback) {
        // There is no caller-supplied filter. The request differs between users only through the
        // two UserPrefs values read at call time.
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        params.put("AppId", 30);
        String sign = params.buildSigned(params);

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getAddressList("FaKaoApi.UserInfoApi.GetAddressList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

}
