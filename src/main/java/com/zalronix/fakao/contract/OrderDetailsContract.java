/*
 * Fetches ZYOrderDetails for a user and an order through a Model callback, and View2 shows them.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYOrderDetails;

/**
 * [订单详情]合约
 */
public class OrderDetailsContract {

    public interface Model {
        void fetchOrderDetails(String uid, String orderId, ResultCallback<ZYOrderDetails> callback);
    }

    public interface View2 {
        void showOrderDetails(ZYOrderDetails data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        /**
         * Takes orderId first and uid second, the reverse of fetchOrderDetails, so the two
         * arguments must be swapped when passed on.
         */
        void loadOrderDetails(String orderId, String uid);
    }
}
