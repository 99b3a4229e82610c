/*
 * Declares the Model, Presenter and View2 interfaces for the Empty request, made with a user id.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;

public class EmptyContract {
    public interface Model {
        void loadEmpty(String userId, ResultCallback<EmptyBean> callback);
    }

    public interface Presenter {
        void submitEmpty(String userId);
    }

    public interface View2 {
        /**
         * Takes no arguments, so no method of View2 receives the EmptyBean that the model
         * produces.
         */
        void showEmpty();

        void showError(String msg);

        void hideLoading();
    }
}
