/*
 * Names the authority, URIs, MIME types, default sort order and column names for subject records;
 * DatabaseHelper's subject table has each of these columns.
 */
package com.zalronix.fakao.service;

import android.net.Uri;
import android.provider.BaseColumns;

public  final class SubjectContract {


	/**
	 * Differs from ExamContract's authority, so subject URIs and exam URIs never share an
	 * authority.
	 */
	public static final String AUTHORITY = "com.zhongyewx.provider.subject";
	public static final String PATH = "subject";
	public static final int VERSION = 1;
	private static final String SCHEME = "content://";
	private static final String BASE_PATH = "/" + PATH;
	private static final String ITEM_BASE_PATH = BASE_PATH + "/";



	public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY+ BASE_PATH);
	public static final Uri CONTENT_URI_TRAILING = Uri.parse(SCHEME + AUTHORITY+ ITEM_BASE_PATH);
	public static final Uri CONTENT_URI_ID = Uri.parse(SCHEME + AUTHORITY+ ITEM_BASE_PATH + "/#");


	public static final String CONTENT_TYPE_DIR = "vnd.android.cursor.dir/vnd.zhongyewx.subject";
	public static final String CONTENT_TYPE_ITEM = "vnd.android.cursor.item/vnd.zhongyewx.subject";
	/**
	 * Orders results by order_id ascending, the SubjectColumns.ORDER_ID column.
	 */
	public static final String DEFAULT_SORT_ORDER = "order_id asc";


	private SubjectContract() {
	}


	/**
	 * Inherits _ID ("_id") from BaseColumns for the table's integer primary key; the private
	 * constructor means no instances are created, so the class only holds constants.
	 */
	public static final class SubjectColumns implements BaseColumns {

		// _id由SQLite自动创建，无须定义

		private SubjectColumns() {
		}

		public static final String SERVER_ID = "server_id";
		public static final String USER = "user";
		public static final String TYPE_NAME = "type_name";
		public static final String ALL_NUM = "all_num";
		public static final String ALL_TIME = "all_time";
		/**
		 * title_id and title_type get integer affinity in the table, while the other scoring and
		 * timing columns are TEXT.
		 */
		public static final String TITLE_ID = "title_id";
		public static final String TITLE_TYPE = "title_type";
		public static final String TITLE_TYPE_NAME = "title_type_name";
		public static final String ANSWER = "answer";
		public static final String CURRENT_INDEX = "current_index";
		public static final String RIGHT_ANSWER = "right_answer";
		public static final String EXPLAIN = "explain";
		public static final String SCORE = "score";
		public static final String TOTAL_SCORE = "total_score";
		public static final String GET_SCORE = "get_score";
		public static final String ACCURACY = "accuracy";
		public static final String ALREADY_TIME = "already_time";
		public static final String CREATE_TIME = "create_time";
		/**
		 * The stored name, iscommit, has no underscore, so queries must use this value rather than
		 * a name built from the constant's spelling.
		 */
		public static final String IS_COMMIT = "iscommit";

		public static final String ORDER_ID = "order_id";
		public static final String ICON_PATH = "icon_path";
		public static final String DATA0 = "data0";
		public static final String DATA1 = "data1";
		public static final String DATA2 = "data2";
		public static final String DATA3 = "data3";
		public static final String DATA4 = "data4";


	}







}
