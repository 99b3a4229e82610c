/*
 * Reply for a courier tracking query: a status triple plus ResultData, which is kept as a raw
 * string rather than parsed.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

public class ZYInvoiceExpressBean implements Serializable {

    private String Result;
    private String errMsg;
    private String errCode;
    private String ResultData;

    public String getResult() {
        return Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getResultData() {
        return ResultData;
    }

    /**
     * Pairs a time with a context text. No field of the outer class holds this type, and as a
     * non-static inner class each instance needs an outer ZYInvoiceExpressBean.
     */
    public class ZYInvoiceExpressItemBean implements Serializable {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
