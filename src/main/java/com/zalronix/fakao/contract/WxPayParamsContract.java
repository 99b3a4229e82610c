/*
 * Fetches ZYWeiXinPayParms by order id through a Model callback for View2 to show, with messages
 * and errors but no loading hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYWeiXinPayParms;

/**
 * [微信支付参数]合约
 */
public class WxPayParamsContract {

    public interface Model {
        void fetchWxPayParams(String orderId, ResultCallback<ZYWeiXinPayParms> callback);
    }

    public interface View2 {
        void showWxPayParams(ZYWeiXinPayParms data);
        void showMessage(String msg);
        void showError(String err);
    }

    public interface Presenter {
        /**
         * Takes a string named params where the Model expects an orderId.
         */
        void loadWxPayParams(String params);
    }
}
