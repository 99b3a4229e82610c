/*
 * Holds a response envelope of status strings and a list of DataBean lesson entries, each entry
 * combining values set from outside with two flags, isDowan and isBool, that start false. Both
 * classes implement Serializable, so the entry list and its flags survive Java serialization
 * together. Getters return exactly what the setters stored; no method derives or validates a
 * value.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYFreeAuditionsBean implements Serializable {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Serializable because writing the outer bean writes each list element; a non-serializable
     * element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * By JavaBeans naming, isRecod and setRecod describe a boolean property called recod, not
         * IsRecod, since the accessors drop the field's Is prefix.
         */
        private boolean IsRecod;
        private String DownloadUrl;
        private String ExamName;
        private int LessonId;
        private String LessonName;
        /**
         * ShiChang, LessonType and the path fields are Strings; LessonId is the only int, reading
         * 0 when unset.
         */
        private String ShiChang;
        private String ShiTingHost;
        private String TeacherID;
        private String TsTopUrl;
        private String LessonType;
        private String ImageUrl;
        private String MidPath;
        private String HighPath;
        private String OnePointHalfPath;
        private String TwoPath;
        public boolean isRecod() {
            return IsRecod;
        }

        public void setRecod(boolean recod) {
            IsRecod = recod;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        /**
         * isDowan and isBool are declared below their accessors, which Java allows because field
         * order does not affect access from methods.
         */
        public boolean isDowan() {
            return isDowan;
        }

        public void setDowan(boolean dowan) {
            isDowan = dowan;
        }

        /**
         * Java deserialization restores the written value instead of rerunning this initializer,
         * so a deserialized entry keeps whatever isDowan or isBool it had when written.
         */
        private boolean isDowan = false ;
        private boolean isBool= false;

        public boolean isBool() {
            return isBool;
        }

        public void setBool(boolean bool) {
            isBool = bool;
        }

        public String getShiTingHost() {
            return ShiTingHost;
        }

        public void setShiTingHost(String ShiTingHost) {
            this.ShiTingHost = ShiTingHost;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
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

        public String getLessonType() {
            return LessonType;
        }

        public void setLessonType(String lessonType) {
            LessonType = lessonType;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getTeacherID() {
            return TeacherID;
        }

        public void setTeacherID(String TeacherID) {
            this.TeacherID = TeacherID;
        }

        public String getTsTopUrl() {
            return TsTopUrl;
        }

        public void setTsTopUrl(String TsTopUrl) {
            this.TsTopUrl = TsTopUrl;
        }

        /**
         * MidPath, HighPath, OnePointHalfPath and TwoPath are four independent Strings; nothing
         * here chooses among them or falls back when one is null, so that choice rests with the
         * caller.
         */
        public String getMidPath() {
            return MidPath;
        }

        public void setMidPath(String midPath) {
            MidPath = midPath;
        }

        public String getHighPath() {
            return HighPath;
        }

        public void setHighPath(String highPath) {
            HighPath = highPath;
        }

        public String getOnePointHalfPath() {
            return OnePointHalfPath;
        }

        public void setOnePointHalfPath(String onePointHalfPath) {
            OnePointHalfPath = onePointHalfPath;
        }
        public String getShiChang() {
            return ShiChang;
        }

        public void setShiChang(String shiChang) {
            ShiChang = shiChang;
        }
        public String getTwoPath() {
            return TwoPath;
        }

        public void setTwoPath(String twoPath) {
            TwoPath = twoPath;
        }

        /**
         * LessonTypeName is stored apart from LessonType; setting one leaves the other untouched.
         */
        private String LessonTypeName;
        public String getLessonTypeName() {
            return LessonTypeName;
        }

        public void setLessonTypeName(String lessonTypeName) {
            LessonTypeName = lessonTypeName;
        }
    }
}
