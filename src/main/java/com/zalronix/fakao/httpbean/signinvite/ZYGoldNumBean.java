/*
 * Models a response made of a Result string and a nested object holding one int GoldSum. Unlike
 * ZYAwardDetail, it declares Result itself instead of extending ZYBaseHttpBean.
 */
package com.zalronix.fakao.httpbean.signinvite;

public class ZYGoldNumBean {

    /**
     * Result : true
     * ResultData : {"GoldSum":0}
     */

    private String Result;
    /**
     * Null when the response omits ResultData, so check it before reading GoldSum.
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
         * GoldSum : 0
         */

        private int GoldSum;

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }
    }
}
