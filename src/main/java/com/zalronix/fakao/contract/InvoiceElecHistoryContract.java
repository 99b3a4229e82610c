/*
 * Declares the Model, Presenter and View2 interfaces for two invoice requests made with a user id:
 * results and history. Each model call passes its bean to a ResultCallback.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecResultBean;

import java.util.List;

public class InvoiceElecHistoryContract {
    public interface Model {
        /**
         * Has the same signature as loadInvoiceElecResult in InvoiceElecContract.
         */
        void loadInvoiceElecResult(String userId, ResultCallback<ZYInvoiceElecResultBean> callback);

        void loadInvoiceElecHistory(String userId, ResultCallback<ZYInvoiceElecHistoryBean> callback);
    }

    public interface Presenter {
        void submitInvoiceElecResult(String userId);

        void submitInvoiceElecHistory(String userId);
    }

    public interface View2 {


        void onError2(String msg);

        void showInvoiceElecHistory(ZYInvoiceElecHistoryBean zyInvoiceElecHistoryBean);

        /**
         * Receives the list of result items, while showInvoiceElecHistory receives the whole
         * history bean.
         */
        void showInvoiceElecResult(List<ZYInvoiceElecResultBean.ZYInvoiceElecResultItemBean> resultList);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
