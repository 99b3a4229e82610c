/*
 * Declares the contract for sending feedback text without a contact. It reports the same
 * ZYAddFeedBack bean as AddFeedBackContract, but its interfaces are separate types.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;

/**
 * 意见反馈
 */
public class FeedBackContract {

    public interface Model {
        void submitFeedBack(String content, ResultCallback<ZYAddFeedBack> listener);
    }

    public interface View2 {
        void showFeedBackResult(ZYAddFeedBack data);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void start();
    }

}
