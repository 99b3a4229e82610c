/*
 * Holds a result as plain mutable data: status and error text, a Total_Size string and a list of
 * DataBean, each DataBean a flat record of Strings plus one int. Accessors only read or assign
 * fields, with no parsing, validation or copying. Unlike ZYMessageList, neither class here
 * implements Serializable, so passing an instance to ObjectOutputStream.writeObject throws
 * NotSerializableException.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/**
 * Unset fields read as null, so getData can return null and a caller iterating it must check
 * first; an empty list and an absent list are different states here.
 */
public class ZYMoKaoDaSaiBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is a String here too; turning it into a count needs parsing, and Integer.parseInt
     * rejects null or text such as "12.0" with NumberFormatException.
     */
    private String Total_Size;
    /**
     * setData stores the caller's list uncopied and getData hands back that same reference, so
     * changes made through either side are shared.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * Every DataBean field except IsBaoMing is a String, so ordering or arithmetic needs the
     * caller to parse them first; compareTo on "9" and "10" puts "10" first, because strings
     * compare character by character.
     */
    public static class DataBean {

        private String SubjectId;
        private String SubjectName;
        private String UpdateDate;
        private String DirectoryId;
        private String DirectoryName;
        private String PaperId;
        /**
         * task_id keeps an underscore and a lower-case start; its accessors are getTask_id and
         * setTask_id, which introspection maps to the property task_id.
         */
        private String task_id;
        private String PaperName;
        private String ZuoTiMoShi;
        private String Time;
        private String Isrem;
        private String IsTrue;
        private String LeiXingName;
        private String KaoShiTiShu;
        private String KaoShiYongShi;
        private String KaoShiTime;
        private String YiZuoTiMuShu;
        private String YiZuoRenShu;
        private String HeGeFen;
        private String ManFen;
        private String DeFen;
        private String ZhengQueLv;
        private String QunZhanPingJunFen;
        private String YiZuoShiTiShu;
        private String PaperDec;
        private String PaperYiZuo;
        private String IsBaoCun;
        private String PaperStar;
        private String PaperCiShu;
        /**
         * StratTime, EndTime, TimeLimit, Time, KaoShiTime, UpdateDate and ShengYuShiJian are plain
         * Strings; nothing here parses them, so no format is enforced and any text is kept as
         * given.
         */
        private String StratTime;
        private String EndTime;
        private String TimeLimit;
        private String Years;
        private String EnlistNumber;
        private String ShengYuShiJian;
        private String GongYouTiShuCont;
        /**
         * IsBaoMing is the only int field; unset it reads as 0, whereas every other unset field
         * reads as null.
         */
        private int IsBaoMing;
        private String RId;
        private String IsBuKao;

        /**
         * Accessors are declared in a different order from the fields; the order carries no
         * meaning, as each getter and setter touches only its own field.
         */
        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String SubjectId) {
            this.SubjectId = SubjectId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }


        /**
         * IsTrue, Isrem, IsBaoCun and IsBuKao are Strings, not booleans, so callers test them by
         * String comparison, and an unset one is null, which makes getIsTrue().equals(x) throw
         * NullPointerException.
         */
        public String getIsTrue() {
            return IsTrue;
        }

        public void setIsTrue(String IsTrue) {
            this.IsTrue = IsTrue;
        }

        public String getLeiXingName() {
            return LeiXingName;
        }

        public void setLeiXingName(String LeiXingName) {
            this.LeiXingName = LeiXingName;
        }

        public String getKaoShiTiShu() {
            return KaoShiTiShu;
        }

        public void setKaoShiTiShu(String KaoShiTiShu) {
            this.KaoShiTiShu = KaoShiTiShu;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String KaoShiTime) {
            this.KaoShiTime = KaoShiTime;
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

        public String getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(String YiZuoShiTiShu) {
            this.YiZuoShiTiShu = YiZuoShiTiShu;
        }

        public String getIsrem() {
            return Isrem;
        }

        public void setIsrem(String Isrem) {
            this.Isrem = Isrem;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String IsBaoCun) {
            this.IsBaoCun = IsBaoCun;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String ZuoTiMoShi) {
            this.ZuoTiMoShi = ZuoTiMoShi;
        }

        public String getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(String YiZuoTiMuShu) {
            this.YiZuoTiMuShu = YiZuoTiMuShu;
        }

        public String getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(String PaperStar) {
            this.PaperStar = PaperStar;
        }

        public String getPaperCiShu() {
            return PaperCiShu;
        }

        public void setPaperCiShu(String PaperCiShu) {
            this.PaperCiShu = PaperCiShu;
        }

        public String getStratTime() {
            return StratTime;
        }

        public void setStratTime(String StratTime) {
            this.StratTime = StratTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String TimeLimit) {
            this.TimeLimit = TimeLimit;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String PaperDec) {
            this.PaperDec = PaperDec;
        }

        public String getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(String PaperYiZuo) {
            this.PaperYiZuo = PaperYiZuo;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String ShengYuShiJian) {
            this.ShengYuShiJian = ShengYuShiJian;
        }

        public String getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(String YiZuoRenShu) {
            this.YiZuoRenShu = YiZuoRenShu;
        }

        public String getGongYouTiShuCont() {
            return GongYouTiShuCont;
        }

        public void setGongYouTiShuCont(String GongYouTiShuCont) {
            this.GongYouTiShuCont = GongYouTiShuCont;
        }

        /**
         * Returns a primitive, so it is never null; 0 stands both for a stored 0 and for a value
         * never set.
         */
        public int getIsBaoMing() {
            return IsBaoMing;
        }

        public void setIsBaoMing(int IsBaoMing) {
            this.IsBaoMing = IsBaoMing;
        }

        /**
         * Under JavaBeans introspection getRId gives the property RId unchanged, because a name
         * whose first two letters are capitals is left as is, while getSubjectId gives subjectId.
         */
        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getIsBuKao() {
            return IsBuKao;
        }

        public void setIsBuKao(String IsBuKao) {
            this.IsBuKao = IsBuKao;
        }

        /**
         * Nothing here relates DeFen to ManFen, HeGeFen or ZhengQueLv; any value combining them
         * has to be computed elsewhere from parsed numbers, guarding against null and non-numeric
         * text.
         */
        public String getDeFen() {
            return DeFen;
        }

        public void setDeFen(String DeFen) {
            this.DeFen = DeFen;
        }

        public String getZhengQueLv() {
            return ZhengQueLv;
        }

        public void setZhengQueLv(String ZhengQueLv) {
            this.ZhengQueLv = ZhengQueLv;
        }

        public String getKaoShiYongShi() {
            return KaoShiYongShi;
        }

        public void setKaoShiYongShi(String KaoShiYongShi) {
            this.KaoShiYongShi = KaoShiYongShi;
        }

        public String getQunZhanPingJunFen() {
            return QunZhanPingJunFen;
        }

        public void setQunZhanPingJunFen(String QunZhanPingJunFen) {
            this.QunZhanPingJunFen = QunZhanPingJunFen;
        }

        public String getYears() {
            return Years;
        }

        public void setYears(String Years) {
            this.Years = Years;
        }

        public String getEnlistNumber() {
            return EnlistNumber;
        }

        public void setEnlistNumber(String EnlistNumber) {
            this.EnlistNumber = EnlistNumber;
        }
    }
}
