/*
 * Holds a list of ad entries parsed from a server response, each with an id, a title, a link and
 * an image address kept as text. The outer class reuses the shared response fields of
 * ZYBaseHttpBean and narrows getData to the typed list.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ADBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    /**
     * Overrides the base accessor so callers get List<DataBean> directly. It returns the stored
     * list itself, so changes a caller makes show up in this bean, and it is null until a list is
     * set.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the caller's list reference as given; passing null clears Data.
     */
    public void setDatas(List<DataBean> datas) {
        Data = datas;
    }

    public static class DataBean {
        /**
         * TableId : 1
         * NewTitle : 测试数据
         */

        private String TableId;
        private String NewTitle;
        private String NewSrc;
        private String NewImage;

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
    }
}
