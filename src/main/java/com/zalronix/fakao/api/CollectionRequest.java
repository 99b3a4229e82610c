/*
 * Loads the user's collected papers of one type. The user's credentials from UserPrefs, Type and
 * AppId 30 are signed with RequestParams2 and sent as PaperShouCang through ApiService2. The call
 * runs on an IO thread, and CallbackObserver delivers the result to the listener on the main
 * thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CollectionContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCollection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 试卷收藏列表
 */
public class CollectionRequest implements CollectionContract.Model {

    @Override
    public void loadCollection(String type, ResultCallback<ZYCollection> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // type is sent unchanged as Type; its values come from the caller.
        ckey.put("Type", type);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // Uses the same base address as the chapter requests, not the one used by the address and
        // course requests.
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getCollection("FaKaoApi.TiKuV2.PaperShouCang", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
