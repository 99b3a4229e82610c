/*
 * Holds a login response: status strings, Total_Size and a single DataBean with mobile, password
 * and key strings and three int fields. Data is null until set, so callers must check it before
 * reading any login value.
 */
package com.zalronix.fakao.httpbean;

public class ZYSFLogin {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * A single object, unlike the list-typed Data in the list beans here; it holds one record or
     * null.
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

    public static class DataBean {

        private String Mobile;
        private String PassWord;
        /**
         * LoginCount, YuanXiaoId and UserGroupId are ints here but Strings in
         * ZYSettingPasswordBean.DataBean. Copying between the two needs explicit conversion, such
         * as Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private int LoginCount;
        /**
         * AuthKey and PassWord are stored and returned exactly as set. toString is not overridden,
         * so printing the object shows only the default class name and hash.
         */
        private String AuthKey;
        private int YuanXiaoId;
        private int UserGroupId;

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

        public int getLoginCount() {
            return LoginCount;
        }

        public void setLoginCount(int LoginCount) {
            this.LoginCount = LoginCount;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String AuthKey) {
            this.AuthKey = AuthKey;
        }

        public int getYuanXiaoId() {
            return YuanXiaoId;
        }

        public void setYuanXiaoId(int YuanXiaoId) {
            this.YuanXiaoId = YuanXiaoId;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }
    }
}
