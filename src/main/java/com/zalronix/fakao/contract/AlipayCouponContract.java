/*
 * Loads order agreements, with or without a coupon, and Alipay coupons, each through its own Model
 * callback. View2 has a display method for each result plus message, error and loading hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.OrderAgreementBean;
import com.zalronix.fakao.httpbean.ZYZhiFuBaoYouHui;

/**
 * [支付宝优惠券]合约
 */
public class AlipayCouponContract {

    public interface Model {
        void fetchOrderAgreementWithCoupon(String phone, String couponId, ResultCallback<OrderAgreementBean> callback);
        void fetchOrderAgreement(String param, ResultCallback<OrderAgreementBean> callback);
        void fetchAlipayCoupon(int couponType, String orderId, ResultCallback<ZYZhiFuBaoYouHui> callback);
    }

    public interface View2 {
        void showOrderAgreement(OrderAgreementBean data);
        void showAlipayCoupon(ZYZhiFuBaoYouHui data);
        /**
         * Receives the same ZYZhiFuBaoYouHui type as showAlipayCoupon, so the caller decides which
         * of the two displays a response reaches; the data type does not.
         */
        void showAlipayCouponResult(ZYZhiFuBaoYouHui data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void loadOrderAgreement(String couponCode);
        void loadOrderAgreementWithCoupon(String couponCode, String couponInfo);
        void loadAlipayCoupon(int type, boolean showDialog);
    }
}
