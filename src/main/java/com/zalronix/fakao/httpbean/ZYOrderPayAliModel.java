/*
 * Holds the response that returns a payment order string: a status envelope of Result, Message,
 * errCode, errMsg and Total_Size around one Data object. The object's single field keeps the full
 * encoded parameter string untouched; nothing in these classes parses it.
 */
package com.zalronix.fakao.httpbean;

//去购买支付宝的bean对象

public class ZYOrderPayAliModel {

    /**
     * Result : true
     * Message :
     * errCode :
     * errMsg :
     * Data : {"OrderString":"app_id=YOUR_APP_ID&biz_content=%7B%22body%22%3A%22PackageName%22%2C%22subject%22%3A%22CaiChuWeiLan%22%2C%22out_trade_no%22%3A%2231820050316180874%22%2C%22passback_params%22%3A%22passback123%22%2C%22total_amount%22%3A%2228%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2Fapi.example%2FAndroid%2FAlipay%2Fnotify&sign=YOUR_SIGN&sign_type=RSA&timestamp=2020-05-05+15%3A58%3A04&version=1.0"}
     * Total_Size :
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * One object rather than a list; it is null if the response had no Data, so guard it before
     * reading the order string.
     */
    private DataBean Data;
    private String Total_Size;

    /**
     * Result is text, so a check compares it with a string such as "true" rather than reading a
     * boolean.
     */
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
     * The String field takes whatever parameters the server includes. This file's sample and
     * ZYOrderPayAliInfo's differ in sign_type and in whether seller_id appears, and both fit the
     * same field unchanged.
     */
    public static class DataBean {
        /**
         * OrderString : app_id=YOUR_APP_ID&biz_content=%7B%22body%22%3A%22PackageName%22%2C%22subject%22%3A%22CaiChuWeiLan%22%2C%22out_trade_no%22%3A%2231820050316180874%22%2C%22passback_params%22%3A%22passback123%22%2C%22total_amount%22%3A%2228%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2Fapi.example%2FAndroid%2FAlipay%2Fnotify&sign=YOUR_SIGN&sign_type=RSA&timestamp=2020-05-05+15%3A58%3A04&version=1.0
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
