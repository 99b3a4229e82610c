/*
 * Holds a short response whose Data object carries one value, JiaoYanMa, inside the usual envelope
 * of Result, Message, errCode, errMsg and Total_Size. It is a plain holder with no checks of its
 * own.
 */
package com.zalronix.fakao.httpbean;

//验证手机号的bean类
public class ZYPhoneCodeBean {

    /**
     * Result : true
     * Message :
     * errCode :
     * errMsg :
     * Data : {"JiaoYanMa":"294389"}
     * Total_Size :
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data is one object, null when the response had none, so guard it before calling
     * getJiaoYanMa.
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
     * JiaoYanMa is kept as a String, so a value with leading zeros such as "012345" keeps all six
     * characters, where an int would drop the zero.
     */
    public static class DataBean {
        /**
         * JiaoYanMa : 294389
         */

        private String JiaoYanMa;

        public String getJiaoYanMa() {
            return JiaoYanMa;
        }

        public void setJiaoYanMa(String JiaoYanMa) {
            this.JiaoYanMa = JiaoYanMa;
        }
    }
}
