/*
 * Holds a response that returns a payment order string: the usual status envelope plus a single
 * Data object, not a list, whose only field is that string. The whole query string, with its sign
 * and sign_type parameters, is kept as one String. Nothing here splits, decodes or checks it.
 */
package com.zalronix.fakao.httpbean;

/**
 * Same shape as ZYOrderPayAliModel in this package; Result is text such as "true", so success is
 * read by string comparison.
 */
public class ZYOrderPayAliInfo {

    /**
     * Result : true
     * Message :
     * errCode :
     * errMsg :
     * Data : {"OrderString":"app_id=YOUR_APP_ID&biz_content=%7B%22body%22%3A%22%E8%A3%85%E6%9C%8D%22%2C%22subject%22%3A%22%E8%A3%85%E6%9C%8D%22%2C%22out_trade_no%22%3A%2231520020425185933%22%2C%22passback_params%22%3A%22passback123%22%2C%22total_amount%22%3A%221.00%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2Fpay.example%2Fwap%2FAlipay%2Fnotify&sign=YOUR_SIGN&seller_id=YOUR_SELLER_ID&sign_type=RSA2&timestamp=2018-12-28+15%3A44%3A33&version=1.0"}
     * Total_Size :
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * A single object, null when the response carried no Data, so check it before calling
     * getOrderString.
     */
    private DataBean Data;
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * Wrapper for the one key inside Data. OrderString stays URL-encoded exactly as received, so
     * reading any single parameter means splitting on & and decoding it yourself.
     */
    public static class DataBean {
        /**
         * OrderString : app_id=YOUR_APP_ID&biz_content=%7B%22body%22%3A%22%E8%A3%85%E6%9C%8D%22%2C%22subject%22%3A%22%E8%A3%85%E6%9C%8D%22%2C%22out_trade_no%22%3A%2231520020425185933%22%2C%22passback_params%22%3A%22passback123%22%2C%22total_amount%22%3A%221.00%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2Fpay.example%2Fwap%2FAlipay%2Fnotify&sign=YOUR_SIGN&seller_id=YOUR_SELLER_ID&sign_type=RSA2&timestamp=2018-12-28+15%3A44%3A33&version=1.0
         */

        private String OrderString;

        public String getOrderString() {
            return OrderString;
        }

        public void setOrderString(String OrderString) {
            this.OrderString = OrderString;
        }
    }
}
