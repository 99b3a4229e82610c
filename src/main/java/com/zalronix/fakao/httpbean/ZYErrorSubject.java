/*
 * Holds Result, Message, errCode, errMsg, Total_Size and LikeClass strings and a Data list of
 * DataBean entries; each entry in turn holds a list of SbjListBean pairs of ExamRecordId and
 * SbjId. Only the two nested classes implement Serializable, so an entry and its SbjListBean items
 * can be written with Java serialization while the outer class cannot. Both nested classes
 * override toString for readable output.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYErrorSubject {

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
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping its fields or methods makes earlier serialized entries fail to load with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private String ErrorNum;
        private String PaperName;
        private String IsRec;
        private String PaperId;
        private String RecordTime;
        /**
         * Serialized along with the entry, which works because SbjListBean is Serializable; the
         * List implementation held here must also be serializable, or writing the entry throws
         * NotSerializableException.
         */
        private List<SbjListBean> SbjList;
        /**
         * Public and non-transient, so it is included when the entry is serialized and also
         * appears in toString; it starts false.
         */
        public boolean isSelect;
        private String IsBaoCun;
        private String SumScore;
        private String RId;

        public String getErrorNum() {
            return ErrorNum;
        }

        public void setErrorNum(String errorNum) {
            ErrorNum = errorNum;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String RecordTime) {
            this.RecordTime = RecordTime;
        }

        public List<SbjListBean> getSbjList() {
            return SbjList;
        }

        public void setSbjList(List<SbjListBean> SbjList) {
            this.SbjList = SbjList;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getSumScore() {
            return SumScore;
        }

        public void setSumScore(String sumScore) {
            SumScore = sumScore;
        }

        public String getRId() {
            return RId;
        }

        public void setRId(String rId) {
            RId = rId;
        }

        @Override
        public String toString() {
            // Builds the text from PaperName, IsRec, PaperId, RecordTime, SbjList and isSelect
            // only, leaving out ErrorNum, IsBaoCun, SumScore and RId. A null String prints as
            // 'null' inside the quotes, and SbjList prints through List.toString, for example
            // SbjList=[SbjListBean{ExamRecordId='3', SbjId='9'}].
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", RecordTime='" + RecordTime + '\'' +
                    ", SbjList=" + SbjList +
                    ", isSelect=" + isSelect +
                    '}';
        }

        public static class SbjListBean implements Serializable {

            private String ExamRecordId;
            private String SbjId;

            public String getExamRecordId() {
                return ExamRecordId;
            }

            public void setExamRecordId(String ExamRecordId) {
                this.ExamRecordId = ExamRecordId;
            }

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String SbjId) {
                this.SbjId = SbjId;
            }

            @Override
            public String toString() {
                // Quotes both values, so a null ExamRecordId shows as ExamRecordId='null' rather
                // than dropping the field.
                return "SbjListBean{" +
                        "ExamRecordId='" + ExamRecordId + '\'' +
                        ", SbjId='" + SbjId + '\'' +
                        '}';
            }
        }
    }
}
