/*
 * Holds a list of directory entries, each with ParentId, DirectoryName and DirectoryId strings,
 * beside the response fields Result, Message, errCode, errMsg, Total_Size and LikeClass. It
 * extends nothing and declares its own getData, which is not an override. Every field is a String
 * or a list that is stored and returned as is, with no defaulting.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYCollection {


    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Kept as a string; nothing here compares it with the size of Data.
     */
    private String Total_Size;
    private String LikeClass;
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

    /**
     * Returns the stored list itself, or null if setData was never called.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * ParentId and DirectoryId are stored separately, and this class builds no tree from them.
     */
    public static class DataBean {

        private String ParentId;
        private String DirectoryName;
        private String DirectoryId;

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }
    }
}
