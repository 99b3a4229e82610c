/*
 * Loads two paper lists for a subject with the same three int inputs: the user's favourited papers
 * and the past papers. Each method signs the session pair, EDirID, SubjectId, PaperType and AppId.
 * The signed string is sent to its own ApiService2 method on the api.service.example host with
 * version "2" and a millisecond timestamp. The reply arrives as a ZYCollectionDetails or a
 * ZYHistoricalTest on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CollectionDetailsContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;
import com.zalronix.fakao.httpbean.ZYHistoricalTest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 收藏试题与历年试题记录
 */
public class PaperRecordRequest implements CollectionDetailsContract.Model {

    @Override
    public void loadCollectionDetails(int kuId, int zId, int problemType, ResultCallback<ZYCollectionDetails> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // kuId, zId and problemType fill EDirID, SubjectId and PaperType, in that order.
        ckey.put("EDirID", kuId);
        ckey.put("SubjectId", zId);
        ckey.put("PaperType", problemType);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getCollectionDetails("FaKaoApi.TiKuV2.ShouCangPaperList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * Sends the same signed fields as loadCollectionDetails; only the method
     * "FaKaoApi.TiKuV2.LiShiPaperList" and the reply type differ.
     */
    @Override
    public void loadHistoricalTest(int kuId, int zId, int problemType, ResultCallback<ZYHistoricalTest> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("EDirID", kuId);
        ckey.put("SubjectId", zId);
        ckey.put("PaperType", problemType);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getHistoricalTest("FaKaoApi.TiKuV2.LiShiPaperList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
