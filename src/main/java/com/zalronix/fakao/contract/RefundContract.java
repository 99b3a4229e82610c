/*
 * Loads refund data three ways: by app key and uid, by order, or in detail from seven strings.
 * Each answers with a ZYBaseHttpObjectBean<OrderRefundBeen> callback. View2 builds on
 * ViewCallback<ZYBaseHttpBean> and adds one refund display method.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.OrderRefundBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpObjectBean;

/**
 * [退款申请]合约
 */
public class RefundContract {

    public interface Model {
        void fetchRefund(String appkey, String uid, ResultCallback<ZYBaseHttpObjectBean<OrderRefundBeen>> callback);
        void fetchRefundByOrder(String appkey, String orderId, ResultCallback<ZYBaseHttpObjectBean<OrderRefundBeen>> callback);
        void fetchRefundDetail(String refundId, String uid, String tkje, String tksm, String hsxh, String proType, String orderId, ResultCallback<ZYBaseHttpObjectBean<OrderRefundBeen>> callback);
    }

    public interface View2 extends ViewCallback<ZYBaseHttpBean> {
        /**
         * All three Model fetches deliver the same wrapper type, and this is View2's only display
         * method for it. The int type is therefore what can tell which request a result belongs
         * to.
         */
        void showRefund(ZYBaseHttpObjectBean<OrderRefundBeen> data, int type);
    }

    public interface Presenter {
        void loadRefund(String appkey, String uid);
        void loadRefundByOrder(String refundId, String ltid);
        void loadRefundDetail(String refundId, String refundText, String orderId, String dzpzh, String proType, String guid, String ltid);
    }
}
