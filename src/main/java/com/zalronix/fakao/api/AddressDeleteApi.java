/*
 * Deletes one record on the server as the Model side of AddressDeleteContract; the record is
 * chosen by a record id and a table name. The user group id, auth key, RId, TableName and AppId
 * are folded into one string by buildSigned. That string is sent through deleteErrorRecord on an
 * ApiService2 instance. The call runs on the io scheduler, and its result is observed on the
 * Android main thread by a CallbackObserver.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AddressDeleteContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 删除错题记录
 */

public class AddressDeleteApi implements AddressDeleteContract.Model {
    @Override
    public void loadAddressDelete(String RId, String TableName, ResultCallback<ZYAddressDelete> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // RId and TableName are put exactly as the caller passes them, with no check here.
        params.put("RId", RId);
        params.put("TableName", TableName);
        params.put("AppId", 30);
        // buildSigned receives the same params object it is called on. The returned string is the
        // only way the parameters reach the server, since the service call gets just the method
        // name, "2", a timestamp and this string.
        String sign = params.buildSigned(params);

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .deleteErrorRecord("FaKaoApi.UserInfoApi.DeleteErrorRecord", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
