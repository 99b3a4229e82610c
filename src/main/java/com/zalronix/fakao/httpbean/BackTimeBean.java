/*
 * Holds a list of end-of-course time options from a response, reusing ZYBaseHttpBean's shared
 * fields. Each option carries a text id and name plus a local checked flag.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 结课时间bean
 */

public class BackTimeBean extends ZYBaseHttpBean implements Serializable {

    private List<DataBean> Data;

    /**
     * Narrows the base accessor to the typed option list; it returns null until set.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * DirectoryId : 5
         * DirectoryName : 10月
         */
        private String DirectoryId;
        private String DirectoryName;
        /**
         * isChecked is not part of the response. It starts false and is changed only through
         * setChecked, which gives each option its own selection state.
         */
        private boolean isChecked;


        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }


        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }
    }
}
