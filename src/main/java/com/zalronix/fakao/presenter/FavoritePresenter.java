/*
 * Adds and removes a favourite question for a ViewCallback. Each method does nothing without a
 * view. Otherwise it calls onStart2 and sends the stored login, the ids and AppId 30 on an IO
 * thread. The reply comes back on the main thread through a ListCallback built with the question
 * id. Adding sends paper, question, type and column; removing sends the favourite id returned by
 * an earlier add, plus the question id.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.fakao.httpbean.ZYShiTiShouCangBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 答题页收藏、取消收藏试题。结果以试题 id（Integer）为 tag 经 ListCallback 交回界面，
 * 界面据此找到对应的题目更新收藏状态。
 */
public class FavoritePresenter extends BasePresenter {

    public FavoritePresenter(ViewCallback view) {
        this.request = view;
    }

    /**
     * 收藏一道题；成功返回 ZYShiTiShouCangBean（含收藏 id）。
     */
    public void addFavorite(int paperId, int sbjId, int paperType, int columnId) {
        // Without a view, nothing is sent and no tag is delivered.
        if (request != null) {
            request.onStart2();
            RequestParams2 params = new RequestParams2();
            params.put("UserGroupId", UserPrefs.getUserGroupId());
            params.put("UserAuthKey", UserPrefs.getUserAuthKey());
            params.put("PaperId", paperId);
            params.put("SbjId", sbjId);
            params.put("PaperType", paperType);
            // columnId goes out under the key LanMuId.
            params.put("LanMuId", columnId);
            params.put("AppId", 30);
            String sign = params.build();
            ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                    .fetchShiTiShouCang("FaKaoApi.TiKu.ShiTiShouCang", "2", String.valueOf(System.currentTimeMillis()), sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<ZYShiTiShouCangBean>(new ListCallback<ZYShiTiShouCangBean>(sbjId, request)));
        }
    }

    /**
     * 按收藏 id 取消收藏；成功返回 ZYDeleteShiTiShouCangBean。
     */
    public void removeFavorite(int favoriteId, int sbjId) {
        if (request != null) {
            request.onStart2();
            RequestParams2 params = new RequestParams2();
            params.put("UserGroupId", UserPrefs.getUserGroupId());
            params.put("UserAuthKey", UserPrefs.getUserAuthKey());
            // This is the favourite id from the add reply, not the question id; passing the
            // question id here removes the wrong record or none.
            params.put("ShouCangId", favoriteId);
            // sbjId is sent and is also the tag below, so the view knows which question to unmark.
            params.put("SbjId", sbjId);
            params.put("AppId", 30);
            String sign = params.build();
            ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                    .deleteShiTiShouCang("FaKaoApi.TiKu.DeleteShiTiShouCang", "2", String.valueOf(System.currentTimeMillis()), sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<ZYDeleteShiTiShouCangBean>(new ListCallback<ZYDeleteShiTiShouCangBean>(sbjId, request)));
        }
    }
}
