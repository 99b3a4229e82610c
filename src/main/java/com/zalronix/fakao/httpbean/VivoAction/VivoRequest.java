/*
 * Holds the fields of a request: a package name, a source id and type, and a list of entries. Each
 * entry has a time, a type, and a user id with its id type. Every value goes through plain
 * accessors with no checks, so nothing here ensures a field is filled before the object is used.
 */
package com.zalronix.fakao.httpbean.VivoAction;

import java.util.List;

public class VivoRequest {

    private String pkgName;
    private String srcId;
    private String srcType;
    /**
     * Null until set. The getter and setter share one list reference, so entries added to it after
     * setting also appear here.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getSrcType() {
        return srcType;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    /**
     * Static nested class, so entries can be created on their own and added to the outer list.
     */
    public static class DataListBean {

        /**
         * This is a primitive long, so an entry whose time was never set reads 0, while its unset
         * String fields read null.
         */
        private long cvTime;
        private String cvType;
        private String userId;
        private String userIdType;

        public long getCvTime() {
            return cvTime;
        }

        public String getCvType() {
            return cvType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdType() {
            return userIdType;
        }

        public void setCvTime(long cvTime) {
            this.cvTime = cvTime;
        }

        public void setCvType(String cvType) {
            this.cvType = cvType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdType(String userIdType) {
            this.userIdType = userIdType;
        }
    }
}
