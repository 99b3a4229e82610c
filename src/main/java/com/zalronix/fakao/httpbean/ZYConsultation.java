/*
 * Holds a page of DataBean items, each with title, time, image, id and link strings, beside
 * Result, Message, errCode, errMsg, Total_Size and LikeClass. Each item also keeps a local
 * selection flag with its own accessors, which is the only logic in the file. The class extends
 * nothing, so its getData is not an override.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYConsultation {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;//总资讯
    private String LikeClass;//类ID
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

    public static class DataBean {
        /**
         * A boxed Boolean, so it has three states: null when never set, then true or false after
         * setSelect.
         */
        private Boolean isSelect;


        /**
         * Trace: null gives false through the null check, Boolean.TRUE unboxes to true and
         * Boolean.FALSE to false. Checking for null first avoids the NullPointerException that
         * unboxing null directly would throw.
         */
        public boolean isSelect() {
            // unset means not selected
            return isSelect != null && isSelect;
        }

        /**
         * Autoboxes the primitive, so after any call the field is non-null and isSelect no longer
         * meets the unset case.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }


        private String XiangQingLianJie;//详情连接
        private String CreateTime;//发布时间
        private String FengMianTu;//图片Url
        private String RelationId;//资讯Id
        private String BiaoTi;//标题

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String BiaoTi) {
            this.BiaoTi = BiaoTi;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String FengMianTu) {
            this.FengMianTu = FengMianTu;
        }

        public String getRelationId() {
            return RelationId;
        }

        public void setRelationId(String RelationId) {
            this.RelationId = RelationId;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String XiangQingLianJie) {
            this.XiangQingLianJie = XiangQingLianJie;
        }
    }
}
