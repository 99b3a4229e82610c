/*
 * Holds a list of paper entries beside the same top-level fields as ZYCollection, declared again
 * here rather than shared through a base class. Each DataBean carries strings such as PaperId,
 * PaperName, PaperType, EdirId, IsRec, ShouCangTime and ShouCangCount, plus a SbjIdList of
 * one-field SbjIdListBean entries. DataBean and SbjIdListBean implement Serializable while the
 * outer class does not, so entries can be serialized on their own but the whole response object
 * cannot. Accessors store and return values as they are, with no defaulting.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYCollectionDetails {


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
     * Fields are declared in two groups, with SbjIdList and ShouCangCount placed among the methods
     * further down; all of them are plain strings except that list.
     */
    public static class DataBean implements Serializable {

        private String IsRec;
        private String ShouCangTime;
        private String PaperId;
        private String EdirId;
        private String PaperName;
        private String PaperType;
        private String ShouCangCount;//收藏数量

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getPaperType() {
            return PaperType;
        }

        /**
         * Stores its argument in PaperType, even though the parameter is named type.
         */
        public void setPaperType(String type) {
            PaperType = type;
        }

        public String getEdirId() {
            return EdirId;
        }

        public void setEdirId(String edirId) {
            EdirId = edirId;
        }

        /**
         * May be null; getSbjIdList returns the stored list object itself, not a copy.
         */
        private List<SbjIdListBean> SbjIdList;

        public List<SbjIdListBean> getSbjIdList() {
            return SbjIdList;
        }

        public void setSbjIdList(List<SbjIdListBean> SbjIdList) {
            this.SbjIdList = SbjIdList;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        public String getShouCangTime() {
            return ShouCangTime;
        }

        public void setShouCangTime(String ShouCangTime) {
            this.ShouCangTime = ShouCangTime;
        }

        /**
         * Uses the raw fields and leaves out ShouCangCount. SbjIdList prints through List's own
         * toString, which calls each SbjIdListBean.toString, for example
         * SbjIdList=[SbjIdListBean{SbjId='7'}], or SbjIdList=null when unset.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", PaperType='" + PaperType + '\'' +
                    ", EdirId='" + EdirId + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", ShouCangTime='" + ShouCangTime + '\'' +
                    ", SbjIdList=" + SbjIdList +
                    '}';
        }

        /**
         * Wraps one SbjId string; because it is a static nested class, it can be created without a
         * DataBean instance.
         */
        public static class SbjIdListBean implements Serializable {

            private String SbjId;

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String SbjId) {
                this.SbjId = SbjId;
            }

            @Override
            public String toString() {
                return "SbjIdListBean{" +
                        "SbjId='" + SbjId + '\'' +
                        '}';
            }
        }

        public String getShouCangCount() {
            return ShouCangCount;
        }

        public void setShouCangCount(String shouCangCount) {
            ShouCangCount = shouCangCount;
        }
    }
}
