/*
 * Holds a response with standalone status strings, a Total_Size string and a nested YzmLoginData
 * object carrying the JiaoYanMa value. Reading the value takes two steps, getData() and then
 * getJiaoYanMa(). getData returns null until setData is called.
 */
package com.zalronix.fakao.httpbean;

public class ZYYzmLoginBean {

    /**
     * Result : true
     * Message : 操作说明信息
     * errCode : 0
     * errMsg : 错误详细描述信息
     * Data : {"JiaoYanMa":"GUFG"}
     * Total_Size : 1
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private YzmLoginData Data;
    /**
     * Total_Size is a string, "1" in the sample.
     */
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

    public YzmLoginData getData() {
        return Data;
    }

    public void setData(YzmLoginData Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public static class YzmLoginData {
        /**
         * JiaoYanMa : GUFG
         */

        private String JiaoYanMa;

        /**
         * Unlike ZYSmsBean.getJiaoYanMa, this returns null rather than "" when no value is set, so
         * guard before using it.
         */
        public String getJiaoYanMa() {
            return JiaoYanMa;
        }

        public void setJiaoYanMa(String JiaoYanMa) {
            this.JiaoYanMa = JiaoYanMa;
        }
    }
}
