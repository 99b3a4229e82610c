/*
 * Holds the result of submitting exam answers and extends ZYBaseHttpBean for the Result, Message,
 * errCode and errMsg fields. All of its own values (per-type counts, total, score, submission
 * count and time) are strings. getData returns null because this response keeps its values at the
 * top level rather than under Data.
 */
package com.zalronix.fakao.httpbean;

public class ZYUploadExamAnswersBean extends ZYBaseHttpBean {

	/**
	 * DanXuan : 0 DuoXuan : 0 PanDuan : 0 TotalNum : 0 Score : 0 Result :
	 * false Message : 提交失败 errCode : 1 errMsg : 提交失败
	 */

	// 单选
	private String	DanXuan;
	// 多选
	private String	DuoXuan;
	// 判断
	private String	PanDuan;
	// 题目数量
	private String	TotalNum;
	// 成绩
	private String	Score;
	// 是否要跳转到考试报告
	private String	MatchCondition;

	/**
	 * Returned unchanged; nothing in this class turns it into a boolean.
	 */
	public String getMatchCondition() {
		return MatchCondition;
	}

	public void setMatchCondition(String matchCondition) {
		MatchCondition = matchCondition;
	}

	/**
	 * 交卷总用的答题张数
	 */
	private String	JiaoJuanCount;

	/**
	 * 交卷总用的答题时间
	 */
	private String	JiaoJuanTime;

	/**
	 * 共享报告链接
	 */
	private String	BaoGaoFenXiangLianJie;

	private String	Rid;

	/**
	 * Package-private override that always returns null. Code reading this bean through the base
	 * getData gets nothing and must use the typed getters below.
	 */
	@Override
	Object getData() {
		return null;
	}

	public String getJiaoJuanCount() {
		return JiaoJuanCount;
	}

	public void setJiaoJuanCount(String jiaoJuanCount) {
		JiaoJuanCount = jiaoJuanCount;
	}

	public String getJiaoJuanTime() {
		return JiaoJuanTime;
	}

	public void setJiaoJuanTime(String jiaoJuanTime) {
		JiaoJuanTime = jiaoJuanTime;
	}

	public String getBaoGaoFenXiangLianJie() {
		return BaoGaoFenXiangLianJie;
	}

	public void setBaoGaoFenXiangLianJie(String baoGaoFenXiangLianJie) {
		BaoGaoFenXiangLianJie = baoGaoFenXiangLianJie;
	}

	public String getDanXuan() {
		return DanXuan;
	}

	public void setDanXuan(String DanXuan) {
		this.DanXuan = DanXuan;
	}

	public String getDuoXuan() {
		return DuoXuan;
	}

	public void setDuoXuan(String DuoXuan) {
		this.DuoXuan = DuoXuan;
	}

	public String getPanDuan() {
		return PanDuan;
	}

	public void setPanDuan(String PanDuan) {
		this.PanDuan = PanDuan;
	}

	public String getTotalNum() {
		return TotalNum;
	}

	public void setTotalNum(String TotalNum) {
		this.TotalNum = TotalNum;
	}

	public String getScore() {
		return Score;
	}

	public void setScore(String Score) {
		this.Score = Score;
	}

	public String getRid() {
		return Rid;
	}

	public void setRid(String rid) {
		Rid = rid;
	}

	/**
	 * Leaves out MatchCondition, JiaoJuanCount, JiaoJuanTime, BaoGaoFenXiangLianJie and Rid, even
	 * though each has its own getter and setter.
	 */
	@Override
	public String toString() {
		return "ZYUploadExamAnswersBean{" + "DanXuan='" + DanXuan + '\''
				+ ", DuoXuan='" + DuoXuan + '\'' + ", PanDuan='" + PanDuan
				+ '\'' + ", TotalNum='" + TotalNum + '\'' + ", Score='" + Score
				+ '\'' + ", Result='" + Result + '\'' + ", Message='" + Message
				+ '\'' + ", errCode='" + errCode + '\'' + ", errMsg='" + errMsg
				+ '\'' + '}';
	}
}
