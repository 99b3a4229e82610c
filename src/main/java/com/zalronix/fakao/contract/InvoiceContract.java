/*
 * Shows invoice data, invoice results and order lists through View2. The Presenter loads invoices
 * three ways: unfiltered, by title, or by type.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.httpbean.OrderBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYInvoicePrise;

import java.util.List;

/**
 * [发票管理]合约
 */
public class InvoiceContract {

    public interface View2 {
        void showInvoice(ZYInvoicePrise data);
        /**
         * Receives the base ZYBaseHttpBean rather than ZYInvoicePrise, so only the fields common
         * to that base type are available here.
         */
        void showInvoiceResult(ZYBaseHttpBean data);
        void showOrders(List<OrderBeen> orders);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadInvoice();
        void loadInvoiceByTitle(String title);
        void loadInvoiceByType(int type);
    }
}
