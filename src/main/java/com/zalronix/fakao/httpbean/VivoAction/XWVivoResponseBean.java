/*
 * Carries a reply with a result string, an error code and message, and a nested data part holding
 * an access token and its date. Fields are set and read through unchecked accessors, and unset
 * fields stay null.
 */
package com.zalronix.fakao.httpbean.VivoAction;

/**
 * vivo 官方所需要的几个字段
 */

public class XWVivoResponseBean {

    /**
     * Result and Data are capitalized while their setters take lowercase parameters. Because of
     * this, setResult and setData assign the field directly without needing this.
     */
    private String Result;
    private String errCode;
    private String errMsg;
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getResult() {
        return Result;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setResult(String result) {
        Result = result;
    }

    /**
     * Keeps only the access token and its date, as strings, and has no refresh token fields,
     * unlike the refresh reply's entry.
     */
    public static class DataBean {

        private String access_token;
        private String token_date;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_date() {
            return token_date;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setToken_date(String token_date) {
            this.token_date = token_date;
        }
    }
}
