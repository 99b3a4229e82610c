/*
 * Stands alone rather than extending ZYBaseHttpBean, carrying its own Result, Message, errCode and
 * errMsg fields plus one RecordDataBean with Zhu and Ke strings; every accessor stores or returns
 * values as they are.
 */
package com.zalronix.fakao.httpbean;

public class ZYBackTimeBean {


    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private RecordDataBean RecordData;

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

    /**
     * Although it is named getResultData, it reads the RecordData field; setResultData writes that
     * same field.
     */
    public RecordDataBean getResultData() {
        return RecordData;
    }

    public void setResultData(RecordDataBean RecordData) {
        this.RecordData = RecordData;
    }

    /**
     * A non-static inner class, so code that creates one needs an enclosing instance, as in
     * outer.new RecordDataBean().
     */
    public class RecordDataBean {

        private String Zhu;
        private String Ke;

        public String getZhu() {
            return Zhu;
        }

        public void setZhu(String Zhu) {
            this.Zhu = Zhu;
        }

        public String getKe() {
            return Ke;
        }

        public void setKe(String Ke) {
            this.Ke = Ke;
        }
    }
}
