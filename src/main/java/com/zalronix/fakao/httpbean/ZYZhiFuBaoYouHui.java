/*
 * Holds six String result fields, with a no-argument constructor, setters for three of them,
 * getters for all six and a toString that prints every field.
 */
package com.zalronix.fakao.httpbean;

public class ZYZhiFuBaoYouHui {

    private String Result;
    private String errMsg;
    private String errCode;
    private String YouHuiCash;
    private String PayCash;
    private String msg;

    /**
     * String concatenation prints a null field as the text null, so unset fields show up that way
     * in this output.
     */
    @Override
    public String toString() {
        return "{" +
                "Result=" + Result +
                ", errMsg=" + errMsg +
                ", errCode=" + errCode +
                ", YouHuiCash=" + YouHuiCash +
                ", PayCash=" + PayCash +
                ", msg=" + msg +
                '}';
    }

    public ZYZhiFuBaoYouHui() {

    }


    public void setYouHuiCash(String YouHuiCash) {
        this.YouHuiCash = YouHuiCash;
    }

    public void setPayCash(String PayCash) {
        this.PayCash = PayCash;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Unlike the other getters, it maps a null msg to an empty string, so callers can use the
     * result without a null check.
     */
    public String getmsg() {
        return msg == null ? "" : msg;
    }

    /**
     * Result, errMsg and errCode have no setter in this class, so these getters return null unless
     * the fields are filled some other way.
     */
    public String getResult() {
        return Result;
    }

    public String geterrMsg() {
        return errMsg;
    }

    public String geterrCode() {
        return errCode;
    }

    public String getYouHuiCash() {
        return YouHuiCash;
    }

    public String getPayCash() {
        return PayCash;
    }
}
