/*
 * Deletes one saved address. The user's credentials, the address's TableId and AppId 30 are signed
 * with RequestParams2 and sent as the DeleteAddress method through ApiService2. The call runs on
 * an IO thread, and the result reaches the listener on the main thread through CallbackObserver.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddressRemoveContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 删除收货地址
 */
public class AddressDeleteApi2 implements AddressRemoveContract.Model {

    @Override
    public void removeAddress(String id, ResultCallback<ZYAddressDelete> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // id is the address's table id, sent as TableId.
        ckey.put("TableId", id);
        ckey.put("AppId", 30);
        // The sign is computed after all puts, and it is the only thing carrying the parameters,
        // so a key put after this line would not be sent.
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .deleteAddressC("FaKaoApi.UserInfoApi.DeleteAddress", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
