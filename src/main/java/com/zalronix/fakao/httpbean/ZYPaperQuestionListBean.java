/*
 * Holds one exam paper's question list together with its id, a float time limit and several text
 * fields, on top of the status fields inherited from ZYBaseHttpBean. Data goes in through the
 * setters and comes out through the getters, and toString prints a subset for logging. The whole
 * object is Serializable, so it can be written out along with its questions.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * Writing this object also writes Questions, so QuestionsBean must be Serializable too, or
 * writeObject throws NotSerializableException on a non-empty list. With no serialVersionUID
 * declared, Java derives one from the class shape, so adding or removing members makes earlier
 * serialized copies unreadable.
 */
public class ZYPaperQuestionListBean extends ZYBaseHttpBean implements Serializable {

    private String UserGroupId;
    /**
     * PaperId is an int and TimeLimit a float, so both read 0 when never set, while the String
     * fields stay null.
     */
    private int PaperId;
    private float TimeLimit;
    private String IsBaoCun;
    private String QuanZhanScore;//全站正确率
    private String DeFen;// 得分
    private String TotalScore;//总分
    private String JiaoJuanCount;//交卷长传次数
    private String JiaojuanTime;//0 通过 1 超限
    private String BaoGaoFenXiangLianJie;
    public String getJiaoJuanCount() {
        return JiaoJuanCount;
    }

    public void setJiaoJuanCount(String jiaoJuanCount) {
        JiaoJuanCount = jiaoJuanCount;
    }
    public String getJiaojuanTime() {
        return JiaojuanTime;
    }

    public void setJiaojuanTime(String jiaojuanTime) {
        JiaojuanTime = jiaojuanTime;
    }
    public String getDeFen() {
        return DeFen;
    }

    public void setDeFen(String deFen) {
    }
    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }
    public String getBaoGaoFenXiangLianJie() {
        return BaoGaoFenXiangLianJie;
    }

    public void setBaoGaoFenXiangLianJie(String baoGaoFenXiangLianJie) {
    }
    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    public void setQuanZhanScore(String quanZhanScore) {
    }
    /**
     * Questions is the only list. It is null until set, and getQuestions returns the stored list
     * itself, not a copy.
     */
    private List<QuestionsBean> Questions;
    /**
     * SpendTime is text while TimeLimit is a float, so comparing the two needs a parse first.
     */
    private String SpendTime;

    public String getUserGroupId() {
        return UserGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        UserGroupId = userGroupId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        Questions = questions;
    }

    public float getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(float timeLimit) {
        TimeLimit = timeLimit;
    }

    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    public String getSpendTime() {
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

    /**
     * YiZuoTiMuShu and ShengYuShiJian are declared after the accessors that use them, which Java
     * allows. Like the other counters here, they are plain Strings.
     */
    private String YiZuoTiMuShu;
    private String ShengYuShiJian;

    /**
     * Result, Message, errCode and errMsg are not declared in this class, so the inherited fields
     * are what print. DeFen, TotalScore, QuanZhanScore, JiaoJuanCount, JiaojuanTime and
     * BaoGaoFenXiangLianJie are not part of the output.
     */
    @Override
    public String toString() {
        return "ZYPaperQuestionListBean{" +
                "UserGroupId='" + UserGroupId + '\'' +
                ", PaperId=" + PaperId +
                "', TimeLimit=" + TimeLimit +
                "', IsBaoCun='" + IsBaoCun + '\'' +
                ", YiZuoTiMuShu='" + YiZuoTiMuShu + '\'' +
                ", ShengYuShiJian='" + ShengYuShiJian + '\'' +
                ", SpendTime=" + SpendTime +
                "', Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Questions=" + Questions +
                "'}";
    }
}
