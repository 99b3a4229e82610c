/*
 * Declares the Model, Presenter and View2 interfaces for loading invoice express data for one user
 * and package.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInvoiceExpressBean;

public class InvoiceExpressContract {
    public interface Model {
        void loadInvoiceExpress(String userId, String packageId, ResultCallback<ZYInvoiceExpressBean> callback);
    }

    public interface Presenter {
        /**
         * Takes the same two strings, in the same order, as loadInvoiceExpress; both are strings,
         * so swapping them still compiles.
         */
        void submitInvoiceExpress(String userId, String packageId);
    }

    public interface View2 {

        void onError2(String msg);

        void showInvoiceExpress(ZYInvoiceExpressBean zyInvoiceExpressBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
