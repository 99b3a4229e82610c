/*
 * Holds one response: four status strings, a size string, a LikeClass string and a list of
 * DataBean entries. Every getter returns its field exactly as stored and none supplies a default,
 * so callers must check Data and each string for null themselves. Each DataBean entry carries an
 * int id, a name typed as Object, a subject name and an element-typed-free list.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYMyLivePlaybackBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is a String, so it must be parsed before any arithmetic, and a non-numeric value
     * throws NumberFormatException from Integer.parseInt.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Stays null until setData runs, and getData hands back this same list reference, so a
     * caller's edits to it change this bean's state.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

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

    /**
     * Static nested class, so an entry holds no reference to an outer ZYMyLivePlaybackBean and can
     * be created on its own.
     */
    public static class DataBean {

        /**
         * A primitive int reads 0 when never set, so an id of 0 cannot be told apart from an
         * absent one.
         */
        private int LiveClassId;
        /**
         * Typed as Object, so callers must test the runtime type before casting it to String or
         * anything else.
         */
        private Object LiveClassName;
        private String SubjectName;
        /**
         * Declared as List<?>, so elements can only be read back as Object, and the setter accepts
         * a list of any element type.
         */
        private List<?> ZhiBoHuiFangList1;

        public int getLiveClassId() {
            return LiveClassId;
        }

        public void setLiveClassId(int liveClassId) {
            LiveClassId = liveClassId;
        }

        public Object getLiveClassName() {
            return LiveClassName;
        }

        public void setLiveClassName(Object liveClassName) {
            LiveClassName = liveClassName;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }

        public List<?> getZhiBoHuiFangList1() {
            return ZhiBoHuiFangList1;
        }

        public void setZhiBoHuiFangList1(List<?> zhiBoHuiFangList1) {
            ZhiBoHuiFangList1 = zhiBoHuiFangList1;
        }
    }
}
