/*
 * Holds a paged result as plain mutable data: an outer object with status text, error fields,
 * paging counters and a list of DataBean, each DataBean carrying its own paging counters, item
 * fields and a nested list of ZiXunListBean. No method computes or checks anything; each getter
 * returns its field and each setter stores its argument as given, so the only rules are those of
 * Java defaults and serialization. All three classes implement Serializable without declaring
 * serialVersionUID, so the runtime derives one from each class's shape, and adding, removing or
 * retyping a field makes previously serialized copies fail to load with InvalidClassException.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset int fields read as 0 and unset String or List fields as null, so a 0 from getPageIndex or
 * getTotalRecords cannot be told apart from a value that was never set.
 */
public class ZYMessageList implements Serializable {

    /**
     * Result, Message, errCode and errMsg are free text; nothing here compares them or ties an
     * error code to a message, so any success or failure test is left to the caller.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * haveNextPage and havePrePage are ints, not booleans; any int is accepted, and the class
     * gives no meaning to particular values such as 0 or 1.
     */
    private int haveNextPage;
    private int havePrePage;
    /**
     * The outer paging counters are independent of the same-named ones inside each DataBean, and
     * nothing keeps them consistent with one another: setting totalRecords to 45 and PageSize to
     * 10 leaves totalPages at whatever was last set, not 5.
     */
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Total_Size is kept as a String while totalRecords is an int; a caller needing it as a number
     * must parse it, and Integer.parseInt throws NumberFormatException on null, empty or non-digit
     * text.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * DataBean and its nested ZiXunListBean implement Serializable, so the elements of Data are
     * written along with this object.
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

    /**
     * Under JavaBeans introspection this getter gives the property total_Size, because only a
     * leading capital followed by a lower-case letter is lowered; the capitalised field name is
     * not what such tools see.
     */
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
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this object; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps a reference to the caller's list with no null check or copy; for serialization to
     * succeed the list implementation itself must also be Serializable, as ArrayList is.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        /**
         * These six counters belong to each DataBean separately; nothing here copies them to or
         * from the outer object's counters of the same names.
         */
        private int haveNextPage;
        private int havePrePage;
        private int PageIndex;
        private int PageSize;
        private int totalPages;
        private int totalRecords;
        /**
         * IsShouCang, IsActive and IsMark are ints in both DataBean and ZiXunListBean; values are
         * stored as passed with no range check.
         */
        private int IsShouCang;
        private int RelationId;
        private String BiaoTi;
        /**
         * FengMianTu, NeiRong, CreateTime, TableType, XiangQingLianJie, ZhuanZaiLianJie and
         * Xiangguanwenzhang are typed Object, so callers must cast what they read, and whatever is
         * stored must itself be Serializable or writing this bean throws NotSerializableException.
         */
        private Object FengMianTu;
        private Object NeiRong;
        private int IsActive;
        private int IsMark;
        private Object CreateTime;
        private int ViewCount;
        private Object TableType;
        private int FenLei;
        private Object XiangQingLianJie;
        private Object ZhuanZaiLianJie;
        private Object Xiangguanwenzhang;
        /**
         * Both this class and ZiXunListBean are Serializable, so this list is written along with
         * its DataBean.
         */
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

        public int getIsShouCang() {
            return IsShouCang;
        }

        public void setIsShouCang(int IsShouCang) {
            this.IsShouCang = IsShouCang;
        }

        /**
         * RelationId is an int, so it holds only values up to 2147483647; the setter takes
         * whatever int it is given, including negatives and 0.
         */
        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int RelationId) {
            this.RelationId = RelationId;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String BiaoTi) {
            this.BiaoTi = BiaoTi;
        }

        /**
         * In ZiXunListBean the same-named field is a String, so a value read here must be cast or
         * converted, e.g. with String.valueOf, before it can go to that class's setter.
         */
        public Object getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(Object FengMianTu) {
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

        /**
         * CreateTime is Object here but String in ZiXunListBean; copying it across with a cast
         * throws ClassCastException if the stored value is not a String.
         */
        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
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

        public Object getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(Object XiangQingLianJie) {
            this.XiangQingLianJie = XiangQingLianJie;
        }

        public Object getZhuanZaiLianJie() {
            return ZhuanZaiLianJie;
        }

        public void setZhuanZaiLianJie(Object ZhuanZaiLianJie) {
            this.ZhuanZaiLianJie = ZhuanZaiLianJie;
        }

        public Object getXiangguanwenzhang() {
            return Xiangguanwenzhang;
        }

        public void setXiangguanwenzhang(Object Xiangguanwenzhang) {
            this.Xiangguanwenzhang = Xiangguanwenzhang;
        }

        /**
         * Returns the live nested list, or null if it was never set; setting it to null is allowed
         * and nothing substitutes an empty list.
         */
        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

        /**
         * ZiXunListBean is a static nested class, so instances need no enclosing DataBean and can
         * be built on their own before being put into a ZiXunList.
         */
        public static class ZiXunListBean implements Serializable {

            /**
             * IsDu is an int while IsYiDu is a String; the two are stored independently and
             * nothing here derives one from the other.
             */
            private int IsDu;
            private int IsShouCang;
            private int RelationId;
            private String BiaoTi;
            /**
             * FengMianTu, CreateTime, XiangQingLianJie and ZhuanZaiLianJie are Strings here,
             * though the outer DataBean types the same names as Object.
             */
            private String FengMianTu;
            /**
             * NeiRong, TableType and Xiangguanwenzhang stay Object here too, so whatever they hold
             * must be Serializable for this bean to be written.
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
            private String IsYiDu;
            private Object Xiangguanwenzhang;
            /**
             * Select is an ordinary non-transient field, so its state is written and restored with
             * the bean under Java serialization; it defaults to false.
             */
            private boolean Select;
            private String Subtitle;

            public String getSubtitle() {
                return Subtitle;
            }

            public void setSubtitle(String Subtitle) {
                this.Subtitle = Subtitle;
            }

            /**
             * Uses the is prefix allowed for boolean getters, so JavaBeans introspection reports a
             * property named select.
             */
            public boolean isSelect() {
                return Select;
            }

            public void setSelect(boolean Select) {
                this.Select = Select;
            }

            public int getIsDu() {
                return IsDu;
            }

            public void setIsDu(int IsDu) {
                this.IsDu = IsDu;
            }

            public int getIsShouCang() {
                return IsShouCang;
            }

            public void setIsShouCang(int IsShouCang) {
                this.IsShouCang = IsShouCang;
            }

            public int getRelationId() {
                return RelationId;
            }

            public void setRelationId(int RelationId) {
                this.RelationId = RelationId;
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

            public void setXiangQingLianJie(String XiangQingLianJie) {
                this.XiangQingLianJie = XiangQingLianJie;
            }

            public String getZhuanZaiLianJie() {
                return ZhuanZaiLianJie;
            }

            public void setZhuanZaiLianJie(String ZhuanZaiLianJie) {
                this.ZhuanZaiLianJie = ZhuanZaiLianJie;
            }

            /**
             * An unset IsYiDu is null, so comparing it by calling equals on the returned value
             * throws NullPointerException unless checked first.
             */
            public String getIsYiDu() {
                return IsYiDu;
            }

            public void setIsYiDu(String IsYiDu) {
                this.IsYiDu = IsYiDu;
            }

            public Object getXiangguanwenzhang() {
                return Xiangguanwenzhang;
            }

            public void setXiangguanwenzhang(Object Xiangguanwenzhang) {
                this.Xiangguanwenzhang = Xiangguanwenzhang;
            }
        }
    }
}
