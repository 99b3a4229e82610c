/*
 * Holds one page of records: String status and message fields, paging values and a List of nested
 * DataBean rows, each row a flat set of String fields. Unlike ZYZhenTiExamListBean, every paging
 * value here, including page index and totals, is kept as a String, so callers must parse them
 * before any arithmetic. The class only stores and returns values and performs no checks.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYZuoTiRecordBean {

    /**
     * Result, Message, errCode and errMsg sit side by side with no rule linking them; each getter
     * returns whatever was set, or null.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * haveNextPage and havePrePage are Strings, not booleans or ints, so a check must compare or
     * parse text and must handle null when unset.
     */
    private String haveNextPage;
    private String havePrePage;
    /**
     * Integer.parseInt on these throws NumberFormatException for null or non-numeric text: "3"
     * gives 3, while "" fails.
     */
    private String PageIndex;
    private String PageSize;
    private String totalPages;
    private String totalRecords;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData runs, and setData keeps the given list reference without copying it.
     */
    private List<DataBean> Data;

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

    public String getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(String haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public String getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(String havePrePage) {
        this.havePrePage = havePrePage;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record row. Every field is a String and starts as null.
     */
    public static class DataBean {

        /**
         * RId, LastId, PaperId and UserGroupId are independent Strings; nothing here ties their
         * values to each other.
         */
        private String RId;
        private String PaperName;
        private String KaoShiTime;
        private String LastId;
        /**
         * Num, AllNum and ReallyNum are held as text and no relation between them is checked, so a
         * row can hold any combination.
         */
        private String Num;
        private String AllNum;
        private String ReallyNum;
        private String State;
        private String ExamTime;
        private String IsBaoCun;
        private String IsRec;
        private String ZuoTiMoShi;
        private String ShengYuShiJian;
        private String PaperId;
        private String UpdateDate;
        private String PaperTypeName;
        /**
         * SumScore is text as well, so a numeric comparison needs parsing and null handling first.
         */
        private String SumScore;
        private String YiZuoTiMuShu;
        private String UserGroupId;

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperTypeName() {
            return PaperTypeName;
        }

        public void setPaperTypeName(String PaperTypeName) {
            this.PaperTypeName = PaperTypeName;
        }

        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        public String getLastId() {
            return LastId;
        }

        public void setLastId(String LastId) {
            this.LastId = LastId;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public String getAllNum() {
            return AllNum;
        }

        public void setAllNum(String AllNum) {
            this.AllNum = AllNum;
        }

        public String getReallyNum() {
            return ReallyNum;
        }

        public void setReallyNum(String ReallyNum) {
            this.ReallyNum = ReallyNum;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getExamTime() {
            return ExamTime;
        }

        public void setExamTime(String ExamTime) {
            this.ExamTime = ExamTime;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String IsBaoCun) {
            this.IsBaoCun = IsBaoCun;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String ZuoTiMoShi) {
            this.ZuoTiMoShi = ZuoTiMoShi;
        }

        public String getSumScore() {
            return SumScore;
        }

        public void setSumScore(String SumScore) {
            this.SumScore = SumScore;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String KaoShiTime) {
            this.KaoShiTime = KaoShiTime;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        /**
         * The parameter starts with a lower-case letter, and that is what lets this bare
         * assignment reach the field. Java names are case-sensitive, so renaming the parameter to
         * ShengYuShiJian without adding this. would assign the parameter to itself and leave the
         * field unchanged.
         */
        public void setShengYuShiJian(String shengYuShiJian) {
            ShengYuShiJian = shengYuShiJian;
        }

        public String getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        /**
         * Same pattern as setShengYuShiJian: the difference in case between parameter and field is
         * what makes this assignment store the value.
         */
        public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
            YiZuoTiMuShu = yiZuoTiMuShu;
        }
    }
}
