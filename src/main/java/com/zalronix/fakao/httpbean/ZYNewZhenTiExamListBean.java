/*
 * Extends ZYBaseHttpBean with the same paging fields as the other paged beans plus a list of
 * DataBean directories. Each directory holds an id, a name and a list of PaperListBean, so
 * reaching a paper goes Data, then a DataBean, then getPaperList, then a PaperListBean.
 * PaperListBean sits directly in the outer class rather than inside DataBean, so it can be used on
 * its own. Many paper fields are strings even where they hold counts or scores, several are typed
 * Object, and no getter defaults a null.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYNewZhenTiExamListBean extends ZYBaseHttpBean{

    /**
     * Total_Size is a String independent of the int totalRecords; nothing keeps them equal.
     */
    private String Total_Size;
    private int PageSize;
    private int PageIndex;
    /**
     * Never computed here: with totalRecords 25 and PageSize 10 it stays 0 until setTotalPages
     * supplies a value.
     */
    private int totalPages;
    /**
     * havePrePage and haveNextPage are ints, so callers compare them numerically; both read 0 when
     * never set.
     */
    private int havePrePage;
    private int haveNextPage;
    private int totalRecords;
    private String LikeClass;
    private List<DataBean> Data;

    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int havePrePage) {
        this.havePrePage = havePrePage;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Groups the papers under one directory, which has a String id and name.
     */
    public static class DataBean {

        private String DirectoryName;
        private String DirectoryId;
        /**
         * Null until setPaperList runs; the getter returns this same list, so a caller's additions
         * or removals show up in the bean.
         */
        private List<PaperListBean> PaperList;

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

        public List<PaperListBean> getPaperList() {
            return PaperList;
        }

        public void setPaperList(List<PaperListBean> paperList) {
            PaperList = paperList;
        }
    }

    /**
     * Static and declared in the outer class, so DataBean's PaperList refers to it as
     * ZYNewZhenTiExamListBean.PaperListBean.
     */
    public static class PaperListBean {

        private String PaperId;
        private String PaperName;
        private String Time;
        private String IsTrue;
        private String LeiXingName;
        /**
         * KaoShiTiShu and KaoShiTime are strings, so they need parsing before any arithmetic or
         * numeric comparison.
         */
        private String KaoShiTiShu;
        private String KaoShiTime;
        /**
         * ManFen and HeGeFen are strings, so comparing them as text gives wrong orderings:
         * "100".compareTo("60") is negative because '1' sorts before '6', and Integer.parseInt
         * must be applied first to compare 100 against 60.
         */
        private String ManFen;
        private String HeGeFen;
        /**
         * Typed Object while YiZuoTiMuShu is a String; they are separate fields, and setting one
         * leaves the other untouched.
         */
        private Object YiZuoShiTiShu;
        private String Isrem;
        private String IsBaoCun;
        private String ZuoTiMoShi;
        /**
         * A String, so a count held here must be parsed before use.
         */
        private String YiZuoTiMuShu;
        private String PaperStar;
        private String PaperCiShu;
        /**
         * The field and its accessors are spelled StratTime, so code must use getStratTime and
         * setStratTime; the Object type requires a runtime type check before casting.
         */
        private Object StratTime;
        /**
         * Typed Object like StratTime, so callers must check its type before treating it as text
         * or a number.
         */
        private Object EndTime;
        /**
         * TimeLimit, Time, KaoShiTime and ShengYuShiJian are independent strings; no relation
         * between them is enforced here.
         */
        private String TimeLimit;
        /**
         * Typed Object, so it may hold something other than a String and needs a type check before
         * use.
         */
        private Object PaperDec;
        private String PaperYiZuo;
        /**
         * These Object fields are separate from the String DirectoryName and DirectoryId on the
         * enclosing DataBean, and nothing copies values between the two levels.
         */
        private Object DirectoryName;
        private Object DirectoryId;
        private String ShengYuShiJian;
        /**
         * Typed Object, so it needs a type check before use as a count.
         */
        private Object YiZuoRenShu;
        /**
         * Held apart from PaperName; setting one does not change the other.
         */
        private String PaperOriginalName;
        /**
         * The only primitive field in PaperListBean, reading 0 when never set.
         */
        private int GongYouTiShuCont;

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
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

        public Object getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(Object yiZuoShiTiShu) {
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

        public Object getStratTime() {
            return StratTime;
        }

        public void setStratTime(Object stratTime) {
            StratTime = stratTime;
        }

        public Object getEndTime() {
            return EndTime;
        }

        public void setEndTime(Object endTime) {
            EndTime = endTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            TimeLimit = timeLimit;
        }

        public Object getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(Object paperDec) {
            PaperDec = paperDec;
        }

        public String getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(String paperYiZuo) {
            PaperYiZuo = paperYiZuo;
        }

        public Object getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(Object directoryName) {
            DirectoryName = directoryName;
        }

        public Object getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(Object directoryId) {
            DirectoryId = directoryId;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String shengYuShiJian) {
            ShengYuShiJian = shengYuShiJian;
        }

        public Object getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(Object yiZuoRenShu) {
            YiZuoRenShu = yiZuoRenShu;
        }

        public String getPaperOriginalName() {
            return PaperOriginalName;
        }

        public void setPaperOriginalName(String paperOriginalName) {
            PaperOriginalName = paperOriginalName;
        }

        public int getGongYouTiShuCont() {
            return GongYouTiShuCont;
        }

        public void setGongYouTiShuCont(int gongYouTiShuCont) {
            GongYouTiShuCont = gongYouTiShuCont;
        }
    }
}
