/*
 * Holds one response carrying the JiaoYanMa value beside the inherited Result, errMsg and errCode
 * status fields.
 */
package com.zalronix.fakao.httpbean;

public class ZYSmsBean extends ZYBaseHttpBean {

	private String		JiaoYanMa;

	@Override
	public String toString() {
		return "{Result=" + Result + ", errMsg=" + errMsg + ", errCode="
				+ errCode + ", JiaoYanMa=" + JiaoYanMa + "}";
	}

	/**
	 * @return JiaoYanMa 验证码值
	 */
	public String getJiaoYanMa() {
		// A null value becomes "", so callers can display or compare it without a null check.
		return JiaoYanMa == null ? "" : JiaoYanMa;
	}

}
