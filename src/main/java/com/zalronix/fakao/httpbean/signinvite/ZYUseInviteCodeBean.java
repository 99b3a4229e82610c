/*
 * Models the reply to using an invite code: a Result string, an errMsg text and a nested object
 * with the user group id, gold total and used flag. It declares Result and errMsg itself rather
 * than extending ZYBaseHttpBean.
 */
package com.zalronix.fakao.httpbean.signinvite;

public class ZYUseInviteCodeBean {
    /**
     * Result : true
     * errMsg : 可使用
     * ResultData : {"UserGroupId":0,"GoldSum":0,"IsUsed":0}
     */

    private String Result;
    private String errMsg;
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

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        /**
         * UserGroupId : 0
         * GoldSum : 0
         * IsUsed : 0
         */

        private int UserGroupId;
        private int GoldSum;
        /**
         * An int here, while ZYInviteCodeBean keeps IsUsed as a String. Comparing the two needs a
         * conversion first.
         */
        private int IsUsed;

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }

        public int getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(int IsUsed) {
            this.IsUsed = IsUsed;
        }
    }
}
