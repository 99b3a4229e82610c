/*
 * Models a paged list response. The top-level object carries status, error and paging values, Data
 * holds DataBean entries, and each DataBean splits MoKaoBean records into two lists, YiCanYu and
 * WeiCanYu. Every scalar field in all three classes is a String, including ones that look numeric
 * or boolean, so callers parse and compare that text themselves. Accessors only read or write
 * their own field and do no converting, validating or defaulting, so an unset value reads back as
 * null. The objects share no state beyond the lists they hold.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYItemMoKaoPreviousBean {

    /**
     * Status and error values are raw text that no getter defaults. A check such as
     * expected.equals(getResult()) returns false for an unset value, where
     * getResult().equals(expected) would throw NullPointerException.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Page flags are text rather than boolean, so any test has to compare strings and handle null.
     * No accessor here turns them into true or false.
     */
    private String haveNextPage;
    private String havePrePage;
    /**
     * Paging counts are text too. Integer.parseInt(getPageIndex()) turns "3" into 3 but throws
     * NumberFormatException for null, an empty string or "3.0", so guard the parse before doing
     * page arithmetic.
     */
    private String PageIndex;
    private String PageSize;
    private String totalPages;
    private String totalRecords;
    /**
     * Total_Size is a separate value from totalRecords. No code here keeps the two equal or
     * derives one from the other.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * The list reference is stored and returned as is, with no copy. getData() may be null, and
     * changes made to the list it returns also change this bean.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    /**
     * No this. is needed, because the field is capitalized (Result) and the parameter is not
     * (result), so the names differ.
     */
    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getErrCode() {
        return errCode;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it the line
     * would assign the parameter to itself and leave the field null.
     */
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

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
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

    /**
     * The accessor names keep the field's underscore (getTotal_Size, setTotal_Size) while the
     * parameter is camel case, so renaming the field means updating both accessors.
     */
    public void setTotal_Size(String totalSize) {
        Total_Size = totalSize;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Groups two lists of the same record type. Either list may be null independently of the
     * other, and nothing here stops the same record from appearing in both.
     */
    public static class DataBean {
        private List<MoKaoBean> YiCanYu;

        public List<MoKaoBean> getYiCanYu() {
            return YiCanYu;
        }

        public void setYiCanYu(List<MoKaoBean> yiCanYu) {
            YiCanYu = yiCanYu;
        }

        /**
         * Declared after the first list's accessors, but a field's position inside the class has
         * no effect on behavior, and it still starts out null.
         */
        private List<MoKaoBean> WeiCanYu;

        public List<MoKaoBean> getWeiCanYu() {
            return WeiCanYu;
        }

        public void setWeiCanYu(List<MoKaoBean> weiCanYu) {
            WeiCanYu = weiCanYu;
        }

    }

    /**
     * Record held in both DataBean lists. Every field is a String, including times, counts and
     * scores, and the bean does no parsing, so all conversion and null handling is left to the
     * caller.
     */
    public static class MoKaoBean {

        private String RId;
        private String SubjectId;
        /**
         * This value and StratTime, EndTime, UpdateDate, TimeLimit and KaoShiTime have no enforced
         * format. Comparing them as strings orders characters, not quantities, so "9" sorts after
         * "10".
         */
        private String Time;
        private String ShengYuShiJian;
        /**
         * Flag-like fields such as IsBaoCun, Isrem, IsTrue, IsBaoMing and IsBuKao are plain
         * strings, and this class fixes no set of allowed values for them.
         */
        private String IsBaoCun;
        private String YiZuoTiMuShu;
        private String YiZuoRenShu;
        private String DirectoryId;
        private String PaperDec;
        private String LeiXingName;
        private String KaoShiTiShu;
        private String SubjectName;
        private String KaoShiTime;
        /**
         * ManFen and HeGeFen are numeric text, so convert them before comparing. As strings,
         * "100".compareTo("60") is negative, even though 100 is greater than 60.
         */
        private String ManFen;
        private String YiZuoShiTiShu;
        private String Isrem;
        private String ZuoTiMoShi;
        private String PaperStar;
        private String GongYouTiShuCont;
        private String PaperCiShu;
        /**
         * StratTime is spelled as shown, and its accessors getStratTime and setStratTime repeat
         * that spelling, so a rename must change the field and both accessors together.
         */
        private String StratTime;
        private String IsBaoMing;
        private String IsTrue;
        private String HeGeFen;
        private String DirectoryName;
        private String EndTime;
        private String UpdateDate;
        private String TimeLimit;
        private String PaperYiZuo;
        private String PaperId;
        /**
         * task_id is the one lower-case field in this class. Its accessors are getTask_id and
         * setTask_id, and setTask_id needs this. because its parameter shares the field's name.
         */
        private String task_id;
        private String PaperName;
        /**
         * 得分
         */
        private String DeFen;
        private String IsBuKao;
        /**
         * 正确率
         */
        private String ZhengQueLv;
        /**
         * 考试用时
         */
        private String KaoShiYongShi;
        /**
         * 群站平均分
         */
        private String QunZhanPingJunFen;

        /**
         * Accessor pairs do not follow the field declaration order. Each pair only reads or writes
         * its own field, so their order can change freely.
         */
        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String updateDate) {
            UpdateDate = updateDate;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getIsTrue() {
            return IsTrue;
        }

        public void setIsTrue(String isTrue) {
            IsTrue = isTrue;
        }

        public String getLeiXingName() {
            return LeiXingName;
        }

        public void setLeiXingName(String leiXingName) {
            LeiXingName = leiXingName;
        }

        public String getKaoShiTiShu() {
            return KaoShiTiShu;
        }

        public void setKaoShiTiShu(String kaoShiTiShu) {
            KaoShiTiShu = kaoShiTiShu;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String kaoShiTime) {
            KaoShiTime = kaoShiTime;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String manFen) {
            ManFen = manFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public void setHeGeFen(String heGeFen) {
            HeGeFen = heGeFen;
        }

        public String getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(String yiZuoShiTiShu) {
            YiZuoShiTiShu = yiZuoShiTiShu;
        }

        public String getIsrem() {
            return Isrem;
        }

        public void setIsrem(String isrem) {
            Isrem = isrem;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String zuoTiMoShi) {
            ZuoTiMoShi = zuoTiMoShi;
        }

        public String getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
            YiZuoTiMuShu = yiZuoTiMuShu;
        }

        public String getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(String paperStar) {
            PaperStar = paperStar;
        }

        public String getPaperCiShu() {
            return PaperCiShu;
        }

        public void setPaperCiShu(String paperCiShu) {
            PaperCiShu = paperCiShu;
        }

        public String getStratTime() {
            return StratTime;
        }

        public void setStratTime(String stratTime) {
            StratTime = stratTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            TimeLimit = timeLimit;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String paperDec) {
            PaperDec = paperDec;
        }

        public String getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(String paperYiZuo) {
            PaperYiZuo = paperYiZuo;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String directoryName) {
            DirectoryName = directoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String directoryId) {
            DirectoryId = directoryId;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String shengYuShiJian) {
            ShengYuShiJian = shengYuShiJian;
        }

        public String getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(String yiZuoRenShu) {
            YiZuoRenShu = yiZuoRenShu;
        }

        public String getGongYouTiShuCont() {
            return GongYouTiShuCont;
        }

        public void setGongYouTiShuCont(String gongYouTiShuCont) {
            GongYouTiShuCont = gongYouTiShuCont;
        }

        public String getIsBaoMing() {
            return IsBaoMing;
        }

        public void setIsBaoMing(String isBaoMing) {
            IsBaoMing = isBaoMing;
        }

        public String getRId() {
            return RId;
        }

        /**
         * The parameter rId differs from the field RId only in the case of its first letter, which
         * is enough for the names to differ without this.
         */
        public void setRId(String rId) {
            RId = rId;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getIsBuKao() {
            return IsBuKao;
        }

        public void setIsBuKao(String isBuKao) {
            IsBuKao = isBuKao;
        }

        /**
         * DeFen, ZhengQueLv, KaoShiYongShi and QunZhanPingJunFen are returned exactly as stored.
         * None is computed from ManFen or any other field, so they can disagree if the source data
         * does.
         */
        public String getDeFen() {
            return DeFen;
        }

        public void setDeFen(String deFen) {
            DeFen = deFen;
        }

        public String getZhengQueLv() {
            return ZhengQueLv;
        }

        public void setZhengQueLv(String zhengQueLv) {
            ZhengQueLv = zhengQueLv;
        }

        public String getKaoShiYongShi() {
            return KaoShiYongShi;
        }

        public void setKaoShiYongShi(String kaoShiYongShi) {
            KaoShiYongShi = kaoShiYongShi;
        }

        public String getQunZhanPingJunFen() {
            return QunZhanPingJunFen;
        }

        public void setQunZhanPingJunFen(String qunZhanPingJunFen) {
            QunZhanPingJunFen = qunZhanPingJunFen;
        }
    }
}
