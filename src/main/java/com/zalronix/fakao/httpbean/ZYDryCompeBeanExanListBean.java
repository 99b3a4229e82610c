/*
 * Extends ZYBaseHttpBean with Total_Size, LikeClass and a typed Data list of DataBean items. Each
 * item holds twenty-four fields, twenty-two String and two Object, read and written through plain
 * accessors. The list is reached through getData, which overrides the base class method with a
 * List<DataBean> return type. As a result, a call made through the base type and one made through
 * this class return the same list.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYDryCompeBeanExanListBean extends ZYBaseHttpBean{

    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData runs; getData returns this same reference, so callers share it and can
     * modify it.
     */
    private List<DataBean> Data;

    public String getTotal_Size() {
        return Total_Size;
    }

    /**
     * Each setter in this file names its parameter exactly like the field, so the this. qualifier
     * is required; without it the parameter would be assigned to itself and the field would keep
     * its old value.
     */
    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    /**
     * Overrides the base getData with the narrower return type List<DataBean>, which Java allows
     * as a covariant return. Code holding this class gets the typed list without a cast, while
     * code going through ZYBaseHttpBean gets the same list under the base method's declared type.
     */
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry of Data. Every field is a String or Object, so no value here is converted, and any
     * arithmetic on them needs parsing first; Integer.parseInt throws NumberFormatException on
     * null or on text that is not a number.
     */
    public static class DataBean {

        private String YiZuoRenShu;
        private String PaperName;
        private String PaperId;
        private String Time;
        private String IsTrue;
        private String LeiXingName;
        private String KaoShiTiShu;
        private String KaoShiTime;
        private String ManFen;
        private String HeGeFen;
        /**
         * YiZuoShiTiShu and PaperYiZuo are the only Object fields in this entry. Their getters
         * return whatever was stored, so callers need an instanceof check or a cast before use.
         */
        private Object YiZuoShiTiShu;
        private String Isrem;
        private String IsBaoCun;
        private String ZuoTiMoShi;
        private String YiZuoTiMuShu;
        private String PaperStar;
        private String PaperCiShu;
        private String StratTime;
        private String EndTime;
        /**
         * Kept as a String, unlike the float TimeLimit in ZYExamPaperQuestionListBean, so moving a
         * value between the two needs an explicit parse such as Float.parseFloat, which throws on
         * text that is not a number.
         */
        private String TimeLimit;
        private String PaperDec;
        private Object PaperYiZuo;
        private String DirectoryName;
        private String DirectoryId;

        public String getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(String YiZuoRenShu) {
            this.YiZuoRenShu = YiZuoRenShu;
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

        public Object getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(Object YiZuoShiTiShu) {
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

        public Object getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(Object PaperYiZuo) {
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
    }
}
