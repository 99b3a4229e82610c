/*
 * Loads the message-center data through MessageCountApi and hands it to a MsgCenterContract view.
 * Loading is shown before the request and hidden in both callbacks.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.MsgCenterContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.MyMsgCenterBean;
import com.zalronix.fakao.api.MessageCountApi;

public class MessageCenterPresenter implements MsgCenterContract.Presenter {

    private MsgCenterContract.Model model;
    private MsgCenterContract.View2 view;

    public MessageCenterPresenter(MsgCenterContract.View2 view) {
        this.view = view;
        model = new MessageCountApi();
    }

    @Override
    public void loadMsgCenter() {
        view.showLoading();
        model.fetchMsgCenter(new ResultCallback<MyMsgCenterBean>() {
            @Override
            public void onSuccess(MyMsgCenterBean myMsgCenterBean) {
                view.hideLoading();
                // There is no result or error-code check here: whatever the model delivers,
                // including null, goes straight to showMsgCenter.
                view.showMsgCenter(myMsgCenterBean);
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showMessage(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
