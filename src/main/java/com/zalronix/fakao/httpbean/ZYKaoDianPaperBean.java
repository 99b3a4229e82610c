/*
 * Models a single-object response: status and error strings at the top level plus one DataBean
 * describing a paper. Every field is a String with no defaulting, so an unset value reads back as
 * null.
 */
package com.zalronix.fakao.httpbean;

public class ZYKaoDianPaperBean {

    private String Result;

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

    /**
     * These fields come after the accessors that use them. Java resolves field names across the
     * whole class, so the order has no effect and each field still starts as null.
     */
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data is a single object, not a list. When it is unset, a chained call such as
     * getData().getPaperId() throws NullPointerException, so check it first.
     */
    private DataBean Data;

    private String Total_Size;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String totalSize) {
        Total_Size = totalSize;
    }

    /**
     * The counts, marks and time in this class are numeric-looking text. Parse them before doing
     * arithmetic, and guard against null or non-numeric values.
     */
    public static class DataBean {
        private String PaperId;
        private String PaperDec;
        private String ZongTiShu;//总题数
        private String ManFen;//满分
        private String HeGeFen;//合格分
        private String KaoShiTime;//考试时间
        private String LanMuName;//栏目名称

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String paperDec) {
            PaperDec = paperDec;
        }

        public String getZongTiShu() {
            return ZongTiShu;
        }

        public void setZongTiShu(String zongTiShu) {
            ZongTiShu = zongTiShu;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String manFen) {
            ManFen = manFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public void setHeGeFen(String heGeFen) {
            HeGeFen = heGeFen;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String kaoShiTime) {
            KaoShiTime = kaoShiTime;
        }

        public String getLanMuName() {
            return LanMuName;
        }

        public void setLanMuName(String lanMuName) {
            LanMuName = lanMuName;
        }
    }
}
