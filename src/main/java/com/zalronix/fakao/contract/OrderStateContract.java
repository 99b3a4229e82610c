/*
 * Declares the Model, Presenter and View2 interfaces for loading a user's order state as a
 * ZYGetOrderState.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetOrderState;

public class OrderStateContract {
    public interface Model {
        void loadOrderState(String userId, ResultCallback<ZYGetOrderState> callback);
    }

    public interface Presenter {
        /**
         * Takes no arguments, while loadOrderState needs a user id.
         */
        void submitOrderState();
    }

    public interface View2 {

        void showOrderState(ZYGetOrderState orderState);

        void showError(String msg);

        void showEmpty();

        void hideLoading();

        void showFailure(String msg);
    }
}
