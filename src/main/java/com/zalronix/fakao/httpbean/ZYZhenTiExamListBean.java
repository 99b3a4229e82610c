/*
 * Holds one page of a paged list response: int counters for page position, page size and totals,
 * two String fields, and a List of nested DataBean entries, each a flat mix of String, int and
 * Object values. The class only stores and returns values. Nothing here validates, parses or keeps
 * the counters consistent with the list. It extends ZYBaseHttpBean, and getData overrides a method
 * declared higher in that hierarchy, so code holding the base type reaches the entry list through
 * it.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/**
 * 真题考试列表
 */

public class ZYZhenTiExamListBean extends ZYBaseHttpBean {

    /**
     * The paging flags and counters are primitive ints, so an instance that was never filled
     * reports 0 for each rather than null, and that 0 cannot be told apart from a real zero.
     */
    private int haveNextPage;
    private int havePrePage;
    private int PageIndex;
    private int PageSize;
    /**
     * No relation between totalPages, totalRecords and PageSize is enforced: with 45 records at
     * PageSize 10 one would expect 5 pages, but each getter returns exactly what was set.
     */
    private int totalPages;
    private int totalRecords;
    /**
     * Total_Size stays a String even though the counters above are ints, so a caller needing a
     * number must parse it and handle null first.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData is called, so readers of getData must handle null as well as an empty
     * list.
     */
    private List<DataBean> Data;

    /**
     * Returns the raw int; the class gives no meaning to particular values, so how zero or nonzero
     * is read is left to callers.
     */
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

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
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

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through getData.
        this.Data = Data;
    }

    /**
     * One list entry. Field names keep their exact spelling and capitalization, so any binding
     * that matches values by field name depends on them, and renaming a field changes what gets
     * filled.
     */
    public static class DataBean {
        private String PaperName;
        private String PaperId;
        private String Time;
        private String IsTrue;
        private String LeiXingName;
        private String KaoShiTiShu;
        private String KaoShiTime;
        private String ManFen;
        private String HeGeFen;
        /**
         * Declared as Object rather than String, so it holds whatever value type was stored.
         * Readers must check the runtime type before casting and must allow for null.
         */
        private Object YiZuoShiTiShu;
        private String Isrem;
        private String IsBaoCun;
        private String ZuoTiMoShi;
        private String YiZuoTiMuShu;
        private String PaperStar;
        private String PaperCiShu;
        /**
         * StratTime and EndTime are Object while TimeLimit is a String, so comparing or combining
         * them needs a type check and a conversion first.
         */
        private Object StratTime;
        private Object EndTime;
        private String TimeLimit;
        private Object PaperDec;
        private String PaperYiZuo;
        private Object DirectoryName;
        private Object DirectoryId;
        private String ShengYuShiJian;
        private Object YiZuoRenShu;
        /**
         * The only primitive field in the entry: it reads 0 when never set, whereas every String
         * and Object field here reads null.
         */
        private int GongYouTiShuCont;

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

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getIsTrue() {
            return IsTrue;
        }

        public void setIsTrue(String IsTrue) {
            this.IsTrue = IsTrue;
        }

        public String getLeiXingName() {
            return LeiXingName;
        }

        public void setLeiXingName(String LeiXingName) {
            this.LeiXingName = LeiXingName;
        }

        public String getKaoShiTiShu() {
            return KaoShiTiShu;
        }

        public void setKaoShiTiShu(String KaoShiTiShu) {
            this.KaoShiTiShu = KaoShiTiShu;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String KaoShiTime) {
            this.KaoShiTime = KaoShiTime;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String ManFen) {
            this.ManFen = ManFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public void setHeGeFen(String HeGeFen) {
            this.HeGeFen = HeGeFen;
        }

        /**
         * Returns the stored Object with no conversion; a caller expecting a number must handle
         * whatever type was put in.
         */
        public Object getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(Object YiZuoShiTiShu) {
            this.YiZuoShiTiShu = YiZuoShiTiShu;
        }

        public String getIsrem() {
            return Isrem;
        }

        public void setIsrem(String Isrem) {
            this.Isrem = Isrem;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String IsBaoCun) {
            this.IsBaoCun = IsBaoCun;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String ZuoTiMoShi) {
            this.ZuoTiMoShi = ZuoTiMoShi;
        }

        public String getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(String YiZuoTiMuShu) {
            this.YiZuoTiMuShu = YiZuoTiMuShu;
        }

        public String getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(String PaperStar) {
            this.PaperStar = PaperStar;
        }

        public String getPaperCiShu() {
            return PaperCiShu;
        }

        public void setPaperCiShu(String PaperCiShu) {
            this.PaperCiShu = PaperCiShu;
        }

        public Object getStratTime() {
            return StratTime;
        }

        public void setStratTime(Object StratTime) {
            this.StratTime = StratTime;
        }

        public Object getEndTime() {
            return EndTime;
        }

        public void setEndTime(Object EndTime) {
            this.EndTime = EndTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String TimeLimit) {
            this.TimeLimit = TimeLimit;
        }

        public Object getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(Object PaperDec) {
            this.PaperDec = PaperDec;
        }

        public String getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(String PaperYiZuo) {
            this.PaperYiZuo = PaperYiZuo;
        }

        public Object getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(Object DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public Object getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(Object DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String ShengYuShiJian) {
            this.ShengYuShiJian = ShengYuShiJian;
        }

        public Object getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(Object YiZuoRenShu) {
            this.YiZuoRenShu = YiZuoRenShu;
        }

        /**
         * Returns 0 both when the value was never set and when zero was stored.
         */
        public int getGongYouTiShuCont() {
            return GongYouTiShuCont;
        }

        public void setGongYouTiShuCont(int GongYouTiShuCont) {
            this.GongYouTiShuCont = GongYouTiShuCont;
        }
    }
}
