/*
 * Names the provider authority, URIs, MIME types, default sort order and column names for exam
 * records, matching the exam table that DatabaseHelper builds.
 */
package com.zalronix.fakao.service;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ExamContract {

	private ExamContract() {
	}

	public static final String AUTHORITY = "com.zalronix.fakao.exam";
	public static final String PATH = "exam";
	/**
	 * Directory and single-item MIME types, following Android's vnd.android.cursor.dir and
	 * vnd.android.cursor.item convention.
	 */
	public static final String CONTENT_TYPE_DIR = "vnd.android.cursor.dir/vnd.zhongyewx.exam";
	public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/vnd.zhongyewx.exam";
	/**
	 * Sorts by the order_id column, ExamColumns.ORDER_ID.
	 */
	public static final String DEFAULT_SORT_ORDER = "order_id asc";
	public static final int VERSION = 1;

	private static final String SCHEME = "content://";
	private static final String BASE_PATH = "/" + PATH;
	private static final String ITEM_BASE_PATH = BASE_PATH + "/";

	public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY
			+ BASE_PATH);
	// content://com.zalronix.fakao.exam/exam/
	public static final Uri CONTENT_URI_TRAILING = Uri.parse(SCHEME + AUTHORITY
			+ ITEM_BASE_PATH);
	// content://com.zalronix.fakao.exam/exam//#
	public static final Uri CONTENT_URI_ID = Uri.parse(SCHEME + AUTHORITY
			+ ITEM_BASE_PATH + "/#");

	/**
	 * Inherits _ID ("_id") from BaseColumns, which matches the exam table's integer primary key.
	 */
	public static final class ExamColumns implements BaseColumns {
		
		private ExamColumns() {
		}

		// _id由SQLite自动创建，无须定义

		public static final String SERVER_ID = "server_id";//考试ID

		public static final String NAME = "name";//考试名字

		public static final String USER = "user";

		public static final String ORDER_ID = "order_id";//排序ID

		public static final String ICON_PATH = "icon_path";//考试图标
		public static final String DATA0 = "data0";
		public static final String DATA1 = "data1";
		public static final String DATA2 = "data2";
		public static final String DATA3 = "data3";
		public static final String DATA4 = "data4";
	}

}
