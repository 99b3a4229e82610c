/*
 * Holds a list of exam-paper entries and gets the shared status fields from ZYBaseHttpBean. Each
 * DataBean describes one paper: ids, counts and remaining time are ints, while ManFen, RId and
 * TimeLimit stay strings. getData overrides the base method with the typed list. toString at both
 * levels prints its own fields, and the outer one also prints the four status fields, for logging.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYWeiWanChengBean extends ZYBaseHttpBean {

	/**
	 * Total_Size : 2 LikeClass : Data : [{"PaperId":3153,"ExamName":"试卷名称",
	 * "RId":"ASDFG",
	 * "ZuoTiMoShi":0,"YiZuoTiMuShu":1,"ShengYuShiJian":90,"ManFen":"100"}]
	 */

	private String		Total_Size;
	private String		LikeClass;
	/**
	 * PaperId : 3153 ExamName : 试卷名称 RId : ASDFG ZuoTiMoShi : 0 YiZuoTiMuShu :
	 * 1 ShengYuShiJian : 90 ManFen : 100
	 */

	private List<DataBean>	Data;

	public String getTotal_Size() {
		return Total_Size;
	}

	public void setTotal_Size(String Total_Size) {
		this.Total_Size = Total_Size;
	}

	public String getLikeClass() {
		return LikeClass;
	}

	public void setLikeClass(String LikeClass) {
		this.LikeClass = LikeClass;
	}

	@Override
	public List<DataBean> getData() {
		return Data;
	}

	public void setData(List<DataBean> Data) {
		this.Data = Data;
	}

	@Override
	public String toString() {
		return "ZYWeiWanChengBean{" + "Total_Size='" + Total_Size + '\''
				+ ", LikeClass='" + LikeClass + '\'' + ", Data=" + Data
				+ ", Result='" + Result + '\'' + ", Message='" + Message + '\''
				+ ", errCode='" + errCode + '\'' + ", errMsg='" + errMsg + '\''
				+ '}';
	}

	public static class DataBean {
		/**
		 * PaperId is an int and RId is a string; the sample pairs 3153 with "ASDFG", so keep their
		 * types distinct when passing them on.
		 */
		private int		PaperId;
		private String	ExamName;
		private String	RId;
		/**
		 * ZuoTiMoShi, YiZuoTiMuShu and ShengYuShiJian are primitive ints, so missing values read
		 * as 0. The sample has 0, 1 and 90.
		 */
		private int		ZuoTiMoShi;
		private int		YiZuoTiMuShu;
		private int		ShengYuShiJian;
		/**
		 * ManFen is a string, "100" in the sample, so numeric use needs parsing.
		 */
		private String	ManFen;

		/**
		 * 科目id
		 */
		private int		LanMuId;

		/**
		 * 考试类型
		 */
		private int		TExamType;

		/**
		 * TimeLimit is a string, unlike the int ShengYuShiJian, so the two time values cannot be
		 * compared without parsing.
		 */
		private String	TimeLimit;		// 成题时间

		public String getTimeLimit() {
			return TimeLimit;
		}

		public void setTimeLimit(String timeLimit) {
			TimeLimit = timeLimit;
		}

		public int getPaperId() {
			return PaperId;
		}

		public void setPaperId(int PaperId) {
			this.PaperId = PaperId;
		}

		public String getExamName() {
			return ExamName;
		}

		public void setExamName(String ExamName) {
			this.ExamName = ExamName;
		}

		public String getRId() {
			return RId;
		}

		public void setRId(String RId) {
			this.RId = RId;
		}

		public int getZuoTiMoShi() {
			return ZuoTiMoShi;
		}

		public void setZuoTiMoShi(int ZuoTiMoShi) {
			this.ZuoTiMoShi = ZuoTiMoShi;
		}

		public int getYiZuoTiMuShu() {
			return YiZuoTiMuShu;
		}

		public void setYiZuoTiMuShu(int YiZuoTiMuShu) {
			this.YiZuoTiMuShu = YiZuoTiMuShu;
		}

		public int getShengYuShiJian() {
			return ShengYuShiJian;
		}

		public void setShengYuShiJian(int ShengYuShiJian) {
			this.ShengYuShiJian = ShengYuShiJian;
		}

		public String getManFen() {
			return ManFen;
		}

		public void setManFen(String ManFen) {
			this.ManFen = ManFen;
		}

		/**
		 * Returns 0 when never set, which callers cannot tell apart from a real id of 0.
		 */
		public int getLanMuId() {
			return LanMuId;
		}

		public void setLanMuId(int lanmuId) {
			this.LanMuId = lanmuId;
		}

		public int getTExamType() {
			return TExamType;
		}

		public void setTExamType(int texamType) {
			this.TExamType = texamType;
		}

		@Override
		public String toString() {
			return "DataBean{" + "PaperId=" + PaperId + ", ExamName='"
					+ ExamName + '\'' + ", RId='" + RId + '\''
					+ ", ZuoTiMoShi=" + ZuoTiMoShi + ", YiZuoTiMuShu="
					+ YiZuoTiMuShu + ", ShengYuShiJian=" + ShengYuShiJian
					+ ", ManFen='" + ManFen + '\'' + ", LanMuId=" + LanMuId
					+ ", TExamType=" + TExamType + ", TimeLimit='" + TimeLimit
					+ '\'' + '}';
		}
	}
}
