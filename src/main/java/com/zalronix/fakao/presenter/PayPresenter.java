/*
 * Sends a pay request through CourseApiImpl and passes the reply to the view, bracketing the
 * request with onStart2 and onFinish2.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.CourseApiImpl;
import com.zalronix.fakao.contract.PayContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPayBean;

public class PayPresenter implements PayContract.Presenter {

    private PayContract.View2 view;
    private PayContract.Model model;

    public PayPresenter(PayContract.View2 view) {
        this.view = view;
        this.model = new CourseApiImpl();
    }

    @Override
    public void submitPay(String paystate) {
        view.onStart2();
        // paystate is forwarded unchanged to loadPay.
        model.loadPay(paystate, new ResultCallback<ZYPayBean>() {
            @Override
            public void onSuccess(ZYPayBean bean) {
                view.onFinish2();
                // The bean is shown without a null or result-code check, so the view must handle a
                // failed result itself.
                view.showPay(bean);
            }

            @Override
            public void onError(String msg) {
                view.onFinish2();
                view.onError2(msg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
