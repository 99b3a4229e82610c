/*
 * Holds the detail response for one package: standalone status strings plus a single DataBean
 * rather than a list. DataBean mixes types per field. PackagePrice is a string while OriginalPrice
 * and CourseHour are doubles, PackageType is an untyped Object, and YiGouMai is an int flag, so
 * callers must read each field with its own type. The getters store and return values unchanged
 * and apply none of the fallbacks the field comments mention.
 */
package com.zalronix.fakao.httpbean;

// 套餐详情
public class ZYTaoCanDetailsBean {

	/**
	 * Result : true Message : 请求成功 errCode : 0 errMsg : 请求成功 Data :
	 * {"PackageId":13,"PackagePrice":1544,"Teacher":"...","PackageName":"面授精讲",
	 * "ImageUrl":"/Image/PackageImage/201607/20160701124730.jpg","OriginalPrice":10000
	 * ,"ZengZhiZiLiao":"赠送资料信息1","PackageType":null,"CourseHour":44512}
	 * Total_Size : 16
	 */

	private String	Result;
	private String	Message;
	private String	errCode;
	private String	errMsg;

	/**
	 * PackageId : 13 PackagePrice : 1544 Teacher : ... PackageName : 面授精讲
	 * ImageUrl : /Image/PackageImage/201607/20160701124730.jpg OriginalPrice :
	 * 10000 ZengZhiZiLiao : 赠送资料信息1 PackageType : null CourseHour : 44512
	 */

	private DataBean Data;
	/**
	 * Total_Size sits beside Data at the top level and is a string, such as "16" in the sample.
	 */
	private String	Total_Size;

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

	public DataBean getData() {
		return Data;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
	}

	public String getTotal_Size() {
		return Total_Size;
	}

	public void setTotal_Size(String Total_Size) {
		this.Total_Size = Total_Size;
	}

	@Override
	public String toString() {
		return "ZYPayBean{" + "Result='" + Result + '\'' + ", Message='"
				+ Message + '\'' + ", errCode='" + errCode + '\''
				+ ", errMsg='" + errMsg + '\'' + ", Data=" + Data
				+ ", Total_Size='" + Total_Size + '\'' + '}';
	}

	public static class DataBean {
		private int		PackageId;
		/**
		 * PackagePrice is a string while OriginalPrice is a double, so comparing the two needs a
		 * parse first; the sample shows 1544 and 10000.
		 */
		private String	PackagePrice;
		private String	Teacher;
		private String	PackageName;
		private String	ImageUrl;
		private double	OriginalPrice;
		/**
		 * PackageType is typed Object and is null in the sample, so its runtime type depends on
		 * whatever is assigned to it.
		 */
		private Object	PackageType;
		/**
		 * CourseHour is a double, so the sample whole number 44512 is stored as 44512.0.
		 */
		private double	CourseHour;
		private String	ZengZhiZiLiao;
		private String	TaoCanBiaoShu;	// 套餐标书

		// - (1)随机试卷，0代表不是,1代表是(String类型0或者1)
		//
		// -
		// (2)课程介绍图片对应的url，如果是空或者是/则返回EmptyCK_KeChengJieShao.png(String类型)
		//
		// -
		// (3)老师图片对应的url，如果是空或者是/则返回EmptyCK_Teacher.png(String类型)
		//
		// - (4)是否已经购买，0代表没有，1代表已经购买(int类型)
		//
		// - (5)已经购买数量(既学习人次)(String类型)
		private String	RenSuiJiShu;
		/**
		 * Both image fields hold the raw url string. An empty or "/" value is returned unchanged
		 * by the getters below.
		 */
		private String	KeChengJieShaoImg;
		private String	LaoShiImg;
		/**
		 * YiGouMai is a primitive int, so an unset value reads as 0, the same as the not-bought
		 * value.
		 */
		private int		YiGouMai;
		/**
		 * BuyCount is a string count, unlike YiGouMai, so arithmetic on it needs parsing.
		 */
		private String	BuyCount;

		/**
		 * @return 已经购买数量(既学习人次)(String类型)
		 */
		public String getBuyCount() {
			return BuyCount;
		}

