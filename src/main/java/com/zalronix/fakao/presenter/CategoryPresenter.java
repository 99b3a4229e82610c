/*
 * Fetches the unfinished papers of one directory for a ViewCallback. loadCategory does nothing
 * when no view is held. Otherwise it calls onStart2, sends the stored login, the directory id and
 * AppId 30 on an IO thread, and hands the reply to a ListCallback on the main thread.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYWeiWanChengBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求某一卷（目录）下未完成的章节、考点试卷，首页据此显示“继续做题”卡片。
 */
public class CategoryPresenter extends BasePresenter {

    public CategoryPresenter(ViewCallback view) {
        this.request = view;
    }

    /**
     * 加载未完成试卷；结果（ZYWeiWanChengBean）经 ListCallback 交给界面。
     */
    public void loadCategory(int directoryId) {
        // With no view, nothing is requested and onStart2 is not called.
        if (request != null) {
            request.onStart2();
            RequestParams2 params = new RequestParams2();
            params.put("UserGroupId", UserPrefs.getUserGroupId());
            params.put("UserAuthKey", UserPrefs.getUserAuthKey());
            // directoryId is sent unchanged under the key EDirID; it is not checked.
            params.put("EDirID", directoryId);
            params.put("AppId", 30);
            String sign = params.build();
            // Version "2" and a millisecond timestamp go alongside the signed params.
            ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                    .fetchWeiWanCheng("FaKaoApi.TiKu.GetWeiWanChengPaper", "2", String.valueOf(System.currentTimeMillis()), sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<ZYWeiWanChengBean>(new ListCallback<ZYWeiWanChengBean>(request)));
        }
    }
}
