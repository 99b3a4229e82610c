/*
 * Models a reply with a status triple and a ResultData block that holds an order count, a cash sum
 * and two order lists. Old orders carry only an id and a state. New orders also carry a list of
 * payment entries, each with cash, an account id and a payment id. The nested element types print
 * themselves in a compact single-quoted form. The new-order text embeds each payment's text, so
 * one string shows a whole order.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYInvoicePrise implements Serializable {

    private String ErrCode;
    private String Result;
    private String errMsg;
    private ResultDataBean ResultData;

    public String getErrCode() {
        return ErrCode;
    }

    public void setErrCode(String ErrCode) {
        this.ErrCode = ErrCode;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Public and static, while its three element types below are private, so code outside
     * ZYInvoicePrise can get these lists but cannot name their element type. SumOrder and SumCash
     * are strings and need parsing before any arithmetic.
     */
    public static class ResultDataBean {

        private String SumOrder;
        private String SumCash;
        private List<OrderIdBeen> OldOrderList;
        private List<OrderNewInvoiceBeen> NewOrderList;

        public String getSumOrder() {
            return SumOrder;
        }

        public String getSumCash() {
            return SumCash;
        }

        public List<OrderIdBeen> getOldOrderList() {
            return OldOrderList;
        }

        public List<OrderNewInvoiceBeen> getNewOrderList() {
            return NewOrderList;
        }
    }

    private static class OrderIdBeen {
        private String OrderState;
        private String OrderId;

        public String getOrderState() {
            return OrderState;
        }

        public String getOrderId() {
            return OrderId;
        }

        /**
         * Prints {OrderId:'7', OrderState:'1'} for id 7 and state 1; because values are
         * single-quoted, the text is not JSON.
         */
        @Override
        public String toString() {
            return "{" +
                    "OrderId:'" + OrderId + '\'' +
                    ", OrderState:'" + OrderState + '\'' +
                    '}';
        }
    }


    private static class OrderNewInvoiceBeen {
        private String OrderId;
        private String OrderState;
        private List<OrderNewPayInvoiceBeen> NewOrderPayList;

        /**
         * Nests the payment list through List.toString, as in {OrderId:'7', OrderState:'1',
         * NewOrderPayList:[{Cash:'10', CaiWuAccountId:'a', PayId:'p'}]}; a null list prints as
         * NewOrderPayList:null.
         */
        @Override
        public String toString() {
            return "{" +
                    "OrderId:'" + OrderId + '\'' +
                    ", OrderState:'" + OrderState + '\'' +
                    ", NewOrderPayList:" + NewOrderPayList +
                    '}';
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getOrderState() {
            return OrderState;
        }

        public List<OrderNewPayInvoiceBeen> getNewOrderPayList() {
            return NewOrderPayList;
        }
    }

    private static class OrderNewPayInvoiceBeen {
        private String Cash;
        private String CaiWuAccountId;
        private String PayId;

        @Override
        public String toString() {
            return "{" +
                    "Cash:'" + Cash + '\'' +
                    ", CaiWuAccountId:'" + CaiWuAccountId + '\'' +
                    ", PayId:'" + PayId + '\'' +
                    '}';
        }

        public String getCash() {
            return Cash;
        }

        public String getCaiWuAccountId() {
            return CaiWuAccountId;
        }

        public String getPayId() {
            return PayId;
        }
    }
}
