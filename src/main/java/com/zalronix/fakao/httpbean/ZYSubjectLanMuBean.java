/*
 * Holds a list of named subjects, each with a numeric SubjectID, and extends ZYBaseHttpBean for
 * the shared status fields. getData overrides the base method with a typed list. toString prints
 * both its own and the inherited fields for logging.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYSubjectLanMuBean extends ZYBaseHttpBean {

	/**
	 * Total_Size : 1 LikeClass : Data : [{"Name":"那个","SubjectID":12},{"Name":"帮手","SubjectID":17}]
	 */

	private String		Total_Size;
	private String		LikeClass;
	/**
	 * Name : 那个 SubjectID : 12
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

	/**
	 * Narrows the return type to List<DataBean>, so callers get typed elements without a cast.
	 */
	@Override
	public List<DataBean> getData() {
		return Data;
	}

	public void setData(List<DataBean> Data) {
		this.Data = Data;
	}

	@Override
	public String toString() {
		return "ZYSubjectLanMuBean{" + "Total_Size='" + Total_Size + '\''
				+ ", LikeClass='" + LikeClass + '\'' + ", Data=" + Data
				+ ", Result='" + Result + '\'' + ", Message='" + Message + '\''
				+ ", errCode='" + errCode + '\'' + ", errMsg='" + errMsg + '\''
				+ '}';
	}

	public static class DataBean {
		private String	Name;
		/**
		 * SubjectID is an int, so it reads as 0 when unset; toString still wraps it in quotes.
		 */
		private int		SubjectID;

		/**
		 * @return the name
		 */
		public String getName() {
			return Name;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
			Name = name;
		}

		/**
		 * @return SubjectID
		 */
		public int getSubjectID() {
			return SubjectID;
		}

		public void setSubjectID(int SubjectID) {
			this.SubjectID = SubjectID;
		}

		@Override
		public String toString() {
			return "DataBean{" + "Name='" + Name + '\'' + ", SubjectID='"
					+ SubjectID + '\'' + '}';
		}
	}
}
