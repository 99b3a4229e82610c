/*
 * Uses the same envelope as ZYPlayLuBoBean: Result, Message, error code and text, Total_Size and
 * LikeClass, all as strings. Unlike that class it is not Serializable. Each DataBean holds text
 * fields, link strings and int flags and counters. Nothing here validates or converts them, so
 * callers read raw values through the getters and must handle nulls and zero defaults themselves.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYRecommendation {

    /**
     * Result and errCode are strings, so callers compare them by content with equals, not ==.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null when never set; getData returns this same list reference.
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
     * Unlike the entry types in ZYPlayLuBoBean and ZYRecordingBean, this class is not
     * Serializable, so an instance cannot be written with ObjectOutputStream.
     */
    public static class DataBean {

        private String FengMianTu;
        private String NeiRong;
        private String BiaoTi;
        /**
         * IsActive, IsMark and IsShouCang are ints, not booleans. Their values aren't constrained
         * here, and each reads 0 when never set.
         */
        private int IsActive;
        private int IsMark;
        /**
         * CreateTime is kept as raw text; any date handling happens in callers.
         */
        private String CreateTime;
        private int ViewCount;
        /**
         * Object-typed, so readers must check the runtime type before casting.
         */
        private Object TableType;
        private int FenLei;
        private String XiangQingLianJie;
        private String ZhuanZaiLianJie;
        /**
         * RelationId defaults to 0 when never set, which cannot be told apart from a real 0.
         */
        private int RelationId;

        private int IsShouCang;

        public int getIsShouCang() {
            return IsShouCang;
        }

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

        public void setBiaoTi(String biaoTi) {
            BiaoTi = biaoTi;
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

    }
}
