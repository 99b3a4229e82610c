/*
 * Holds a response with status strings and a list of per-item statistics. It does not extend
 * ZYBaseHttpBean, so it declares its own Result, Message, errCode and errMsg fields. Getters
 * return fields exactly as stored, with no defaulting, so absent values stay null.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYStudyInforBean {

	/**
	 * Result : true Message : 请求成功 errCode : 0 errMsg : 请求成功 Data :
	 * [{"ZhengQueLv":"100%","YiZuo":"1","LeiJiTianShu":"1"},{"ZhengQueLv":"100%","YiZuo":"22","LeiJiTianShu":"4"}]
	 */

	private String			Result;
	private String			Message;
	private String			errCode;
	private String			errMsg;
	/**
	 * ZhengQueLv : 100% YiZuo : 1 LeiJiTianShu : 1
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

	/**
	 * Stays null until setData is called. Each element holds three string values, such as "100%",
	 * "22" and "4" in the sample above.
	 */
	public List<DataBean> getData() {
		return Data;
	}

	public void setData(List<DataBean> Data) {
		this.Data = Data;
	}

	public static class DataBean {
		/**
		 * ZhengQueLv keeps the percent sign, as in "100%", so strip that suffix before parsing it
		 * as a number.
		 */
		private String	ZhengQueLv;
		private String	YiZuo;
		private String	LeiJiTianShu;

		/**
		 * @return ZhengQueLv 正确率
		 */
		public String getZhengQueLv() {
			return ZhengQueLv;
		}

		public void setZhengQueLv(String ZhengQueLv) {
			this.ZhengQueLv = ZhengQueLv;
		}

		/**
		 * @return YiZuo 已做题目个数
		 */
		public String getYiZuo() {
			return YiZuo;
		}

		public void setYiZuo(String YiZuo) {
			this.YiZuo = YiZuo;
		}

		/**
		 * @return LeiJiTianShu 累计执卷(天数)
		 */
		public String getLeiJiTianShu() {
			return LeiJiTianShu;
		}

		public void setLeiJiTianShu(String LeiJiTianShu) {
			this.LeiJiTianShu = LeiJiTianShu;
		}
	}
}
