/*
 * Models a three-level response: the envelope strings and a list of subject entries. Each subject
 * entry has a name, an int SubjectID and a list of MyKeChengList1Bean items, each carrying a class
 * type id and a name. Callers walk Data, then each entry's MyKeChengList1. None of these lists is
 * initialized here, so each must be checked for null.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, together with its nested DataBean and MyKeChengList1Bean, so an instance with a
 * non-null Data can be Java-serialized.
 */
public class ZYRecordingBean implements Serializable {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Serializing the whole bean also walks this list, so the list implementation itself must be
     * serializable; standard ones such as ArrayList are.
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

    public static class DataBean implements Serializable {

        private String SubjectName;
        private List<MyKeChengList1Bean> MyKeChengList1;
        /**
         * SubjectID is an int and reads 0 when never set.
         */
        private int SubjectID;

        public int getSubjectID() {
            return SubjectID;
        }

        public void setSubjectID(int subjectID) {
            SubjectID = subjectID;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public List<MyKeChengList1Bean> getMyKeChengList1() {
            return MyKeChengList1;
        }

        public void setMyKeChengList1(List<MyKeChengList1Bean> MyKeChengList1) {
            this.MyKeChengList1 = MyKeChengList1;
        }

        /**
         * Nested two levels deep; from outside it is referred to as
         * ZYRecordingBean.DataBean.MyKeChengList1Bean.
         */
        public static class MyKeChengList1Bean implements Serializable {

            private int ClassTypeId;
            private String ClassTypeName;
            /**
             * Declared as Object, so it serializes only if the stored value is Serializable;
             * otherwise writing the enclosing bean throws NotSerializableException. Readers must
             * check its runtime type before casting.
             */
            private Object MyKeChengList2;

            public int getClassTypeId() {
                return ClassTypeId;
            }

            public void setClassTypeId(int ClassTypeId) {
                this.ClassTypeId = ClassTypeId;
            }

            public String getClassTypeName() {
                return ClassTypeName;
            }

            public void setClassTypeName(String ClassTypeName) {
                this.ClassTypeName = ClassTypeName;
            }

            public Object getMyKeChengList2() {
                return MyKeChengList2;
            }

            public void setMyKeChengList2(Object MyKeChengList2) {
                this.MyKeChengList2 = MyKeChengList2;
            }
        }
    }
}
