/*
 * Holds a paged study-time response: status strings, paging counters as ints, and a list of
 * summary entries whose text fields carry inline HTML such as <br/> and <span> tags. Each entry
 * also nests a list of date and time pairs. The class stands alone rather than extending
 * ZYBaseHttpBean. Every accessor only reads or writes its field, with no conversion or defaulting.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYStudyTime {

	/**
	 * Result : true Message : 请求成功 errCode : 0 errMsg : 请求成功 haveNextPage : 1 havePrePage :
	 * 1 PageIndex : 1 PageSize : 10 totalPages : 0 totalRecords : 0 Total_Size
	 * : 1 LikeClass : Data : [{"JinTianXueXi":"000001小时。","ZongXueXiTime":"学习累计
	 * : 456小时47分<br />，学习<span>68</span>节课程","JinTianZuoTiShu":"共做题22道。<br />,
	 * 正确率为100%","ZuoTiShu":"学习<span>15</span>次<br/>平均 每次<span>2.3
	 * </span>小时<br/>学习<span>4</span>天<br/>每天平均 <span>2
	 * </span>小时45分钟<br/>做题<span>157</span>道", "QiTianZongXueXi":"70小时<br/>7
	 * 天","QiTianXueXiList" :[ {"Date":"2016.09.16","Time":"31分" } ] }]
	 */

	private String			Result;
	private String			Message;
	private String			errCode;
	private String			errMsg;
	/**
	 * haveNextPage and havePrePage are ints, not booleans. In the sample both are 1 while
	 * totalPages and totalRecords are 0, so do not infer one from the others.
	 */
	private int				haveNextPage;
	private int				havePrePage;
	/**
	 * PageIndex and PageSize read as 0 when never set, since they are primitive ints.
	 */
	private int				PageIndex;
	private int				PageSize;
	private int				totalPages;
	private int				totalRecords;
	/**
	 * Total_Size and LikeClass are kept as strings, even though the sample shows Total_Size as 1.
	 */
	private String			Total_Size;
	private String			LikeClass;
	/**
	 * JinTianXueXi : 000001小时。 ZongXueXiTime : 学习累计 : 456小时47分<br />，学习<span>68</span>节课程
	 * JinTianZuoTiShu : 共做题22道。<br />, 正确率为100% ZuoTiShu : 学习<span>15</span>次<br/>平均
	 * 每次<span>2.3 </span>小时<br/>学习<span>4</span>天<br/>每天平均 <span>2
	 * </span>小时45分钟<br/>做题<span>157</span>道 QiTianZongXueXi : 70小时<br/>7 天
	 * QiTianXueXiList : [{"Date":"2016.09.16","Time":"31分"}]
	 */

	private List<DataBean>	Data;

	/**
	 * Result is a string, so a success check compares text such as "true" rather than a boolean.
	 */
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

	public int getHaveNextPage() {
		return haveNextPage;
	}

	public void setHaveNextPage(int haveNextPage) {
		this.haveNextPage = haveNextPage;
	}

	public int getHavePrePage() {
		return havePrePage;
	}

	public void setHavePrePage(int havePrePage) {
		this.havePrePage = havePrePage;
	}

	public int getPageIndex() {
		return PageIndex;
	}

	public void setPageIndex(int PageIndex) {
		this.PageIndex = PageIndex;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int PageSize) {
		this.PageSize = PageSize;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}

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

	public List<DataBean> getData() {
		return Data;
	}

	public void setData(List<DataBean> Data) {
		this.Data = Data;
	}

	/**
	 * One summary entry whose string fields are display text, not numbers. For example, ZuoTiShu
	 * mixes several counts (15, 2.3, 4, 2 and 157) inside <span> tags, so extracting a value means
	 * parsing the markup.
	 */
	public static class DataBean {
		private String					JinTianXueXi;	// 000001小时。
		private String					ZongXueXiTime;	// 学习累计 : 456小时47分<br
														// />，学习<span>68</span>节课程
		private String					JinTianZuoTiShu;	// 共做题22道。<br />, 正确率为100%
		private String					ZuoTiShu;		// 学习<span>15</span>次<br/>平均
														// 每次<span>2.3
														// </span>小时<br/>学习<span>4</span>天<br/>每天平均
														// <span>2
														// </span>小时45分钟<br/>做题<span>157</span>道
		private String					QiTianZongXueXi;	// 70小时<br/>7 天
		/**
		 * List of per-day entries. Each holds Date in dotted form, like "2016.09.16", and Time
		 * with a unit suffix, like "31分".
		 */
		private List<QiTianXueXiListBean>	QiTianXueXiList;

		public String getJinTianXueXi() {
			return JinTianXueXi;
		}

		public void setJinTianXueXi(String JinTianXueXi) {
			this.JinTianXueXi = JinTianXueXi;
		}

		public String getZongXueXiTime() {
			return ZongXueXiTime;
		}

		public void setZongXueXiTime(String ZongXueXiTime) {
			this.ZongXueXiTime = ZongXueXiTime;
		}

		public String getJinTianZuoTiShu() {
			return JinTianZuoTiShu;
		}

		public void setJinTianZuoTiShu(String JinTianZuoTiShu) {
			this.JinTianZuoTiShu = JinTianZuoTiShu;
		}

		public String getZuoTiShu() {
			return ZuoTiShu;
		}

		public void setZuoTiShu(String ZuoTiShu) {
			this.ZuoTiShu = ZuoTiShu;
		}

		public String getQiTianZongXueXi() {
			return QiTianZongXueXi;
		}

		public void setQiTianZongXueXi(String QiTianZongXueXi) {
			this.QiTianZongXueXi = QiTianZongXueXi;
		}

		/**
		 * Returns the stored list itself, so changes made through it affect this entry.
		 */
		public List<QiTianXueXiListBean> getQiTianXueXiList() {
			return QiTianXueXiList;
		}

		public void setQiTianXueXiList(
				List<QiTianXueXiListBean> QiTianXueXiList) {
			this.QiTianXueXiList = QiTianXueXiList;
		}

		/**
		 * Both fields are strings exactly as sent. Date is not parsed into a date type, so sorting
		 * by it compares text.
		 */
		public static class QiTianXueXiListBean {
			/**
			 * Date : 2016.09.16 Time : 31分
			 */
			private String	Time;
			private String	Date;

			/**
			 * @return Time 03分
			 */
			public String getTime() {
				return Time;
			}

			public void setTime(String Time) {
				this.Time = Time;
			}

			public String getDate() {
				return Date;
			}

			public void setDate(String Date) {
				this.Date = Date;
			}
		}
	}
}
