/*
 * Holds a response of status strings and a Data list of DataBean entries, each with NewTitle,
 * OrderId, NewSrc and NewImage strings. Unlike ZYGetCity and ZYInformationCarousel, it has no
 * Total_Size or LikeClass field. All members are bare getters and setters with no checks, so unset
 * values read null.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/**
 * 首页最新消息
 */
public class ZYHomePage {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String NewTitle;
        /**
         * OrderId is a String in this entry, so ordering by it is textual and "10" sorts before
         * "2" unless a caller parses it first.
         */
        private String OrderId;
        private String NewSrc;
        private String NewImage;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public void setNewTitle(String NewTitle) {
            this.NewTitle = NewTitle;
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
