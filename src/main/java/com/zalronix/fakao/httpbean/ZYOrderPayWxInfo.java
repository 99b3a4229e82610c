/*
 * Holds the reply of the WeChat pay parameter request: the envelope from ZYBaseHttpBean plus a
 * ResultData object whose seven strings are the fields of a signed WeChat pay request.
 * OrderNewPayBeen carries the same seven values under capitalised names, while the names here are
 * lower case.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * Reply of Common.AppPay.GetWeiXinPay: the WeChat pay parameters for an order.
 */
public class ZYOrderPayWxInfo extends ZYBaseHttpBean {

    /**
     * Stays null when the reply has no ResultData, so read the envelope's Result before using it.
     */
    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * The signed WeChat pay request (PayReq) fields.
     */
    public static class ResultDataBean implements Serializable {

        /**
         * These field names, case included, are the keys the reply is matched against, so renaming
         * one leaves it unfilled.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        /**
         * The server's signature over the other values; changing any of them on the device without
         * a new sign breaks the request.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
