/*
 * Fetches ZYOrderPayWxInfo for a uid, order id and app key through a Model callback, and View2
 * shows it with messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYOrderPayWxInfo;

/**
 * [微信支付]合约
 */
public class WxPayContract {

    public interface Model {
        void fetchWxPayInfo(String uid, String orderId, String appKey, ResultCallback<ZYOrderPayWxInfo> callback);
    }

    public interface View2 {
        void showWxPayInfo(ZYOrderPayWxInfo data);
        void showLoading();
        void showMessage(String msg);
        void hideLoading();
        void showError(String err);
    }

    public interface Presenter {
        /**
         * Takes no uid, although fetchWxPayInfo needs one as its first argument, so the uid must
         * come from outside this call.
         */
        void loadWxPayInfo(String orderId, String appKey);
    }
}
