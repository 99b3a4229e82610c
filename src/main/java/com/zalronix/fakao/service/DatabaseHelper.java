/*
 * Opens the local SQLite file ZZSTK.db3 at schema version 1 and builds three tables, exam, subject
 * and course, from hand-assembled CREATE TABLE IF NOT EXISTS statements. On a new file, onCreate
 * builds all three. The constructor then runs the course builder again on the open handle, so a
 * file that lacks the course table or its tstopurl column gains them on the next open. The course
 * builder uses hasColumn, which reads the stored CREATE text in sqlite_master, to decide whether
 * an ALTER TABLE is needed.
 */
package com.zalronix.fakao.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = "ZYDatabaseHelper";
	private static final String DB_NAME = "ZZSTK.db3";
	/**
	 * Stays at 1, so SQLiteOpenHelper never calls onUpgrade; schema additions rely on the IF NOT
	 * EXISTS and hasColumn checks instead.
	 */
	private static final int DB_VERSION = 1;

	/**
	 * getWritableDatabase runs onCreate for a new file before returning, so the repeated course
	 * build that follows is a no-op on that table except for the tstopurl check; an open failure
	 * is thrown from the constructor.
	 */
	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		// 确保course表及其tstopurl字段存在
		createCourseTable(getWritableDatabase());
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createExamTable(db);
		createSubjectTable(db);
		createCourseTable(db);
	}

	/**
	 * Column names match ExamContract.ExamColumns, and _id is the integer primary key that SQLite
	 * aliases to the rowid.
	 */
	private void createExamTable(SQLiteDatabase db) {
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder = localStringBuilder.append("CREATE TABLE IF NOT EXISTS");
		localStringBuilder = localStringBuilder.append(" " + "exam" + " (");
		localStringBuilder = localStringBuilder.append("_id INTEGER PRIMARY KEY,");
		localStringBuilder = localStringBuilder.append("server_id INTEGER,");
		localStringBuilder = localStringBuilder.append("user TEXT,");
		localStringBuilder = localStringBuilder.append("name TEXT,");
		localStringBuilder = localStringBuilder.append("icon_path TEXT,");
		localStringBuilder = localStringBuilder.append("order_id INTEGER,");
		localStringBuilder = localStringBuilder.append("data0 TEXT,");
		localStringBuilder = localStringBuilder.append("data1 TEXT,");
		localStringBuilder = localStringBuilder.append("data2 TEXT,");
		localStringBuilder = localStringBuilder.append("data3 TEXT,");
		localStringBuilder = localStringBuilder.append("data4 TEXT");
		localStringBuilder = localStringBuilder.append(");");

		db.execSQL(localStringBuilder.toString());
	}

	/**
	 * Column names match SubjectContract.SubjectColumns one for one; counts, times, scores and
	 * accuracy are TEXT, so a cursor returns them as strings. ensureSubjectTable also reaches this
	 * method.
	 */
	private void createSubjectTable(SQLiteDatabase db) {

		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder = localStringBuilder.append("CREATE TABLE IF NOT EXISTS");
		localStringBuilder = localStringBuilder.append(" " + "subject" + " (");
		localStringBuilder = localStringBuilder.append("_id INTEGER PRIMARY KEY,");
		localStringBuilder = localStringBuilder.append("server_id INTEGER,");
		localStringBuilder = localStringBuilder.append("user TEXT,");

		localStringBuilder = localStringBuilder.append("title_id INTRGER,");
		localStringBuilder = localStringBuilder.append("type_name TEXT,");
		localStringBuilder = localStringBuilder.append("all_num TEXT,");
		localStringBuilder = localStringBuilder.append("all_time TEXT,");
		localStringBuilder = localStringBuilder.append("title_type INTRGER,");
		localStringBuilder = localStringBuilder.append("title_type_name TEXT,");
		localStringBuilder = localStringBuilder.append("current_index TEXT,");
		localStringBuilder = localStringBuilder.append("answer TEXT,");
		localStringBuilder = localStringBuilder.append("icon_path TEXT,");
		localStringBuilder = localStringBuilder.append("right_answer TEXT,");
		// The name is separated from its type, so the column is "explain" and matches
		// SubjectColumns.EXPLAIN ("explain").
		localStringBuilder = localStringBuilder.append("explain TEXT,");
		localStringBuilder = localStringBuilder.append("score TEXT,");
		localStringBuilder = localStringBuilder.append("total_score TEXT,");
		localStringBuilder = localStringBuilder.append("get_score TEXT,");
		localStringBuilder = localStringBuilder.append("accuracy TEXT,");
		localStringBuilder = localStringBuilder.append("already_time TEXT,");
		localStringBuilder = localStringBuilder.append("create_time TEXT,");
		localStringBuilder = localStringBuilder.append("iscommit TEXT,");

		localStringBuilder = localStringBuilder.append("order_id INTEGER,");
		localStringBuilder = localStringBuilder.append("data0 TEXT,");
		localStringBuilder = localStringBuilder.append("data1 TEXT,");
		localStringBuilder = localStringBuilder.append("data2 TEXT,");
		localStringBuilder = localStringBuilder.append("data3 TEXT,");
		localStringBuilder = localStringBuilder.append("data4 TEXT");
		localStringBuilder = localStringBuilder.append(");");
		db.execSQL(localStringBuilder.toString());
	}



	/**
	 * Under SQLite's affinity rules the LONG columns get NUMERIC affinity, because the type name
	 * contains none of INT, CHAR, TEXT, BLOB, REAL, FLOA or DOUB; whole numbers written there are
	 * still stored as integers.
	 */
	private void createCourseTable(SQLiteDatabase db) {
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder = localStringBuilder.append("CREATE TABLE IF NOT EXISTS");
		localStringBuilder = localStringBuilder.append(" " + "course" + " (");
		localStringBuilder = localStringBuilder.append("_id INTEGER PRIMARY KEY,");
		localStringBuilder = localStringBuilder.append("server_id INTEGER,");
		localStringBuilder = localStringBuilder.append("user TEXT,");

		localStringBuilder = localStringBuilder.append("exam_id INTEGER,");
		localStringBuilder = localStringBuilder.append("subject_id INTEGER,");
		localStringBuilder = localStringBuilder.append("classtype_id INTEGER,");
		localStringBuilder = localStringBuilder.append("class_id INTEGER,");
		localStringBuilder = localStringBuilder.append("download_url TEXT,");
		localStringBuilder = localStringBuilder.append("play_url TEXT,");
		localStringBuilder = localStringBuilder.append("tstopurl TEXT,");
		localStringBuilder = localStringBuilder.append("name TEXT,");
		localStringBuilder = localStringBuilder.append("icon_path TEXT,");
		localStringBuilder = localStringBuilder.append("order_id INTEGER,");
		localStringBuilder = localStringBuilder.append("download_status INTEGER,");
		localStringBuilder = localStringBuilder.append("download_size LONG,");
		localStringBuilder = localStringBuilder.append("total_size LONG,");
		localStringBuilder = localStringBuilder.append("play_time LONG,");
		localStringBuilder = localStringBuilder.append("local_path TEXT,");

		localStringBuilder = localStringBuilder.append("data0 TEXT,");
		localStringBuilder = localStringBuilder.append("data1 TEXT,");
		localStringBuilder = localStringBuilder.append("data2 TEXT,");
		localStringBuilder = localStringBuilder.append("data3 TEXT,");
		localStringBuilder = localStringBuilder.append("data4 TEXT");
		localStringBuilder = localStringBuilder.append(");");

		// If the table already exists this statement changes nothing, so an existing course table
		// keeps its old column set, and the check below is needed.
		db.execSQL(localStringBuilder.toString());

		// 表已存在但缺少 "tstopurl" 字段时补上
		if (!hasColumn(db,"course", "tstopurl")) {
			// Existing rows get the empty-string default rather than NULL in the new column.
			db.execSQL("ALTER TABLE 'course' ADD 'tstopurl' TEXT default '';");
		}
	}

	/**
	 * Runs the subject IF NOT EXISTS statement on the caller's handle and changes nothing if the
	 * table is present; unlike the course path, it adds no missing columns.
	 */
	public void ensureSubjectTable(SQLiteDatabase db) {
		createSubjectTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}


	/**
	 * 判断某张表中是否存在某字段
	 *
	 * @param tableName  表名
	 * @param columnName 列名
	 */
	private boolean hasColumn(SQLiteDatabase db, String tableName, String columnName) {
		Cursor cursor = null;
		try {
			// Matches the sqlite_master row named tableName whose stored CREATE text contains
			// columnName anywhere, using SQLite's ASCII case-insensitive LIKE. For ("course",
			// "tstopurl") the pattern is %tstopurl%, and one matching row returns true.
			cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?", new String[]{tableName, "%" + columnName + "%"});
			if (null != cursor && cursor.moveToFirst()) {
				return true;
			}
		} catch (Exception e) {
			// A failed query is logged and falls through to false, so the caller treats the column
			// as missing.
			Log.e(TAG, "checkColumnExists2..." + e.getMessage());
		} finally {
			if (null != cursor && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return false;
	}

}
