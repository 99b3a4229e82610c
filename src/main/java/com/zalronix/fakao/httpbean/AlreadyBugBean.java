/*
 * Holds a purchased-course summary response: status text fields, a total size, a liked-class
 * string and a two-level tree of subjects and their class types. Every top-level value, including
 * Result and errCode, is a String. The deepest level, MyKeChengList2, is typed Object, so its
 * contents stay untyped.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class AlreadyBugBean {


    /**
     * Result : true
     * Message : 查询成功
     * errCode : 200
     * errMsg : 成功
     * Total_Size : 7
     * LikeClass : 执业药师,中药学,中药学,法律法规
     * Data : [{"SubjectID":1,"SubjectName":"执业药师","ClassCount":3,"MyKeChengList1":[{"ClassTypeId":1,"ClassTypeName":"中药学","ClassCount":1,"MyKeChengList2":null},{"ClassTypeId":2,"ClassTypeName":"药学","ClassCount":2,"MyKeChengList2":null}]},{"SubjectID":2,"SubjectName":"中药学","ClassCount":2,"MyKeChengList1":[{"ClassTypeId":1,"ClassTypeName":"中药学","ClassCount":1,"MyKeChengList2":null},{"ClassTypeId":2,"ClassTypeName":"药学","ClassCount":1,"MyKeChengList2":null}]},{"SubjectID":3,"SubjectName":"法律法规","ClassCount":2,"MyKeChengList1":[{"ClassTypeId":1,"ClassTypeName":"中药学","ClassCount":1,"MyKeChengList2":null},{"ClassTypeId":2,"ClassTypeName":"药学","ClassCount":1,"MyKeChengList2":null}]}]
     */

    private String Result;
    private String Message;
    /**
     * errCode, like Result, is a String, so checks are text comparisons such as
     * "200".equals(getErrCode()), and a null value never equals anything.
     */
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is text. Turning it into a count with Integer.parseInt throws
     * NumberFormatException on null, on an empty string or on any non-digit input.
     */
    private String Total_Size;
    /**
     * LikeClass holds several names in one string, comma-joined in the sample. Splitting it, and
     * dropping the repeated name seen there, is left to the caller.
     */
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
     * One subject: its int id, its name, a class count and the list of class types under it.
     */
    public static class DataBean {
        /**
         * SubjectID : 1
         * SubjectName : 执业药师
         * ClassCount : 3
         * MyKeChengList1 : [{"ClassTypeId":1,"ClassTypeName":"中药学","ClassCount":1,"MyKeChengList2":null},{"ClassTypeId":2,"ClassTypeName":"药学","ClassCount":2,"MyKeChengList2":null}]
         */

        private int SubjectID;
        private String SubjectName;
        /**
         * ClassCount is stored as sent at each level. Nothing here sums the children's counts, so
         * a subject's total and the sum of its class types' counts can differ.
         */
        private int ClassCount;
        /**
         * The list is null when the response omits it, so callers need a null check before
         * iterating.
         */
        private List<MyKeChengList1Bean> MyKeChengList1;

        public int getClassCount() {
            return ClassCount;
        }

        public void setClassCount(int ClassCount) {
            this.ClassCount = ClassCount;
        }

        public int getSubjectID() {
            return SubjectID;
        }

        public void setSubjectID(int SubjectID) {
            this.SubjectID = SubjectID;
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
         * One class type under a subject: int id, name, count and an untyped nested value.
         */
        public static class MyKeChengList1Bean {
            /**
             * ClassTypeId : 1
             * ClassTypeName : 中药学
             * ClassCount : 1
             * MyKeChengList2 : null
             */

            private int ClassTypeId;
            private String ClassTypeName;
            private int ClassCount;
            /**
             * MyKeChengList2 is typed Object and is null in the sample. Any nested data is kept as
             * whatever the parser built, so callers must cast it before use.
             */
            private Object MyKeChengList2;

            public int getClassCount() {
                return ClassCount;
            }

            public void setClassCount(int ClassCount) {
                this.ClassCount = ClassCount;
            }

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
