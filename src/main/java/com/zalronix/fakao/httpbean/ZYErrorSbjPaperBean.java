/*
 * Holds Result, Message, errCode and errMsg strings plus a Data list of DataBean entries, each
 * carrying Count, PaperId and PaperName as Strings, all through plain accessors with no checks or
 * conversions.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYErrorSbjPaperBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Null until setData runs, and getData returns that same list rather than a copy.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Count is a String, not a number, so summing or comparing counts needs parsing first;
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String Count;
        private String PaperId;
        private String PaperName;

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }
    }
}
