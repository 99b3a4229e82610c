/*
 * Serves the news screens with two signed requests through ApiService2: loadRecommendation fetches
 * recommended items of one type, and loadFragmentConsultation fetches one page of a categorised
 * list. Both put the user's credentials from UserPrefs, their own keys and AppId 30 into a
 * RequestParams2 and sign it. Each call runs on an IO thread and delivers its result on the main
 * thread through CallbackObserver. The two methods share no state and may be called in any order.
 */
package com.zalronix.fakao.api;

import android.content.Context;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.RecommendationContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFragmentConsultation;
import com.zalronix.fakao.httpbean.ZYRecommendation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 推荐资讯与分类资讯
 */
public class ConsultationRequest implements RecommendationContract.Model {

    @Override
    public void loadRecommendation(Context context, String type, ResultCallback<ZYRecommendation> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // type is sent as Type, the same key loadFragmentConsultation fills from kemu.
        ckey.put("Type", type);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getRecommendation("FaKaoApi.Product.GetTuiJianZiXun", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * kemu, zhuanye and wenzhang carry the caller's user key, category id and page index.
     */
    @Override
    public void loadFragmentConsultation(Context context, String kemu, String zhuanye, String wenzhang, ResultCallback<ZYFragmentConsultation> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // kemu is sent as Type, zhuanye as FenLei and wenzhang as PageIndex, each as the string
        // given.
        ckey.put("Type", kemu);
        ckey.put("FenLei", zhuanye);
        ckey.put("PageIndex", wenzhang);
        ckey.put("AppId", 30);
        // Signing must follow the last put, since the sign is the only carrier of these keys to
        // getFragmentConsultation.
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getFragmentConsultation("FaKaoApi.Product.GetZiXunList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
