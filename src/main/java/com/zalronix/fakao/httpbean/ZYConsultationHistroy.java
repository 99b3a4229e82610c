/*
 * Holds a top-level record of String fields Result, Message, errCode, errMsg, Total_Size and
 * LikeClass, plus a Data list of nested DataBean items. Each item carries six String fields and a
 * selection flag. Every value is read and written only through getters and setters that store or
 * return the reference unchanged, so nothing is validated, copied or derived.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYConsultationHistroy {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData runs, and getData hands out this same list, so a caller's edits through
     * it are seen by every later reader of this object.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    /**
     * The field's capital R differs from the parameter's lowercase r, which is why this plain
     * assignment reaches the field; renaming the parameter to Result would make it assign to
     * itself.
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

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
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

    public static class DataBean {

        private String BiaoTi;
        private String CreateTime;
        private String FengMianTu;
        private String RelationId;
        private String RecordTableId;
        private String XiangQingLianJie;
        /**
         * Public and also wrapped by isSelect() and setSelect(), which is legal because Java keeps
         * field and method names apart; writes straight to the field bypass the setter. It starts
         * false for every new item.
         */
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String biaoTi) {
            BiaoTi = biaoTi;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String fengMianTu) {
            FengMianTu = fengMianTu;
        }

        public String getRelationId() {
            return RelationId;
        }

        public void setRelationId(String relationId) {
            RelationId = relationId;
        }

        public String getRecordTableId() {
            return RecordTableId;
        }

        public void setRecordTableId(String recordTableId) {
            RecordTableId = recordTableId;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String xiangQingLianJie) {
            XiangQingLianJie = xiangQingLianJie;
        }
    }
}
