/*
 * Loads the live classes of one order through a LiveClassListRequest model, showing the loading
 * state for the length of the request.
 */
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
        view.showLoading();
        model.fetchLiveClass(orderId, new ResultCallback<ZYMyLiveClassBean>() {
            @Override
            public void onSuccess(ZYMyLiveClassBean zyMyLiveClassBean) {
                view.hideLoading();
                // The bean is handed over without a null or result check, so any server error code
                // reaches showLiveClass inside the bean.
                view.showLiveClass(zyMyLiveClassBean);
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                // Failures go to showMessage rather than showError.
                view.showMessage(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
