/*
 * Holds a response with status strings and one DataBean record. Most record fields are Strings,
 * while UserName and Code are plain Objects whose runtime type depends on what was assigned. Each
 * getter and setter reads or writes one field with no checks or conversions, so unset values are
 * null.
 */
package com.zalronix.fakao.httpbean;

public class ZYGetUserInfo {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * This is a single record rather than a list. It stays null until setData is called, so
     * callers reading record values must guard against that first.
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

        /**
         * Age is text, not a number. A value such as "25" must be parsed before arithmetic, and
         * null or non-digit text would make Integer.parseInt throw.
         */
        private String Age;
        private Object UserName;
        private String HeadImageUrl;
        private String NickName;
        private String Sex;
        private String XueLi;
        private String WorkNianXian;
        /**
         * XueLiId and WorkNianXianId sit beside XueLi and WorkNianXian as separate strings.
         * Setting one never touches its neighbour, so a change to one leaves the other as it was.
         */
        private String XueLiId;
        private String WorkNianXianId;
        /**
         * Code is an Object like UserName, so getCode may return any type. Compare with care,
         * since a String "1" and an Integer 1 are not equal.
         */
        private Object Code;

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getXueLi() {
            return XueLi;
        }

        public void setXueLi(String XueLi) {
            this.XueLi = XueLi;
        }

        public String getWorkNianXian() {
            return WorkNianXian;
        }

        public void setWorkNianXian(String WorkNianXian) {
            this.WorkNianXian = WorkNianXian;
        }

        public String getXueLiId() {
            return XueLiId;
        }

        public void setXueLiId(String XueLiId) {
            this.XueLiId = XueLiId;
        }

        public String getWorkNianXianId() {
            return WorkNianXianId;
        }

        public void setWorkNianXianId(String WorkNianXianId) {
            this.WorkNianXianId = WorkNianXianId;
        }

        public Object getCode() {
            return Code;
        }

        public void setCode(Object Code) {
            this.Code = Code;
        }
    }
}
