/*
 * Models an invite-code response. Its ResultData holds two gold counts and a total, a used flag,
 * the code itself and a user group id. Field names match the JSON keys. The String fields keep
 * values such as the sample's false and -5 as text rather than as booleans or numbers.
 */
package com.zalronix.fakao.httpbean.signinvite;

import com.zalronix.fakao.httpbean.ZYBaseHttpBean;

public class ZYInviteCodeBean extends ZYBaseHttpBean {
    /**
     * ResultData : {"YaoQingGold":0,"BigGold":100,"IsUsed":"false","InviteCode":"0","UserGroupId":"-5"}
     */

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        /**
         * YaoQingGold : 0
         * BigGold : 100
         * IsUsed : false
         * InviteCode : 0
         * UserGroupId : -5
         */

        private int YaoQingGold;
        /**
         * This key does not appear in the sample payload, so the field stays 0 when the response
         * leaves it out.
         */
        private int GoldSum;
        private int BigGold;
        /**
         * Kept as a String, so callers compare it against text instead of reading a boolean.
         * ZYUseInviteCodeBean declares IsUsed as an int.
         */
        private String IsUsed;
        private String InviteCode;
        /**
         * Also a String here, while ZYUseInviteCodeBean holds UserGroupId as an int.
         */
        private String UserGroupId;

        public int getYaoQingGold() {
            return YaoQingGold;
        }

        public void setYaoQingGold(int YaoQingGold) {
            this.YaoQingGold = YaoQingGold;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int goldSum) {
            GoldSum = goldSum;
        }

        public int getBigGold() {
            return BigGold;
        }

        public void setBigGold(int BigGold) {
            this.BigGold = BigGold;
        }

        public String getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(String IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getInviteCode() {
            return InviteCode;
        }

        public void setInviteCode(String InviteCode) {
            this.InviteCode = InviteCode;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }
    }
}
