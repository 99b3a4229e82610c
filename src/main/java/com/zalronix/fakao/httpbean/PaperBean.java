/*
 * Holds one paper entry as a mutable, Serializable bean that is filled through its setters and
 * read back through matching getters, with no validation or derived values anywhere. The time, the
 * two score values and several progress values are Strings, while doCount and allCount are ints,
 * so callers convert as needed. toString prints every field except IsLast and PaperDec.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

public class PaperBean implements Serializable {

    /**
     * These fields have package access, so code in com.zalronix.fakao.httpbean can read or write
     * them directly without going through the setters.
     */
    String paperName;
    int paperId;
    int doCount;
    int allCount;
    String time;
    String manFen;
    String hegeFen;
    boolean isTuiJian;
    boolean isDone;
    String IsBaoCun;
    String ZuoTiMoShi;
    String YiZuoTiMuShu;
    String ZhangJieOne;
    String ZhangJieTwo;

    /**
     * Boxed, so it stays null until setIsLast is called; unboxing that null into a boolean throws
     * NullPointerException.
     */
    Boolean IsLast;
    String PaperDec;//答卷后报告的描述

    public void setIsLast(Boolean isLast) {
        IsLast = isLast;
    }


    public Boolean getIsLast() {
        return this.IsLast;
    }


    public String getPaperDec() {
        return PaperDec;
    }

    public void setPaperDec(String paperDec) {
        PaperDec = paperDec;
    }

    public int getDoCount() {
        return doCount;
    }

    public void setDoCount(int doCount) {
        this.doCount = doCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * These accessor names drop the fields' is-prefix, so JavaBeans introspection sees properties
     * tuiJian and done, while the fields themselves are isTuiJian and isDone.
     */
    public boolean isTuiJian() {
        return isTuiJian;
    }

    public void setTuiJian(boolean tuiJian) {
        isTuiJian = tuiJian;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getManFen() {
        return manFen;
    }

    public void setManFen(String manFen) {
        this.manFen = manFen;
    }

    public String getHegeFen() {
        return hegeFen;
    }

    public void setHegeFen(String hegeFen) {
        this.hegeFen = hegeFen;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsBaoCun() {
        return IsBaoCun;
    }

    public void setIsBaoCun(String isBaoCun) {
        IsBaoCun = isBaoCun;
    }

    public String getZuoTiMoShi() {
        return ZuoTiMoShi;
    }

    public void setZuoTiMoShi(String zuoTiMoShi) {
        ZuoTiMoShi = zuoTiMoShi;
    }

    public String getYiZuoTiMuShu() {
        return YiZuoTiMuShu;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        YiZuoTiMuShu = yiZuoTiMuShu;
    }

    public String getZhangJieOne() {
        return ZhangJieOne;
    }

    public void setZhangJieOne(String zhangJieOne) {
        ZhangJieOne = zhangJieOne;
    }

    public String getZhangJieTwo() {
        return ZhangJieTwo;
    }

    public void setZhangJieTwo(String zhangJieTwo) {
        ZhangJieTwo = zhangJieTwo;
    }



    /**
     * String fields are wrapped in single quotes and a null one prints as the word null, so an
     * unset time shows as time='null'; ints and booleans print bare, e.g. paperId=0 and
     * isDone=false on a fresh instance.
     */
    @Override
    public String toString() {
        return "PaperBean{" +
                "paperName='" + paperName + '\'' +
                ", paperId=" + paperId +
                ", doCount=" + doCount +
                ", allCount=" + allCount +
                ", time='" + time + '\'' +
                ", manFen='" + manFen + '\'' +
                ", hegeFen='" + hegeFen + '\'' +
                ", isTuiJian=" + isTuiJian +
                ", isDone=" + isDone +
                ", IsBaoCun='" + IsBaoCun + '\'' +
                ", ZuoTiMoShi='" + ZuoTiMoShi + '\'' +
                ", YiZuoTiMuShu='" + YiZuoTiMuShu + '\'' +
                ", ZhangJieOne='" + ZhangJieOne + '\'' +
                ", ZhangJieTwo='" + ZhangJieTwo + '\'' +
                '}';
    }
}
