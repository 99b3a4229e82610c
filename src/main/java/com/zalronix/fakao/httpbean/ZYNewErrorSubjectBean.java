/*
 * Holds one response: four status strings and a list of DataBean entries, each with a subject id,
 * subject name, count and sbjid, all strings. Getters return fields unchanged, so nulls pass
 * straight through to callers.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYNewErrorSubjectBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private String SubjectId;
        private String SubjectName;
        /**
         * Count is text, so sums need parsing first, e.g. Integer.parseInt("3") gives 3, while an
         * empty or non-numeric value throws NumberFormatException.
         */
        private String Count;
        /**
         * sbjid is stored apart from SubjectId; setting one never changes the other, so code
         * reading one will not see a value set only through the other.
         */
        private String sbjid;

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String subjectId) {
            SubjectId = subjectId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }

        public String getSbjid() {
            return sbjid;
        }

        public void setSbjid(String sbjid) {
            this.sbjid = sbjid;
        }
    }
}
