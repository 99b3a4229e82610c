/*
 * Holds seven String fields as plain mutable data: three whose names end in Url alongside the same
 * Result, Message, errCode and errMsg fields the other beans carry. Getters and setters only read
 * or assign, each field is null until set, and the class is not Serializable.
 */
package com.zalronix.fakao.httpbean;

public class ZYMoKaoExplainBean {

    /**
     * The Url strings are stored exactly as given with no format check, so new java.net.URL on an
     * empty or malformed value throws MalformedURLException.
     */
    private String BaoGaoUrl;
    private String XueXiBaoGaoUrl;
    private String MoKaoUrl;
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;

    public String getBaoGaoUrl() {
        return BaoGaoUrl;
    }

    public void setBaoGaoUrl(String BaoGaoUrl) {
        this.BaoGaoUrl = BaoGaoUrl;
    }

    public String getXueXiBaoGaoUrl() {
        return XueXiBaoGaoUrl;
    }

    public void setXueXiBaoGaoUrl(String XueXiBaoGaoUrl) {
        this.XueXiBaoGaoUrl = XueXiBaoGaoUrl;
    }

    public String getMoKaoUrl() {
        return MoKaoUrl;
    }

    public void setMoKaoUrl(String MoKaoUrl) {
        this.MoKaoUrl = MoKaoUrl;
    }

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
}
