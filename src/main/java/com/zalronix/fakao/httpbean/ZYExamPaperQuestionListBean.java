/*
 * Extends ZYBaseHttpBean with a paper's settings and a Questions list of QuestionsBean items,
 * mixing String, int and float fields read and written through plain accessors. It implements
 * Serializable, and toString prints all eleven fields declared here. getData is overridden to
 * return null, so the question list is read only through getQuestions.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYExamPaperQuestionListBean extends ZYBaseHttpBean implements Serializable{

    private String UserGroupId;
    private int PaperId;
    /**
     * A float, so whole values print with a decimal part; a limit of 90 shows as TimeLimit=90.0 in
     * toString.
     */
    private float TimeLimit;
    private String IsBaoCun;
    private String YiZuoTiMuShu;
    private String ShengYuShiJian;
    private String QuanZhanScore;
    private String BaoGaoFenXiangLianJie;
    /**
     * Primitive int: it reads 0 until setSpendTime runs, so "never set" and zero look the same.
     */
    private int SpendTime;
    /**
     * Written by Java serialization with the rest of this object, so the List and every
     * QuestionsBean in it must be serializable, or writeObject throws NotSerializableException.
     */
    private List<QuestionsBean> Questions;
    private String TotalScore;

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String TotalScore) {
        this.TotalScore = TotalScore;
    }

    public String getBaoGaoFenXiangLianJie() {
        return BaoGaoFenXiangLianJie;
    }

    public void setBaoGaoFenXiangLianJie(String BaoGaoFenXiangLianJie) {
        this.BaoGaoFenXiangLianJie = BaoGaoFenXiangLianJie;
    }

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    public void setQuanZhanScore(String quanZhanScore) {
        QuanZhanScore = quanZhanScore;
    }


    public String getUserGroupId() {
        return UserGroupId;
    }

    public void setUserGroupId(String UserGroupId) {
        this.UserGroupId = UserGroupId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int PaperId) {
        this.PaperId = PaperId;
    }


    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<QuestionsBean> Questions) {
        this.Questions = Questions;
    }

    public float getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(float timeLimit) {
        TimeLimit = timeLimit;
    }

    public void setSpendTime(int spendTime) {
        SpendTime = spendTime;
    }

    public int getSpendTime() {
        return SpendTime;
    }

    public String getIsBaoCun() {
        return IsBaoCun;
    }

    public void setIsBaoCun(String isBaoCun) {
        IsBaoCun = isBaoCun;
    }

    public String getYiZuoTiMuShu() {
        return YiZuoTiMuShu;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        YiZuoTiMuShu = yiZuoTiMuShu;
    }

    public String getShengYuShiJian() {
        return ShengYuShiJian;
    }

    public void setShengYuShiJian(String shengYuShiJian) {
        ShengYuShiJian = shengYuShiJian;
    }

    @Override
    public String toString() {
        // The label text is a fixed literal, not taken from getClass(), and the output covers only
        // the fields declared here, not any held by ZYBaseHttpBean.
        return "ZYPaperQuestionListBean{" +
                "UserGroupId='" + UserGroupId + '\'' +
                ", PaperId=" + PaperId +
                ", TimeLimit=" + TimeLimit +
                ", IsBaoCun='" + IsBaoCun + '\'' +
                ", YiZuoTiMuShu='" + YiZuoTiMuShu + '\'' +
                ", ShengYuShiJian='" + ShengYuShiJian + '\'' +
                ", QuanZhanScore='" + QuanZhanScore + '\'' +
                ", BaoGaoFenXiangLianJie='" + BaoGaoFenXiangLianJie + '\'' +
                ", SpendTime=" + SpendTime +
                ", Questions=" + Questions +
                ", TotalScore='" + TotalScore + '\'' +
                '}';
    }

    /**
     * Always returns null, so code reaching this object through the base getData sees no data and
     * must call getQuestions for the list.
     */
    @Override
    public Object getData() {
        return null;
    }
}
