/*
 * Fetches a ZYMyOrder for a uid through a Model callback. View2 receives only the nested list of
 * ZYMyOrder.DataBean.OrderBean entries, not the whole bean.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMyOrder;

import java.util.List;

/**
 * [我的订单]合约
 */
public class MyOrderContract {

    public interface Model {
        void fetchMyOrder(String uid, ResultCallback<ZYMyOrder> callback);
    }

    public interface View2 {
        void showOrders(List<ZYMyOrder.DataBean.OrderBean> orders);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadMyOrder(String uid);
    }
}
