/*
 * Models the reply to a sign-in action: Result and errMsg strings plus a nested object whose
 * GetGoldCount is text, not a number.
 */
package com.zalronix.fakao.httpbean.signinvite;

public class ZYUseSignIn {


    /**
     * Result : 1 false   2 true
     * ResultData : {"GetGoldCount":0}
     */

    private String Result;
    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Null when the response omits ResultData.
     */
    private ResultDataBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        /**
         * GetGoldCount : 0
         */

        private String GetGoldCount;

        /**
         * Returns the count as a String, so callers must parse it before doing arithmetic. A
         * non-numeric value reaches them unchanged.
         */
        public String getGetGoldCount() {
            return GetGoldCount;
        }

        public void setGetGoldCount(String GetGoldCount) {
            this.GetGoldCount = GetGoldCount;
        }
    }
}
