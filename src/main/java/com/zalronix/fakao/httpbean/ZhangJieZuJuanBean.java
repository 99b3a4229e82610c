/*
 * Holds a single response whose Data is one nested DataBean object rather than a list, alongside
 * String status, message, error and Total_Size fields. The nested DataBean keeps seven String
 * fields, including PaperId. Every value is stored and returned as given, so callers must parse
 * fields that hold numbers.
 */
package com.zalronix.fakao.httpbean;

public class ZhangJieZuJuanBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * getData returns null until setData has been called, so callers must check it before reading
     * any nested field.
     */
    private DataBean Data;
    private String Total_Size;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * A separate type from ZhiNengZuJuanBean.DataBean even though both declare the same seven
     * fields, so an instance of one cannot be assigned to the other without copying each field.
     */
    public static class DataBean {

        private String PaperId;
        private String LanMuName;
        private String ZongTiShu;
        private String KaoShiTime;
        private String PaperDec;
        /**
         * HeGeFen and ManFen are both text and no relation between them is enforced, so comparing
         * them needs parsing and null handling first.
         */
        private String HeGeFen;
        private String ManFen;

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String PaperDec) {
            this.PaperDec = PaperDec;
        }

        public String getZongTiShu() {
            return ZongTiShu;
        }

        public void setZongTiShu(String ZongTiShu) {
            this.ZongTiShu = ZongTiShu;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String ManFen) {
            this.ManFen = ManFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public void setHeGeFen(String HeGeFen) {
            this.HeGeFen = HeGeFen;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String KaoShiTime) {
            this.KaoShiTime = KaoShiTime;
        }

        public String getLanMuName() {
            return LanMuName;
        }

        public void setLanMuName(String LanMuName) {
            this.LanMuName = LanMuName;
        }
    }
}
