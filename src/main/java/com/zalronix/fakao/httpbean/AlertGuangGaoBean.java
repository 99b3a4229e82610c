/*
 * Holds the list of pop-up ad entries from a response. Unlike ADBean it does not extend
 * ZYBaseHttpBean, and it has no fields for the status values, keeping only Data.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/**
 *        弹窗广告图
 */

public class AlertGuangGaoBean {

    /**
     * Data : [{"TableId":2,"NewTitle":"弹窗广告","NewSrc":"www.baidu.com","AdType":"2","TargetId":"3"}]
     * ErrCode : 200
     * ErrMsg : 执行成功
     * Result : true
     */

    private List<DataBean> Data;

    /**
     * Returns the stored list reference, or null when the response had no Data.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One pop-up ad: text id, title, link, image, ad type and target id. Choosing between NewSrc
     * and TargetId by AdType is left to the caller.
     */
    public static class DataBean {
        /**
         * TableId : 2
         * NewTitle : 弹窗广告
         * NewSrc : www.baidu.com
         * AdType : 2
         * TargetId : 3
         */

        private String TableId;
        private String NewTitle;// 标题
        private String NewSrc;// 网址
        private String NewImage;// 主图
        /**
         * AdType and TargetId are both strings. A caller choosing by type compares text such as
         * "2", and must parse TargetId itself if it needs a number.
         */
        private String AdType;// 广告类型[1、课程, 2、外链, 3、资讯]
        private String TargetId;// 课程和资讯需要跳转的根据TargetId

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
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
    }
}
