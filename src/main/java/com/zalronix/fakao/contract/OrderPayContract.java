/*
 * Gathers three sets of payment data, HuaBei stages, Alipay info and new-pay info, through
 * separate Model callbacks and shows each through its own View2 method. The Presenter's three
 * loads take ids, types, channels and ltid but never a uid, which each Model call needs.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.OrderNewPayBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpObjectBean;
import com.zalronix.fakao.httpbean.ZYOrderAliPayHuaBeiStageBeen;
import com.zalronix.fakao.httpbean.ZYOrderPayAliInfo;

import java.util.List;

/**
 * [订单支付页]合约
 */
public class OrderPayContract {

    public interface Model {
        /**
         * The stage list arrives wrapped in ZYBaseHttpObjectBean, but showHuaBeiStages takes the
         * bare list, so the wrapper has to be opened before the view sees it. fetchNewPayInfo and
         * showNewPay follow the same pattern.
         */
        void fetchHuaBeiStages(String uid, String ltid, String appkey, ResultCallback<ZYBaseHttpObjectBean<List<ZYOrderAliPayHuaBeiStageBeen>>> callback);
        void fetchAliPayInfo(String uid, String appkey, String orderId, String type, String payType, ResultCallback<ZYOrderPayAliInfo> callback);
        void fetchNewPayInfo(String uid, String orderId, String appKey, ResultCallback<ZYBaseHttpObjectBean<OrderNewPayBeen>> callback);
    }

    public interface View2 {
        void showNewPay(OrderNewPayBeen data);
        void showAliPayInfo(ZYOrderPayAliInfo result);
        void showHuaBeiStages(List<ZYOrderAliPayHuaBeiStageBeen> result);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void loadPay(String operate, String id);
        void loadPayByStage(String id, String type, String ltid);
        void loadPayByChannel(String id, String appKey, String channel, String type);
    }
}