		public void setBuyCount(String buyCount) {
			BuyCount = buyCount;
		}

		/**
		 * @return 是否已经购买，0代表没有，1代表已经购买(int类型)
		 */
		public int getYiGouMai() {
			return YiGouMai;
		}

		public void setYiGouMai(int yiGouMai) {
			YiGouMai = yiGouMai;
		}

		/**
		 * @return 是否随机试卷, "0"/"" -- 不是随机试卷 "1" -- 是随机试卷
		 */
		public String getRenSuiJiShu() {
			// Returns the flag as text. Per the Javadoc, both "0" and "" mean not random, so
			// testing for "1" covers every other case, null included.
			return RenSuiJiShu;
		}

		public void setRenSuiJiShu(String renSuiJiShu) {
			RenSuiJiShu = renSuiJiShu;
		}

		/**
		 * @return 课程介绍图片对应的url，如果是空或者是/则返回EmptyCK_KeChengJieShao.png(String类型)
		 */
		public String getKeChengJieShaoImg() {
			return KeChengJieShaoImg;
		}

		public void setKeChengJieShaoImg(String keChengJieShaoImg) {
			KeChengJieShaoImg = keChengJieShaoImg;
		}

		/**
		 * @return 老师图片对应的url，如果是空或者是/则返回EmptyCK_Teacher.png(String类型)
		 */
		public String getLaoShiImg() {
			return LaoShiImg;
		}

		public void setLaoShiImg(String laoShiImg) {
			LaoShiImg = laoShiImg;
		}
		public int getPackageId() {
			return PackageId;
		}

		public void setPackageId(int PackageId) {
			this.PackageId = PackageId;
		}

		public String getPackagePrice() {
			return PackagePrice;
		}

		public void setPackagePrice(String PackagePrice) {
			this.PackagePrice = PackagePrice;
		}

		public String getTeacher() {
			return Teacher;
		}

		public void setTeacher(String Teacher) {
			this.Teacher = Teacher;
		}

		public String getPackageName() {
			return PackageName;
		}

		public void setPackageName(String PackageName) {
			this.PackageName = PackageName;
		}

		public String getImageUrl() {
			return ImageUrl;
		}

		public void setImageUrl(String ImageUrl) {
			this.ImageUrl = ImageUrl;
		}

		public double getOriginalPrice() {
			return OriginalPrice;
		}

		public void setOriginalPrice(double OriginalPrice) {
			this.OriginalPrice = OriginalPrice;
		}

		public Object getPackageType() {
			return PackageType;
		}

		public void setPackageType(Object PackageType) {
			this.PackageType = PackageType;
		}

		public double getCourseHour() {
			return CourseHour;
		}

		public void setCourseHour(double CourseHour) {
			this.CourseHour = CourseHour;
		}

		public String getZengZhiZiLiao() {
			return ZengZhiZiLiao;
		}

		public void setZengZhiZiLiao(String ZengZhiZiLiao) {
			this.ZengZhiZiLiao = ZengZhiZiLiao;
		}

		/**
		 * @return 套餐标书
		 */
		public String getTaoCanBiaoShu() {
			return TaoCanBiaoShu;
		}

		public void setTaoCanBiaoShu(String taoCanBiaoShu) {
			TaoCanBiaoShu = taoCanBiaoShu;
		}

		/**
		 * Omits RenSuiJiShu, KeChengJieShaoImg, LaoShiImg, YiGouMai and BuyCount, so logged output
		 * does not show them.
		 */
		@Override
		public String toString() {
			return "DataBean{" + "PackageId=" + PackageId + ", PackagePrice="
					+ PackagePrice + ", Teacher='" + Teacher + '\''
					+ ", PackageName='" + PackageName + '\'' + ", ImageUrl='"
					+ ImageUrl + '\'' + ", OriginalPrice=" + OriginalPrice
					+ ", PackageType=" + PackageType + ", CourseHour="
					+ CourseHour + ", ZengZhiZiLiao='" + ZengZhiZiLiao + '\''
					+ ", TaoCanBiaoShu='" + TaoCanBiaoShu + '\'' + '}';
		}
	}



}
