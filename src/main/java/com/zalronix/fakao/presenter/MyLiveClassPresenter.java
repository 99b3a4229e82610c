package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.LiveClassListRequest;
import com.zalronix.fakao.contract.LiveClassContract2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMyLiveClassBean;

/**
 * 我的直播课，请求数据
 */

public class MyLiveClassPresenter implements LiveClassContract2.Presenter {
    private LiveClassContract2.View2 view;
    private LiveClassContract2.Model model;

    public MyLiveClassPresenter(LiveClassContract2.View2 view2) {
        this.view = view2;
        model = new LiveClassListRequest();
    }

    @Override
    public void loadLiveClass(String orderId) {
        view.onStart2();
        model.fetchLiveClass(orderId, new ResultCallback<ZYMyLiveClassBean>() {
            @Override
            public void onSuccess(ZYMyLiveClassBean zyMyLiveClassBean) {
                view.onFinish2();
                // A null body or a failed result reaches the view unfiltered.
                view.showLiveClass(zyMyLiveClassBean);
            }

            @Override
            public void onFailure(String message) {
                view.onFinish2();
                view.onError2(message);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }
}
