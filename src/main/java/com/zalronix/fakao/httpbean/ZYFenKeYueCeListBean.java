/*
 * Holds a list of DataBean records under the ZYBaseHttpBean base type, with one getter and setter
 * per field and no logic of its own. Values go in through the setters and come back unchanged
 * through the getters; no method checks, converts or derives anything. Both the outer class and
 * DataBean implement Serializable, so the whole object graph can pass through Java serialization
 * as long as the list itself is serializable.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYFenKeYueCeListBean extends ZYBaseHttpBean implements Serializable {

    /**
     * With no serialVersionUID declared, adding, removing or renaming fields here or in DataBean
     * changes the computed serial version, so copies serialized before such a change fail to read
     * back with InvalidClassException.
     */
    private List<DataBean> Data;
    @Override
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so instances need no outer object; it implements Serializable because writing
     * the outer bean writes each element of Data, and a non-serializable element would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Years is the only primitive field: it reads 0 when never set, while every String field
         * below reads null, so an unset Years and a real 0 look the same.
         */
        private int Years;
        private String PaperId;
        private String PaperName;
        private String PaperOriginalName;
        private String Time;
        private String IsTrue;
        /**
         * Counts, scores and times such as KaoShiTiShu, ManFen and HeGeFen are Strings, so callers
         * must parse them (Integer.parseInt("100") gives 100) and handle null or non-numeric text
         * themselves.
         */
        private String KaoShiTiShu;
        private String KaoShiTime;
        private String ManFen;
        private String HeGeFen;
        private String Isrem;
        private String PaperStar;
        private String TimeLimit;
        private String IsBaoCun;
        private String ZuoTiMoShi;
        private String PaperCiShu;
        private String PaperYiZuo;
        private String ShengYuShiJian;
        private String YiZuoTiMuShu;
        private String PaperDec;

        public int getYears() {
            return Years;
        }

        /**
         * Setters here store the argument as given, with no range or null check; a negative Years
         * or a null String is kept unchanged.
         */
        public void setYears(int Years) {
            this.Years = Years;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperOriginalName() {
            return PaperOriginalName;
        }

        public void setPaperOriginalName(String PaperOriginalName) {
            this.PaperOriginalName = PaperOriginalName;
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

        public String getIsrem() {
            return Isrem;
        }

        public void setIsrem(String Isrem) {
            this.Isrem = Isrem;
        }

        public String getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(String PaperStar) {
            this.PaperStar = PaperStar;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String TimeLimit) {
            this.TimeLimit = TimeLimit;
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

        public String getPaperCiShu() {
            return PaperCiShu;
        }

        public void setPaperCiShu(String PaperCiShu) {
            this.PaperCiShu = PaperCiShu;
        }

        public String getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(String PaperYiZuo) {
            this.PaperYiZuo = PaperYiZuo;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String ShengYuShiJian) {
            this.ShengYuShiJian = ShengYuShiJian;
        }

        public String getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(String YiZuoTiMuShu) {
            this.YiZuoTiMuShu = YiZuoTiMuShu;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String PaperDec) {
            this.PaperDec = PaperDec;
        }
    }
}
