/*
 * Marks or unmarks one article as a favourite with a single signed request and passes the reply to
 * the caller's callback. The session pair, the article fields and AppId are signed into one
 * string. That string is sent with method "FaKaoApi.UserInfoApiV2.ZiXunShouCang", version "2" and
 * a millisecond timestamp. The work runs on the IO scheduler, and the result arrives on the main
 * thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.DeleteAddressContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 资讯收藏 / 取消收藏
 */
public class FavoriteApi implements DeleteAddressContract.Model {

    /**
     * Marks or unmarks an article as a favourite: article id, its table type, and "1"/"0".
     */
    @Override
    public void fetchDeleteAddress(String standard, String userId, String freightName, ResultCallback<ZYAddressDelete> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Parameter names do not match the keys they fill: standard becomes RelationId, userId
        // becomes TableType and freightName becomes IsShouCang, so callers must keep this order.
        ckey.put("RelationId", standard);
        ckey.put("TableType", userId);
        ckey.put("IsShouCang", freightName);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .deleteAddressE("FaKaoApi.UserInfoApiV2.ZiXunShouCang", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
