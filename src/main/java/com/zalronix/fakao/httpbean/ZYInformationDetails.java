/*
 * Holds a response of status strings and one DataBean record whose flags, ids and counts are ints
 * and whose text and link values are Strings. The record is a flat set of getter and setter pairs,
 * each writing or reading one field with no checks, so readers get exactly what was stored.
 */
package com.zalronix.fakao.httpbean;

public class ZYInformationDetails {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data is a single record and stays null until setData runs, so a caller must check it before
     * reading any record field.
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
         * IsShouCang, IsActive and IsMark are ints, not booleans, and nothing here limits them to
         * 0 or 1. A test such as getIsMark() == 1 therefore treats 2 the same as 0.
         */
        private int IsShouCang;
        private int RelationId;
        private String BiaoTi;
        private String FengMianTu;
        private String NeiRong;
        private int IsActive;
        private int IsMark;
        /**
         * CreateTime is stored as text with no parsing, so any date format is accepted and the
         * reader must parse it.
         */
        private String CreateTime;
        /**
         * ViewCount is an int kept exactly as given. A caller that increments it past
         * Integer.MAX_VALUE gets a negative number, as Java int arithmetic wraps.
         */
        private int ViewCount;
        private String TableType;
        /**
         * FenLei and RelationId read 0 when never set, the same as a 0 passed in, so a value of 0
         * alone does not show whether it was assigned.
         */
        private int FenLei;
        private String XiangQingLianJie;
        private String ZhuanZaiLianJie;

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

        public String getNeiRong() {
            return NeiRong;
        }

        public void setNeiRong(String NeiRong) {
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

        public String getTableType() {
            return TableType;
        }

        public void setTableType(String TableType) {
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
    }
}
