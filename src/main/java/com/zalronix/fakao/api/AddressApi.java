/*
 * Sends the add-or-edit address request. The user's group id and auth key from UserPrefs and the
 * address fields are put into a RequestParams2, signed, and sent as the AddAddress method through
 * ApiService2 on an IO thread. The response reaches the callback through CallbackObserver on the
 * Android main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddAddressContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddAddress;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 添加 / 编辑收货地址
 */
public class AddressApi implements AddAddressContract.Model {

    /**
     * The callers fill the slots by position: name, phone, address text, default flag, province id,
     * table id ("0" for a new address) and city id.
     */
    @Override
    public void addAddress(String name, String phone, String province, String city, String area, String detail, String co, ResultCallback<ZYAddAddress> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("XingMing", name);
        ckey.put("Mobile", phone);
        // Each argument goes out under the key beside it: province as Address, city as IsDefault,
        // area as ProvinceId, detail as TableId and co as CityId.
        ckey.put("Address", province);
        ckey.put("IsDefault", city);
        ckey.put("ProvinceId", area);
        ckey.put("TableId", detail);
        ckey.put("CityId", co);
        ckey.put("AppId", 30);
        // The request call receives only the method name, the fixed "2", the current time in
        // milliseconds and this sign string, so every parameter must be put before signing.
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .addAddress("FaKaoApi.UserInfoApi.AddAddress", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
