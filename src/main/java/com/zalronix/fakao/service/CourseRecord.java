/*
 * An in-memory course row that can be serialized and written through the course content URI.
 * insertRecord writes every field except rowId and remark, and tags the row with the current user
 * id from AppPrefs2. updateRecord rewrites only the name, order, play URLs and play time on the
 * row matched by server id and user, leaving download progress to the CourseDao setters. The
 * STATE_ constants are the values stored in download_status.
 */
package com.zalronix.fakao.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.service.CourseContract.CourseColumns;

import java.io.Serializable;

public class CourseRecord implements Serializable {

    public int rowId;  // 数据库ID
    public int serverId;    // 服务器ID
    public int examId;   // 关联的考试ID
    public int subjectId; // 关联的科目ID
    public int classtypeId; // 关联的课程分类ID
    public int classId; // 关联的课程ID
    public String downloadUrl; // 下载地址
    public String playUrl; // 播放地址
    public String tstopUrl;
    /**
     * Holds one of the STATE_ constants below.
     */
    public int downloadStatus; // 下载状态
    public long totalSize; // 总大小
    public long downloadSize; // 下载大小
    public String localPath;    // 本地路径
    public long playTime;    // 播放的时间
    public String name; // 录像名字
    /**
     * Neither insertRecord nor updateRecord stores this field.
     */
    public String remark;   // 备注
    public int orderId; // 排序

    public Uri insertRecord(Context c) {
        if (c == null) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(CourseColumns.SERVER_ID, serverId);
        values.put(CourseColumns.EXAM_ID, examId);
        values.put(CourseColumns.SUBJECT_ID, subjectId);
        values.put(CourseColumns.CLASSTYPE_ID, classtypeId);
        values.put(CourseColumns.CLASS_ID, classId);
        values.put(CourseColumns.DOWNLOAD_URL, downloadUrl);
        values.put(CourseColumns.PLAY_URL, playUrl);
        values.put(CourseColumns.TSTOP_URL, tstopUrl);
        values.put(CourseColumns.DOWNLOAD_STATUS, downloadStatus);
        values.put(CourseColumns.DOWNLOAD_SIZE, downloadSize);
        values.put(CourseColumns.TOTAL_SIZE, totalSize);
        values.put(CourseColumns.LOCAL_PATH, localPath);
        values.put(CourseColumns.PLAY_TIME, playTime);
        values.put(CourseColumns.NAME, name);
        // The user comes from preferences at insert time, not from a field.
        values.put(CourseColumns.USER, AppPrefs2.getUserTableId());
        values.put(CourseColumns.ORDER_ID, orderId);
        // Returns null for a null context; otherwise returns the provider's result for the insert.
        Uri insertUri = c.getContentResolver().insert(CourseContract.CONTENT_URI, values);
        return insertUri;
    }

    public void updateRecord(Context c) {
        if (c == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(CourseColumns.NAME, name);
        values.put(CourseColumns.ORDER_ID, orderId);
        values.put(CourseColumns.PLAY_URL, playUrl);
        values.put(CourseColumns.TSTOP_URL, tstopUrl);
        values.put(CourseColumns.PLAY_TIME, playTime);

        // Matches on server id plus the current user. With serverId 9 and user id 4 the clause
        // reads server_id=9 and user='4'.
        String where = CourseColumns.SERVER_ID + "=" + serverId
                + " and " + CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";

        c.getContentResolver().update(CourseContract.CONTENT_URI, values, where, null);
    }

    /**
     * The values kept in download_status. CourseDao treats DOWNLOADING, WAITING and PAUSED as
     * unfinished and FINISHED as done, and resetDownload returns a row to IDLE.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_WAITING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_FINISHED = 4;
}
