/*
 * Declares the Model, Presenter and View2 interfaces for saving a user's id, name and phone.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;

public class SaveUserInfoContract {
    public interface Model {
        /**
         * Takes three strings in the order id, name, phone; the compiler cannot catch a swap.
         */
        void loadSaveUserInfo(String userId, String userName, String userTel, ResultCallback<ZYSaveUserInfo> callback);
    }

    public interface Presenter {
        /**
         * Takes no arguments, so the three values must come from the presenter's own state.
         */
        void submitSaveUserInfo();
    }

    public interface View2 {
        void showEmpty();

        void showSaveUserInfo(ZYSaveUserInfo saveUserInfo);

        void showError(String msg);

        void hideLoading();

        void showFailure(String msg);
    }
}
