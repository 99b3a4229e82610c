/*
 * Holds a paged response with the same envelope and paging fields as ZYShouYeListBean, declared
 * here directly rather than inherited from ZYBaseHttpBean. Each DataBean groups text fields such
 * as JieXi, SbjNanDu, RightAnswer and ShiPinUrl with a list of KaoDianListBean entries, each
 * pairing a name with an id. The class parses nothing, so numeric strings such as
 * QuanZhanRightRate must be converted by callers.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/**
 * Not a subclass of ZYBaseHttpBean, so code that accepts the base type cannot take this class.
 */
public class ZYSingleSubmit {

    /**
     * Paging ints read 0 when never set, so a response with no paging data looks like page 0 of 0
     * pages.
     */
    private int haveNextPage;
    private int havePrePage;
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;

    /**
     * The getters and setters below are not in field order, but each of the thirteen fields has
     * exactly one pair.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;

    private String Total_Size;
    private String LikeClass;
    /**
     * Null until set; iterate only after a null check.
     */
    private List<DataBean> Data;

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int havePrePage) {
        this.havePrePage = havePrePage;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String JieXi;
        private String SbjNanDu;
        private String QuanZhanZuoDa;
        private String RightAnswer;
        /**
         * ShiPinUrl is stored unchecked and may be null or empty.
         */
        private String ShiPinUrl;
        /**
         * QuanZhanRightRate is text with no fixed format here. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on non-numeric text, so parsing
         * must handle both.
         */
        private String QuanZhanRightRate;
        private String YiCuoXiang;
        private List<KaoDianListBean> KaoDianList;

        public String getShiPinUrl() {
            return ShiPinUrl;
        }

        public void setShiPinUrl(String shiPinUrl) {
            ShiPinUrl = shiPinUrl;
        }

        public String getQuanZhanRightRate() {
            return QuanZhanRightRate;
        }

        public void setQuanZhanRightRate(String quanZhanRightRate) {
            QuanZhanRightRate = quanZhanRightRate;
        }

        public String getYiCuoXiang() {
            return YiCuoXiang;
        }

        public void setYiCuoXiang(String yiCuoXiang) {
            YiCuoXiang = yiCuoXiang;
        }

        public String getJieXi() {
            return JieXi;
        }

        public void setJieXi(String JieXi) {
            this.JieXi = JieXi;
        }

        public String getSbjNanDu() {
            return SbjNanDu;
        }

        public void setSbjNanDu(String SbjNanDu) {
            this.SbjNanDu = SbjNanDu;
        }

        public String getQuanZhanZuoDa() {
            return QuanZhanZuoDa;
        }

        public void setQuanZhanZuoDa(String QuanZhanZuoDa) {
            this.QuanZhanZuoDa = QuanZhanZuoDa;
        }

        public String getRightAnswer() {
            return RightAnswer;
        }

        public void setRightAnswer(String RightAnswer) {
            this.RightAnswer = RightAnswer;
        }

        public List<KaoDianListBean> getKaoDianList() {
            return KaoDianList;
        }

        public void setKaoDianList(List<KaoDianListBean> KaoDianList) {
            this.KaoDianList = KaoDianList;
        }

        public static class KaoDianListBean {

            private String KaoDianName;
            /**
             * KaoDianId is a String, so ids compare by equals, and "07" and "7" count as
             * different.
             */
            private String KaoDianId;

            public String getKaoDianName() {
                return KaoDianName;
            }

            public void setKaoDianName(String KaoDianName) {
                this.KaoDianName = KaoDianName;
            }

            public String getKaoDianId() {
                return KaoDianId;
            }

            public void setKaoDianId(String KaoDianId) {
                this.KaoDianId = KaoDianId;
            }
        }
    }
}
