/*
 * Models a response envelope of status strings (Result, Message, errCode, errMsg, Total_Size,
 * LikeClass) plus a list of DataBean pages, each page carrying paging counters and a ZiXunList of
 * items. Values are stored through setters and read back unchanged through getters, with nothing
 * derived from another field. None of the three classes implements Serializable, so writing an
 * instance to an ObjectOutputStream throws NotSerializableException.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYFragmentConsultation {
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is a String, while each DataBean also has an int totalRecords; the two are
     * separate fields and nothing here keeps them in step.
     */
    private String Total_Size;
    private String LikeClass;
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

    /**
     * Returns the stored list reference, or null before setData; since Data is a List, one
     * response may hold several DataBean pages.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }



    /**
     * Paging values are only stored, never computed: totalPages is not derived from totalRecords
     * and PageSize, so 25 records at size 10 show 3 pages only if the sender set 3.
     */
    public static class DataBean {
        private int PageSize;
        private int PageIndex;
        /**
         * haveNextPage and havePrePage are int rather than boolean, so callers compare them
         * against a number; an unset value reads 0.
         */
        private int haveNextPage;
        private int havePrePage;
        private int totalRecords;
        private int totalPages;
        private List<ZiXunListBean> ZiXunList;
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

        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

        /**
         * One entry of ZiXunList; int fields such as IsShouCang, IsActive and IsMark read 0 when
         * unset, String fields read null.
         */
        public static class ZiXunListBean {
            private int IsShouCang;
            private int RelationId;
            private String BiaoTi;
            private String FengMianTu;
            /**
             * NeiRong and TableType are typed Object, so any assigned value is held untyped;
             * readers must check its runtime type with instanceof before casting or risk
             * ClassCastException.
             */
            private Object NeiRong;
            private int IsActive;
            private int IsMark;
            private String CreateTime;
            private int ViewCount;
            private Object TableType;
            private int FenLei;
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;

            public int getIsShouCang() {
                return IsShouCang;
            }

            /**
             * The parameter differs from the field only in case, so the bare assignment writes the
             * field without needing this.
             */
            public void setIsShouCang(int isShouCang) {
                IsShouCang = isShouCang;
            }

            public int getRelationId() {
                return RelationId;
            }

            public void setRelationId(int relationId) {
                RelationId = relationId;
            }

            public String getBiaoTi() {
                return BiaoTi;
            }

            public void setBiaoTi(String BiaoTi) {
                this.BiaoTi = BiaoTi;
            }

            public String getFengMianTu() {
                return FengMianTu;
            }

            public void setFengMianTu(String FengMianTu) {
                this.FengMianTu = FengMianTu;
            }

            public Object getNeiRong() {
                return NeiRong;
            }

            public void setNeiRong(Object NeiRong) {
                this.NeiRong = NeiRong;
            }

            public int getIsActive() {
                return IsActive;
            }

            public void setIsActive(int IsActive) {
                this.IsActive = IsActive;
            }

            public int getIsMark() {
                return IsMark;
            }

            public void setIsMark(int IsMark) {
                this.IsMark = IsMark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getViewCount() {
                return ViewCount;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }

            public Object getTableType() {
                return TableType;
            }

            public void setTableType(Object TableType) {
                this.TableType = TableType;
            }

            public int getFenLei() {
                return FenLei;
            }

            public void setFenLei(int FenLei) {
                this.FenLei = FenLei;
            }

            public String getXiangQingLianJie() {
                return XiangQingLianJie;
            }

            /**
             * Link strings are stored as given; no format check is made, so an empty or malformed
             * value reaches the reader unchanged.
             */
            public void setXiangQingLianJie(String xiangQingLianJie) {
                XiangQingLianJie = xiangQingLianJie;
            }

            public String getZhuanZaiLianJie() {
                return ZhuanZaiLianJie;
            }

            public void setZhuanZaiLianJie(String zhuanZaiLianJie) {
                ZhuanZaiLianJie = zhuanZaiLianJie;
            }
        }
    }
}
