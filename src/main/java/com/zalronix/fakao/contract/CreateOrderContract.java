/*
 * Declares the contract for creating an order and checking whether one can be created. Creation
 * reports an EmptyBean. Both checks, with or without a courseId and count, report
 * IsCreateOrderBean to showCheckOrderResult.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.IsCreateOrderBean;

/**
 * 生成订单
 */
public class CreateOrderContract {

    public interface Model {
        void createOrder(String courseId, String type, ResultCallback<EmptyBean> listener);

        void checkCreateOrder(String type, ResultCallback<IsCreateOrderBean> listener);

        void checkCreateOrderByCount(String courseId, String type, int count, ResultCallback<IsCreateOrderBean> listener);
    }

    /**
     * Extends ViewCallback; the error and loading names hand on to its onError2/onStart2/onFinish2,
     * so it keeps the same contract as the base.
     */
    public interface View2 extends ViewCallback {
        void showCreateOrderResult(EmptyBean data);

        void showCheckOrderResult(IsCreateOrderBean data);

        /**
         * An implementing view only needs to supply the ViewCallback methods and the two result
         * hooks. Overriding any of these defaults would stop the call from reaching ViewCallback's
         * handler.
         */
        default void showError(String message) { onError2(message); }

        default void showLoading() { onStart2(); }

        default void hideLoading() { onFinish2(); }
    }

    public interface Presenter {
        void requestCreateOrder(String courseId, String type);

        void requestCheckOrder(String kemu);

        void requestCreateOrderByCount(String courseId, String type, int count);

    }

}
