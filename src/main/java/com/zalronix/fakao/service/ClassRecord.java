/*
 * Holds one class row in memory and writes it through the class content URI. Each write is tied to
 * the user id that AppPrefs2 returns at the time of the call. insertRecord sends the identifying
 * ids, name and order. updateRecord later changes only the name and order on the row matched by
 * server id and user.
 */
package com.zalronix.fakao.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.service.ClassContract.ClassColumns;

public class ClassRecord {

    /**
     * insertRecord does not send this field and updateRecord does not use it.
     */
    public int id;  // 数据库ID
    public int serverId;    // 服务器ID
    public int examId;   // 关联的考试ID
    public int subjectId; // 关联的科目ID
    public int classtypeId; // 关联的课程分类ID
    public String name; // 名字
    /**
     * Neither write method stores this field.
     */
    public String extraInfo;   // 备用字段
    public int orderId; // 排序

    public Uri insertRecord(Context c) {
        if (c == null) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(ClassColumns.SERVER_ID, serverId);
        values.put(ClassColumns.EXAM_ID, examId);
        values.put(ClassColumns.SUBJECT_ID, subjectId);
        values.put(ClassColumns.CLASSTYPE_ID, classtypeId);
        values.put(ClassColumns.NAME, name);
        // The user column is taken from preferences, not from a field, so the row belongs to
        // whichever user id AppPrefs2 holds at insert time.
        values.put(ClassColumns.USER, AppPrefs2.getUserTableId());
        values.put(ClassColumns.ORDER_ID, orderId);

        // Returns null for a null context; otherwise returns whatever the provider's insert
        // returns.
        Uri insertUri = c.getContentResolver().insert(ClassContract.CONTENT_URI, values);
        return insertUri;
    }

    public void updateRecord(Context c) {
        if (c == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(ClassColumns.NAME, name);
        values.put(ClassColumns.ORDER_ID, orderId);

        // Matches on server id plus the current user, so the same server id stored under another
        // user is left alone. With serverId 5 and user id 7 the clause reads server_id=5 and
        // user='7'.
        String where = ClassColumns.SERVER_ID + "=" + serverId
                + " and " + ClassColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";

        c.getContentResolver().update(ClassContract.CONTENT_URI, values, where, null);

    }
}
