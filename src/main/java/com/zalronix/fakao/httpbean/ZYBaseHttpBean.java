package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * Reply envelope shared by the beans: Result ("true"/"false"), Message, errCode ("100" = login
 * expired) and errMsg. Total_Size is declared by the beans that carry it (Gson refuses a field
 * name declared twice in one class hierarchy).
 */
public class ZYBaseHttpBean implements Serializable {

    /**
     * A string, not a boolean, so compare it with "false".equals(...).
     */
    protected String Result;
    protected String Message;
    /**
     * Also a string. "100" is checked before errMsg is shown.
     */
    protected String errCode;
    protected String errMsg;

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
     * The payload; beans that carry Data override this with their own type.
     */
    Object getData() {
        // Beans without a payload return null.
        return null;
    }

    @Override
    public String toString() {
        // Leaves out the payload.
        return "ZYBaseHttpBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
