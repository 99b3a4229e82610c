/*
 * Holds a two-level list. Each DataBean is a top-level section with done and total counts, a name
 * and an id, and it nests a list of SmallZhangJieListBean subsections carrying the same four
 * values. It extends ZYBaseHttpBean for the status fields and overrides getData with the typed
 * list. All counts and ids are strings, and every accessor stores or returns its field unchanged.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYZhangJieExamListBean extends ZYBaseHttpBean {

	/**
	 * Total_Size : 3 LikeClass : Data : [{"BigYiZuoCount":"4","BigZongCount":"10",
	 * "BigZhangJieName":"一、试卷二级目录随机题","BigZhangJieId":"1","SmallZhangJieList":
	 * [{"SmallYiZuoCount":"2","SmallZongCount":"5","SmallZhangJieName":"（1）3级试卷目录",
	 * "SmallZhangJieId":"298"}]}]
	 */

	private String		Total_Size;
	private String		LikeClass;
	/**
	 * BigYiZuoCount : 4 BigZongCount : 10 BigZhangJieName : 一、试卷二级目录随机题
	 * BigZhangJieId : 1 SmallZhangJieList : [{"SmallYiZuoCount":"2",
	 * "SmallZongCount":"5","SmallZhangJieName":"（1）3级试卷目录","SmallZhangJieId":"298"}]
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

	public static class DataBean {
		/**
		 * Counts are strings, "4" done out of "10" in the sample, so a progress ratio needs both
		 * parsed first: 4 / 10 gives 0.4.
		 */
		private String	BigYiZuoCount;
		private String	BigZongCount;
		private String	BigZhangJieName;
		/**
		 * The id is a string, "1" in the sample, and not an int like SubjectID in
		 * ZYSubjectLanMuBean.
		 */
		private String	BigZhangJieId;
		/**
		 * SmallYiZuoCount : 2 SmallZongCount : 5 SmallZhangJieName :
		 * （1）3级试卷目录 SmallZhangJieId : 298
		 */

		private List<SmallZhangJieListBean>	SmallZhangJieList;
		/**
		 * mSubjectId does not appear in the sample response and is set through setmSubjectId. Its
		 * getter and setter keep the lowercase m in their names.
		 */
		private String						mSubjectId;

		public String getmSubjectId() {
			return mSubjectId;
		}

		public void setmSubjectId(String mSubjectId) {
			this.mSubjectId = mSubjectId;
		}

		public String getBigYiZuoCount() {
			return BigYiZuoCount;
		}

		public void setBigYiZuoCount(String BigYiZuoCount) {
			this.BigYiZuoCount = BigYiZuoCount;
		}

		public String getBigZongCount() {
			return BigZongCount;
		}

		public void setBigZongCount(String BigZongCount) {
			this.BigZongCount = BigZongCount;
		}

		public String getBigZhangJieName() {
			return BigZhangJieName;
		}

		public void setBigZhangJieName(String BigZhangJieName) {
			this.BigZhangJieName = BigZhangJieName;
		}

		public String getBigZhangJieId() {
			return BigZhangJieId;
		}

		public void setBigZhangJieId(String BigZhangJieId) {
			this.BigZhangJieId = BigZhangJieId;
		}

		/**
		 * Returns the nested list itself, or null when never set, so check before iterating.
		 */
		public List<SmallZhangJieListBean> getSmallZhangJieList() {
			return SmallZhangJieList;
		}

		public void setSmallZhangJieList(
				List<SmallZhangJieListBean> SmallZhangJieList) {
			this.SmallZhangJieList = SmallZhangJieList;
		}

		public static class SmallZhangJieListBean {
			/**
			 * Each subsection repeats the section pattern: "2" done of "5" in the sample, with an
			 * id such as "298" kept as a string.
			 */
			private String	SmallYiZuoCount;
			private String	SmallZongCount;
			private String	SmallZhangJieName;
			private String	SmallZhangJieId;

			public String getSmallYiZuoCount() {
				return SmallYiZuoCount;
			}

			public void setSmallYiZuoCount(String SmallYiZuoCount) {
				this.SmallYiZuoCount = SmallYiZuoCount;
			}

			public String getSmallZongCount() {
				return SmallZongCount;
			}

			public void setSmallZongCount(String SmallZongCount) {
				this.SmallZongCount = SmallZongCount;
			}

			public String getSmallZhangJieName() {
				return SmallZhangJieName;
			}

			public void setSmallZhangJieName(String SmallZhangJieName) {
				this.SmallZhangJieName = SmallZhangJieName;
			}

			public String getSmallZhangJieId() {
				return SmallZhangJieId;
			}

			public void setSmallZhangJieId(String SmallZhangJieId) {
				this.SmallZhangJieId = SmallZhangJieId;
			}
		}
	}
}
