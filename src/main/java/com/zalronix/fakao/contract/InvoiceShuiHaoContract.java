/*
 * Declares the Model, Presenter and View2 interfaces for a screen that loads ShuiHao info for a
 * user, package and invoice type and then submits an invoice. The invoice submission reuses
 * ZYInvoiceElecBean from the electronic invoice flow.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.InvoiceShuiHaoInfoBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessResultBean;

public class InvoiceShuiHaoContract {
    public interface Model {
        /**
         * All three keys are strings, given in the order user, package, invoice type.
         */
        void loadShuiHaoInfo(String userId, String packageId, String invoiceType, ResultCallback<InvoiceShuiHaoInfoBean> callback);

        /**
         * Has one more string than loadInvoiceElec in InvoiceElecContract: in_InvoiceType, placed
         * right after in_packageId. Arguments copied from that contract would shift by one
         * position and still compile.
         */
        void loadInvoiceElec(int type, String in_userId, String in_packageId, String in_InvoiceType, String in_TotalCount, String in_Text, String in_BuyerTaxNo, String in_Phone, String in_Address,
                             String in_OpenBank, String in_AccountNo, ResultCallback<ZYInvoiceElecBean> callback);


    }

    public interface Presenter {
        void submitShuiHaoInfo(String userId, String packageId, String invoiceType);

        /**
         * Keeps the same parameter order as the model's loadInvoiceElec, without the callback.
         */
        void submitInvoiceElec(int type, String in_userId, String in_packageId, String in_InvoiceType, String in_TotalCount, String in_Text, String in_BuyerTaxNo, String in_Phone, String in_Address,
                               String in_OpenBank, String in_AccountNo);


    }

    public interface View2 {


        void showShuiHaoInfo(InvoiceShuiHaoInfoBean zyInvoiceShuiHaoInfoBean);

        void onError2(String msg);

        void showInvoiceElec(ZYInvoiceElecBean zyInvoiceElecBean);

        void showInvoiceElecSuccessResult(ZYInvoiceElecSuccessResultBean successBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
