/*
 * Holds a response envelope of status strings plus a list of lesson entries, each carrying an id,
 * a name, a type and several path strings. Both the outer class and DataBean implement
 * Serializable. A whole instance can therefore go through Java serialization, as long as the
 * Object-typed fields hold serializable values at runtime. Getters return the stored references
 * directly, so a caller that changes the list from getData changes this bean's contents.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and older serialized forms can then no longer
 * be read back.
 */
public class ZYPlayLuBoBean implements Serializable {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is kept as text. A caller that needs a number must parse it and handle null or
     * non-numeric content itself.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until set, and nothing here defaults it to an empty list, so callers must check for
     * null before iterating.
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

    public static class DataBean implements Serializable{

        /**
         * Primitive fields read 0 or false when never set, so an absent id and an id of 0 look the
         * same.
         */
        private int LessonId;
        private String LessonName;
        private int LessonType;
        /**
         * Typed as Object, so the stored value must itself be Serializable or writing this bean
         * out throws NotSerializableException; the same holds for ShiChang. Readers must check the
         * runtime type before casting.
         */
        private Object ImageUrl;
        private String TsTopUrl;
        private String MidPath;
        private String HighPath;
        private String OnePointHalfPath;
        private Object ShiChang;
        private boolean IsRecod;
        private boolean Bool;
        private String TwoPath;
        private String ShiTingHost;

        /**
         * By JavaBeans naming rules, the isRecod/setRecod pair exposes this flag as a property
         * named recod, not IsRecod.
         */
        public boolean isRecod() {
            return IsRecod;
        }

        public void setRecod(boolean recod) {
            IsRecod = recod;
        }

        public boolean isBool() {
            return Bool;
        }

        public void setBool(boolean bool) {
            Bool = bool;
        }

        public int getLessonId() {
            return LessonId;
        }

        public void setLessonId(int LessonId) {
            this.LessonId = LessonId;
        }

        public String getLessonName() {
            return LessonName;
        }

        public void setLessonName(String LessonName) {
            this.LessonName = LessonName;
        }

        public int getLessonType() {
            return LessonType;
        }

        public void setLessonType(int LessonType) {
            this.LessonType = LessonType;
        }

        public Object getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(Object ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getTsTopUrl() {
            return TsTopUrl;
        }

        public void setTsTopUrl(String TsTopUrl) {
            this.TsTopUrl = TsTopUrl;
        }

        public String getMidPath() {
            return MidPath;
        }

        public void setMidPath(String MidPath) {
            this.MidPath = MidPath;
        }

        public String getHighPath() {
            return HighPath;
        }

        public void setHighPath(String HighPath) {
            this.HighPath = HighPath;
        }

        public String getOnePointHalfPath() {
            return OnePointHalfPath;
        }

        public void setOnePointHalfPath(String OnePointHalfPath) {
            this.OnePointHalfPath = OnePointHalfPath;
        }

        public Object getShiChang() {
            return ShiChang;
        }

        public void setShiChang(Object ShiChang) {
            this.ShiChang = ShiChang;
        }

        public String getTwoPath() {
            return TwoPath;
        }

        public void setTwoPath(String TwoPath) {
            this.TwoPath = TwoPath;
        }

        public String getShiTingHost() {
            return ShiTingHost;
        }

        public void setShiTingHost(String ShiTingHost) {
            this.ShiTingHost = ShiTingHost;
        }
    }
}
