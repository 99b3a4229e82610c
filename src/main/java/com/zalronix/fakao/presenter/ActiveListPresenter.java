/*
 * Starts a coupon reload for a ReloadContract view: refresh() signals onStart2 on the view, then
 * asks CouponApi for coupons with a ListCallback built around that same view.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.ReloadContract;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.api.CouponApi;

public class ActiveListPresenter implements ReloadContract.Model {

    private CouponApi model;
    ReloadContract.View2 view;

    public ActiveListPresenter(ReloadContract.View2 view) {
        this.view = view;
        model = new CouponApi();
    }

    @Override
    public void refresh() {
        view.onStart2();
        model.getCoupons(new ListCallback<>(view));
    }
}
