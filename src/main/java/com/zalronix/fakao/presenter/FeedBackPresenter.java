/*
 * Sends the stored feedback text through FeedbackApi and routes the reply to a FeedBackContract
 * view. Loading is shown before the request and hidden first in both callbacks.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.FeedBackContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;
import com.zalronix.fakao.api.FeedbackApi;

/**
 * Submits the feedback text given at construction. start() is the submit action.
 */
public class FeedBackPresenter implements FeedBackContract.Presenter {

    FeedBackContract.View2 view;
    FeedBackContract.Model model;
    /**
     * Set once in the constructor, so submitting different text needs a new presenter.
     */
    private String feedbackText;

    public FeedBackPresenter(FeedBackContract.View2 view, String feedbackText) {
        this.view = view;
        this.feedbackText = feedbackText;
        model = new FeedbackApi();
    }

    @Override
    public void start() {
        view.showLoading();
        model.submitFeedBack(feedbackText, new ResultCallback<ZYAddFeedBack>() {
            @Override
            public void onSuccess(ZYAddFeedBack zyAddFeedBack) {
                view.hideLoading();
                if (zyAddFeedBack != null) {
                    // Result "false" with errCode "100" goes to showError, and other codes go to
                    // showMessage with errMsg. Any other result, null included, reaches
                    // showFeedBackResult, and a null body shows the fixed no-data text.
                    if ("false".equals(zyAddFeedBack.getResult())) {
                        if ("100".equals(zyAddFeedBack.getErrCode())) {
                            view.showError(zyAddFeedBack.getErrMsg());
                        } else {
                            view.showMessage(zyAddFeedBack.getErrMsg());
                        }
                    } else {
                        view.showFeedBackResult(zyAddFeedBack);
                    }
                } else {
                    view.showMessage("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                // Model failures are shown as messages, not as errors.
                view.showMessage(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
