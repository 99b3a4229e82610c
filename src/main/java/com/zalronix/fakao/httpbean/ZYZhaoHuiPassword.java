package com.zalronix.fakao.httpbean;

/**
 * Password-recovery response. It is read-only, because this class has no setters.
 */
public class ZYZhaoHuiPassword {

	/**
	 * Result : true errCode : 0 errMsg : 错误详细描述信息 JiaoYanMa : CSHEF
	 * //验证码
	 */

	private String	Result;
	private String	errMsg;
	private String	errCode;
	private String	JiaoYanMa;

	@Override
	public String toString() {
		return "{Result=" + Result + ", errMsg=" + errMsg + ", errCode="
				+ errCode + ", JiaoYanMa=" + JiaoYanMa + "}";
	}

	public String getJiaoYanMa() {
		return JiaoYanMa;
	}

	/**
	 * @return 是否执行成功 true/false
	 */
	public String getResult() {
		return Result;
	}

	/**
	 * @return 错误代码
	 */
	public String geterrCode() {
		return errCode;
	}

	/**
	 * @return 错误描述信息
	 */
	public String getMessage() {
		return errMsg;
	}
}
