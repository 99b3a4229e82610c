/*
 * Holds a three-level tree from one response. The envelope's Data is a list of subjects, each
 * subject holds a list of class types, and each class type has a further MyKeChengList2 slot that
 * is null in the sample. Every level implements Serializable, which Java serialization requires of
 * each object reached from a serialized bean. The classes only store and return what they are
 * given; nothing sorts, filters or merges the lists.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

//课程回放
public class ZYPlayBackBean implements Serializable {


    /**
     * Result : true
     * Message :
     * errCode :
     * errMsg :
     * Total_Size :
     * LikeClass :
     * Data : [{"SubjectID":2668,"SubjectName":"逐字稿/课件","MyKeChengList1":[{"ClassTypeId":4918,"ClassTypeName":"通用","MyKeChengList2":null}]},{"SubjectID":2665,"SubjectName":"税法","MyKeChengList1":[{"ClassTypeId":4816,"ClassTypeName":"第一次月考学习报告(10月基础直播班模拟训练上课7-17):","MyKeChengList2":null},{"ClassTypeId":4815,"ClassTypeName":"第一次月考（10月基础直播班模拟训练）第二章——示范：","MyKeChengList2":null},{"ClassTypeId":4814,"ClassTypeName":"第一次月考（10月基础直播班模拟训练）第一章——示范：","MyKeChengList2":null},{"ClassTypeId":4813,"ClassTypeName":"第一次月考（10月基础直播班模拟训练）第一章","MyKeChengList2":null},{"ClassTypeId":4798,"ClassTypeName":"10月底隔天早练训练营SL作文第一章","MyKeChengList2":null},{"ClassTypeId":4782,"ClassTypeName":"10月底隔天早练训练营 第七节","MyKeChengList2":null},{"ClassTypeId":4766,"ClassTypeName":"10月左右隔天早练之接着句段 全部上完","MyKeChengList2":null},{"ClassTypeId":4733,"ClassTypeName":"9 月基础直播班试听课第一章：货币让书模板及示范","MyKeChengList2":null},{"ClassTypeId":4716,"ClassTypeName":"基础直播班9.23段落排序专练回顾","MyKeChengList2":null}]},{"SubjectID":2656,"SubjectName":"经济基础","MyKeChengList1":[{"ClassTypeId":4908,"ClassTypeName":"【资料】第15-16课教材要点问答","MyKeChengList2":null},{"ClassTypeId":4897,"ClassTypeName":"【资料】第二次月考答案解析","MyKeChengList2":null},{"ClassTypeId":4886,"ClassTypeName":"【资料】课堂笔记","MyKeChengList2":null},{"ClassTypeId":4854,"ClassTypeName":"【资料】第二次月考","MyKeChengList2":null},{"ClassTypeId":4813,"ClassTypeName":"第一次月考（10月基础直播班模拟训练）第一章","MyKeChengList2":null}]}]
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null when unset. In the sample it holds three subjects with ids 2668, 2665 and 2656, in that
     * order.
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

    /**
     * Static nested, so serializing a subject does not drag an enclosing ZYPlayBackBean along, as
     * a non-static inner class would through its hidden outer reference. With no serialVersionUID
     * declared, Java derives one from the class shape, so member changes make older serialized
     * copies unreadable.
     */
    public static class DataBean implements Serializable {
        /**
         * SubjectID : 2668
         * SubjectName : 逐字稿/课件
         * MyKeChengList1 : [{"ClassTypeId":4918,"ClassTypeName":"通用","MyKeChengList2":null}]
         */

        private int SubjectID;
        private String SubjectName;
        /**
         * Null until set. Entries are not deduplicated across subjects: ClassTypeId 4813 appears
         * under both 2665 and 2656 in the sample, so a flat lookup by ClassTypeId must expect
         * repeats.
         */
        private List<MyKeChengList1Bean> MyKeChengList1;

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
         * One class type. ClassTypeId is an int and reads 0 when unset, and ClassTypeName is free
         * text.
         */
        public static class MyKeChengList1Bean implements Serializable {
            /**
             * ClassTypeId : 4918
             * ClassTypeName : 通用
             * MyKeChengList2 : null
             */

            private int ClassTypeId;
            private String ClassTypeName;
            /**
             * MyKeChengList2 is typed Object and null throughout the sample. If it is ever set,
             * that object must itself be Serializable, or serializing the tree fails with
             * NotSerializableException.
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
