/*
 * Declares the contract for sending feedback together with a contact string. Model reports a
 * ZYAddFeedBack through a ResultCallback, View2 takes that result plus error, message and loading
 * hooks, and Presenter has only start().
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;

/**
 * 意见反馈 带有联系人
 */
public class AddFeedBackContract {

    public interface Model {
        void submitFeedBackWithContact(String content, String lianxi, ResultCallback<ZYAddFeedBack> listener);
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
