package com.zalronix.fakao.service;

/**
 * Callback for a long-running save; progress and errors may arrive in any order before the final
 * record callback.
 */
public interface ResultListener {
	/**
	 * 更新进度
	 * @param description 描述信息
	 * @param progress 进度
	 */
	void onProgress(String description, int progress);

	/**
	 * 记录存储完毕
	 * @param seen 记录的编号
	 * @param index 记录的顺序
	 * @param format 记录的格式
	 */
	void onRecordSaved(long seen, long index, String format);

	/**
	 * 发生错误
	 * @param errorMessage 错误信息
	 */
	void onError(String errorMessage);


}
