/*
 * Holds the payment payload returned for an app order, in one of two shapes. Either AliPayBody
 * carries the Alipay order string, or it is empty and the seven other strings form a signed WeChat
 * pay request. Every member is a plain getter or setter with no checks. The bean is Serializable,
 * so it can be put into an Intent or Bundle whole.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * ResultData of Order.OrderInfo.GetAppPay: an Alipay order body, or the signed WeChat
 * pay request fields when AliPayBody is empty.
 */
public class OrderNewPayBeen implements Serializable {

    private String AliPayBody;
    /**
     * AppId through Sign are the WeChat request values; TimeStamp is kept as a String, not a
     * number.
     */
    private String AppId;
    private String PartnerId;
    private String PrepayId;
    private String NonceStr;
    private String TimeStamp;
    private String PackageValue;
    private String Sign;

    public String getAliPayBody() {
        return AliPayBody;
    }

    public void setAliPayBody(String AliPayBody) {
        this.AliPayBody = AliPayBody;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public String getPartnerId() {
        return PartnerId;
    }

    public void setPartnerId(String PartnerId) {
        this.PartnerId = PartnerId;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public void setPrepayId(String PrepayId) {
        this.PrepayId = PrepayId;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public void setNonceStr(String NonceStr) {
        this.NonceStr = NonceStr;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public String getPackageValue() {
        return PackageValue;
    }

    public void setPackageValue(String PackageValue) {
        this.PackageValue = PackageValue;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

}
