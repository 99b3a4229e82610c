/*
 * Reads contest results for one paper in three ways: the user's own rank, the full ranking, and
 * share data. Each result goes to its own ListCallback. All three public methods call
 * sign(paperId), which builds a fresh RequestParams2 from the session pair, the paper id and
 * AppId, so nothing carries over between requests. Each then calls its own ApiService2 method on
 * the api.service.example host with version "2" and a millisecond timestamp. The requests run on
 * the IO scheduler and deliver results on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.httpbean.AllModeRankBean;
import com.zalronix.fakao.httpbean.ModeShareBean;
import com.zalronix.fakao.httpbean.MyModeRankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 模考排名与分享
 */
public class ModeRankApi {

    /** The signed request of the user's session and the contest paper. */
    private static String sign(String paperId) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // PaperId is the only request-specific value, so the three calls for the same paper send
        // identical signed payloads and differ only in method name.
        ckey.put("PaperId", paperId);
        ckey.put("AppId", 30);
        return ckey.buildSigned(ckey);
    }

    public void getMyModeRank(String paperId, ListCallback<MyModeRankBean> callback) {
        // Sent as "FaKaoApi.TiKuV2.MyMoKaoPaiMing"; the reply is a list of MyModeRankBean.
        String sign = sign(paperId);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getMyModeRank("FaKaoApi.TiKuV2.MyMoKaoPaiMing", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }

    public void getAllModeRank(String paperId, ListCallback<AllModeRankBean> callback) {
        // Sent as "FaKaoApi.TiKuV2.MoKaoPaiMing"; the reply is a list of AllModeRankBean.
        String sign = sign(paperId);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getAllModeRank("FaKaoApi.TiKuV2.MoKaoPaiMing", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }

    public void getModeShare(String paperId, ListCallback<ModeShareBean> callback) {
        // Sent as "FaKaoApi.TiKuV2.MoKaoFenXiang"; the reply is a list of ModeShareBean.
        String sign = sign(paperId);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getModeShare("FaKaoApi.TiKuV2.MoKaoFenXiang", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
