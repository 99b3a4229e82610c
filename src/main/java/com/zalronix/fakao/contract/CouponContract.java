/*
 * Fetches two coupon beans for a uid, ZYOrderDaiJinQuan and YouHuiQuanBean, through separate Model
 * callbacks, and View2 has a matching display method for each.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.YouHuiQuanBean;
import com.zalronix.fakao.httpbean.ZYOrderDaiJinQuan;

/**
 * [优惠券]合约
 */
public class CouponContract {

    public interface Model {
        void fetchOrderCoupon(String uid, ResultCallback<ZYOrderDaiJinQuan> callback);
        void fetchCoupon(String uid, ResultCallback<YouHuiQuanBean> callback);
    }

    public interface View2 {
        void showOrderCoupon(ZYOrderDaiJinQuan data);
        void showCoupon(YouHuiQuanBean data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void loadCoupon(String id);
        /**
         * Unlike loadCoupon, this takes no id, so a refresh cannot name a different owner through
         * this call.
         */
        void refreshCoupon();
    }
}
