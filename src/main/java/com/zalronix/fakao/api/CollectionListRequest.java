/*
 * Loads the user's saved test collection for one type. It puts the stored user group and auth key,
 * the type and a fixed AppId into a RequestParams2 and signs them with encodeV2. It then calls
 * ApiService2.getNewTestCollection and hands the result to the caller's ResultCallback through a
 * CallbackObserver.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.TestCollectionContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYNewTestCollectionBean;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionListRequest implements TestCollectionContract.Model {
    @Override
    public void fetchTestCollection(String type, ResultCallback<ZYNewTestCollectionBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("Type", type);
        ckey.put("AppId", 30);
        // The RequestParams2 object itself is never passed to the service, so the parameters reach
        // the server only inside this string; anything put after this line is not sent.
        String sign = ckey.encodeV2(ckey);
        // subscribeOn(io) runs the network call on an IO thread wherever it sits in the chain,
        // while observeOn(mainThread) delivers the result to the callback on the Android main
        // thread.
        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getNewTestCollection("FaKaoApi.TiKuV2.PaperShouCangNew", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
