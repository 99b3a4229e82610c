/*
 * Holds the reply for electronic invoice results: a result code, an error message and a list of
 * per-invoice entries. Each entry reports one invoice by order number, request serial number,
 * status, file URLs, and code and number fields, all kept as raw strings with no parsing.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 电子发票返回数据实体类
 */

public class ZYInvoiceElecResultBean implements Serializable {
    private String result;
    private String errorMsg;
    private List<ZYInvoiceElecResultItemBean> list;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getResult() {
        return result;
    }

    public List<ZYInvoiceElecResultItemBean> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each entry belongs to an enclosing ZYInvoiceElecResultBean.
     * c_resultmsg, c_taxnum, c_buyername, c_bhsje, c_hjse and c_jym have no getter in this class.
     */
    public class ZYInvoiceElecResultItemBean implements Serializable {

        private String c_orderno;
        private String c_invoiceid;
        private String c_status;
        private String c_resultmsg;
        //请求发票Id
        private String c_fpqqlsh;
        private String c_url;
        private String c_jpg_url;
        private String c_msg;
        private String c_taxnum;
        private String c_buyername;
        private String c_fpdm;
        private String c_fphm;
        private String c_bhsje;
        //合计税额
        private String c_hjse;
        //开票日期
        private String c_kprq;
        private String c_jym;


        public String getC_kprq() {
            return c_kprq;
        }

        public String getC_invoiceid() {
            return c_invoiceid;
        }

        public String getC_status() {
            return c_status;
        }

        public String getC_orderno() {
            return c_orderno;
        }

        public String getC_fpqqlsh() {
            return c_fpqqlsh;
        }

        public String getC_url() {
            return c_url;
        }

        public String getC_jpg_url() {
            return c_jpg_url;
        }

        public String getC_msg() {
            return c_msg;
        }

        public String getC_fpdm() {
            return c_fpdm;
        }

        public String getC_fphm() {
            return c_fphm;
        }


    }
}
