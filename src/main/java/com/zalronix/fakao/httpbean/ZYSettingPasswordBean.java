/*
 * Holds the response to a password-setting request: status strings and one DataBean whose twelve
 * fields are all Strings. These include the counters and ids that ZYSFLogin.DataBean keeps as
 * ints. No field is parsed or checked, so flags such as IsAgree and IsLikeClass reach callers as
 * raw text and must be compared by content.
 */
package com.zalronix.fakao.httpbean;

public class ZYSettingPasswordBean {

    /**
     * This envelope has no Total_Size field, unlike the other envelopes here.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Null until set, so read it only after a null check.
     */
    private DataBean Data;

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

    public static class DataBean {

        private String Mobile;
        private String PassWord;
        /**
         * Kept as a String. To compare it with ZYSFLogin's int LoginCount, parse it first: "3"
         * becomes 3 via Integer.parseInt, while null or "" throws NumberFormatException.
         */
        private String LoginCount;
        private String AuthKey;
        private String YuanXiaoId;
        private String UserGroupId;
        private String NickName;
        private String SiteDownValue;
        private String SiteDownProtocol;
        /**
         * IsLikeClass, IsAgree and IsGetYouHuiQuan are strings, not booleans. Equality checks
         * should call equals on a non-null constant, not on the returned value, which may be null.
         */
        private String IsLikeClass;
        private String IsAgree;
        private String IsGetYouHuiQuan;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public String getLoginCount() {
            return LoginCount;
        }

        public void setLoginCount(String LoginCount) {
            this.LoginCount = LoginCount;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String AuthKey) {
            this.AuthKey = AuthKey;
        }

        public String getYuanXiaoId() {
            return YuanXiaoId;
        }

        public void setYuanXiaoId(String YuanXiaoId) {
            this.YuanXiaoId = YuanXiaoId;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getSiteDownValue() {
            return SiteDownValue;
        }

        public void setSiteDownValue(String SiteDownValue) {
            this.SiteDownValue = SiteDownValue;
        }

        public String getSiteDownProtocol() {
            return SiteDownProtocol;
        }

        public void setSiteDownProtocol(String SiteDownProtocol) {
            this.SiteDownProtocol = SiteDownProtocol;
        }

        public String getIsLikeClass() {
            return IsLikeClass;
        }

        public void setIsLikeClass(String IsLikeClass) {
            this.IsLikeClass = IsLikeClass;
        }

        public String getIsAgree() {
            return IsAgree;
        }

        public void setIsAgree(String IsAgree) {
            this.IsAgree = IsAgree;
        }

        public String getIsGetYouHuiQuan() {
            return IsGetYouHuiQuan;
        }

        public void setIsGetYouHuiQuan(String IsGetYouHuiQuan) {
            this.IsGetYouHuiQuan = IsGetYouHuiQuan;
        }
    }
}
