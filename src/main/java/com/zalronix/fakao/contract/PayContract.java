/*
 * Declares the Presenter, Model and View2 interfaces for a pay request made with a user id and
 * producing a ZYPayBean.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPayBean;

public class PayContract {
    public interface Presenter {
        /**
         * Takes the same user id as loadPay, without the callback.
         */
        void submitPay(String userId);
    }

    public interface Model {
        void loadPay(String userId, ResultCallback<ZYPayBean> callback);
    }

    public interface View2 {

        void onError2(String msg);

        void showPay(ZYPayBean payBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
