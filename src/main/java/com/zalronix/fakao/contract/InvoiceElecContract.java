/*
 * Declares the Model, Presenter and View2 interfaces for electronic invoices. It has four
 * requests: submitting an invoice, loading the success data, submitting a success result with an
 * address, and loading results. Each presenter method takes the same arguments as its model
 * method, in the same order, without the callback, and each result bean has its own show method on
 * View2.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInvoiceElecBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecResultBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessResultBean;

import java.util.List;

public class InvoiceElecContract {
    public interface Model {
        /**
         * Only type is an int; the nine parameters after it are all strings, so two swapped
         * arguments still compile. Callers must keep this exact order.
         */
        void loadInvoiceElec(int type, String in_userId, String in_packageId, String in_TotalCount, String in_Text, String in_BuyerTaxNo, String in_Phone, String in_Address,
                             String in_OpenBank, String in_AccountNo, ResultCallback<ZYInvoiceElecBean> callback);

        void loadInvoiceElecSuccess(String userId, ResultCallback<ZYInvoiceElecSuccessBean> callback);


        /**
         * Takes ten strings: recipient, address parts, phone, zip code, then user and package id.
         * The order must match submitInvoiceElecSuccessResult.
         */
        void loadInvoiceElecSuccessResult(String in_nid, String in_name, String in_province, String in_city, String in_county,
                                          String in_address, String in_phone,
                                          String in_zipCode, String in_userId, String in_packageId
                , ResultCallback<ZYInvoiceElecSuccessResultBean> callback);

        void loadInvoiceElecResult(String userId, ResultCallback<ZYInvoiceElecResultBean> callback);
    }

    public interface Presenter {

        void submitInvoiceElecSuccess(String userId);

        void submitInvoiceElecSuccessResult(String in_nid,
                                            String in_name,
                                            String in_province,
                                            String in_city,
                                            String in_county,
                                            String in_address,
                                            String in_phone,
                                            String in_zipCode,
                                            String in_userId,
                                            String in_packageId);

        void submitInvoiceElec(int type, String in_userId, String in_packageId, String in_TotalCount, String in_Text, String in_BuyerTaxNo, String in_Phone, String in_Address,
                               String in_OpenBank, String in_AccountNo);

        void submitInvoiceElecResult(String userId);
    }

    public interface View2 {


        /**
         * Takes the list of result items, not the ZYInvoiceElecResultBean that
         * loadInvoiceElecResult produces.
         */
        void showInvoiceElecResult(List<ZYInvoiceElecResultBean.ZYInvoiceElecResultItemBean> resultList);


        void onError2(String msg);

        void showInvoiceElec(ZYInvoiceElecBean zyInvoiceElecBean);

        void showInvoiceElecSuccess(ZYInvoiceElecSuccessBean zyInvoiceElecSuccessBean);

        void showInvoiceElecSuccessResult(ZYInvoiceElecSuccessResultBean successBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
