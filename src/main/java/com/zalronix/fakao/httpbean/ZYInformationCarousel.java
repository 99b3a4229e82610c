/*
 * Holds a response of status strings plus Data, a list of DataBean entries. Each entry carries
 * ids, a title, a source and an image as Strings, and OrderId as an int. Getters and setters read
 * and write single fields without conversion, so unset Strings read null.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYInformationCarousel {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * The list is handed out and taken in by reference with no copy, so edits made through getData
     * affect this object.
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

    public static class DataBean {

        private String TableId;
        private String NewTitle;
        private String NewSrc;
        private String AdType;
        /**
         * TargetId, AdType and HuoDongTypeId are independent strings. Nothing here checks that a
         * TargetId fits its AdType, so readers must handle any combination, including nulls.
         */
        private String TargetId;
        private String HuoDongTypeId;
        private String NewImage;
        /**
         * OrderId is a primitive int, so an entry whose setter never ran reads 0 rather than null,
         * and a real 0 cannot be told apart from an unset one. Ordering by it compares numbers, so
         * 2 comes before 10.
         */
        private int OrderId;

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        public String getAdType() {
            return AdType;
        }

        public void setAdType(String AdType) {
            this.AdType = AdType;
        }

        public String getTargetId() {
            return TargetId;
        }

        public void setTargetId(String TargetId) {
            this.TargetId = TargetId;
        }

        public String getHuoDongTypeId() {
            return HuoDongTypeId;
        }

        public void setHuoDongTypeId(String HuoDongTypeId) {
            this.HuoDongTypeId = HuoDongTypeId;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public void setNewTitle(String NewTitle) {
            this.NewTitle = NewTitle;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public void setNewSrc(String NewSrc) {
            this.NewSrc = NewSrc;
        }

        public String getNewImage() {
            return NewImage;
        }

        public void setNewImage(String NewImage) {
            this.NewImage = NewImage;
        }
    }
}
