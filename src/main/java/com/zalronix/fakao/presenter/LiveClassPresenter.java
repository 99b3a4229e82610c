/*
 * Requests the live-class list through LiveClassApiImpl for a LiveClassContract view. showEmpty is
 * called before the request and hideLoading when it ends, on success or failure.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.LiveClassContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLiveClass;
import com.zalronix.fakao.api.LiveClassApiImpl;

public class LiveClassPresenter implements LiveClassContract.Presenter {

    /**
     * Package-private fields: the view comes from the caller, and the model is created in the
     * constructor.
     */
    LiveClassContract.View2 view;
    LiveClassContract.Model model;

    public LiveClassPresenter(LiveClassContract.View2 view) {
        this.view = view;
        model = new LiveClassApiImpl();
    }

    /**
     * 获取直播课列表数据
     */
    @Override
    public void submitLiveClass() {
        view.showEmpty();
        model.loadLiveClass(new ResultCallback<ZYLiveClass>() {
            @Override
            public void onSuccess(ZYLiveClass zylc) {
                view.hideLoading();
            }

            @Override
            public void onError(String message) {
                // On failure the loading state is cleared before the message is shown.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
