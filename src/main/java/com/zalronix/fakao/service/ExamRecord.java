/*
 * Holds one exam row in memory and writes it through the ContentResolver at
 * ExamContract.CONTENT_URI. Rows are scoped by the user id from AppPrefs2, not by the user field.
 */
package com.zalronix.fakao.service;

import static com.zalronix.fakao.service.ExamContract.CONTENT_URI;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.service.ExamContract.ExamColumns;

public class ExamRecord {

	public int localId;
	public int serverId;
	public String user;

	public String name;
	public int orderId;

	/**
	 * 需要设置的值: serverId name orderId
	 */
	public Uri insert2(Context context) {
		if (context == null) {
			return null;
		}
		ContentValues contentValues = new ContentValues();
		contentValues.put(ExamColumns.SERVER_ID, serverId);
		contentValues.put(ExamColumns.NAME, name);
		contentValues.put(ExamColumns.USER, AppPrefs2.getUserTableId());
		contentValues.put(ExamColumns.ORDER_ID, orderId);

		// Returns the URI the provider gives for the new row; a null context returns null without
		// writing anything.
		return context.getContentResolver().insert(CONTENT_URI, contentValues);
	}

	/**
	 * 需要设置的值: serverId name orderId
	 */
	public void update2(Context context) {
		if (context == null) {
			return;
		}
		ContentValues contentValues = new ContentValues();
		contentValues.put(ExamColumns.NAME, name);
		contentValues.put(ExamColumns.ORDER_ID, orderId);

		// With serverId 12 and a user id of 5, the clause is server_id=12 and user=? with argument
		// "5"; only name and order_id change.
		context.getContentResolver().update(
				CONTENT_URI,
				contentValues,
				ExamColumns.SERVER_ID + "=" + serverId + " and "
						+ ExamColumns.USER + "=?",
				new String[]{String.valueOf(AppPrefs2.getUserTableId())});
	}

}
