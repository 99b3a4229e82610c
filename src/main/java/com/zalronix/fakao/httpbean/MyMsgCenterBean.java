/*
 * Response holder with Message, Result, errCode and errMsg strings, plus a list of ResultDataBean
 * entries, each pairing an int type id with an int message count. The list is reached only through
 * getResultDataX and setResultDataX, which store and return it by reference.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class MyMsgCenterBean {

    /**
     * These four strings are protected, unlike the private list, so subclasses can read them
     * directly.
     */
    protected String Message;

    protected String Result;

    private java.util.List<ResultDataBean> ResultData;

    protected String errCode;

    protected String errMsg;

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getResult() {
        return this.Result;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return this.Message;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public java.util.List<ResultDataBean> getResultDataX() {
        return ResultData;
    }

    public void setResultDataX(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * The sample shows XiaoXiTypeId as null, but the field is a primitive int, so it reads 0 when
     * no value is set.
     */
    public static class ResultDataBean {
        /**
         * XiaoXiTypeId : null
         * MessageNum : 38772
         */

        private int XiaoXiTypeId;
        private int MessageNum;

        public int getXiaoXiTypeId() {
            return XiaoXiTypeId;
        }

        public void setXiaoXiTypeId(int XiaoXiTypeId) {
            this.XiaoXiTypeId = XiaoXiTypeId;
        }

        public int getMessageNum() {
            return MessageNum;
        }

        public void setMessageNum(int MessageNum) {
            this.MessageNum = MessageNum;
        }
    }
}
