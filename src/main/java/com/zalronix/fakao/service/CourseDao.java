/*
 * Static queries and updates over the course, class, exam and subject tables, all made through the
 * content resolver. Every selection is narrowed to the current user with user='<id>', using the id
 * from AppPrefs2, and single rows are found by server_id rather than _id. A course's download
 * state moves between the CourseRecord STATE_ values through setDownloadStatus, resetDownload and
 * markPendingAsWaiting, and the query methods group rows by those states. Methods that return a
 * Cursor leave closing it to the caller; the rest close their cursor before returning. A null
 * context yields null, false or no action.
 */
package com.zalronix.fakao.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.service.ClassContract.ClassColumns;
import com.zalronix.fakao.service.CourseContract.CourseColumns;
import com.zalronix.fakao.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class CourseDao {

    /**
     * Returns true only when this user's first exam row with the given server id has an _id above
     * 0. A missing row or a null cursor gives false.
     */
    public static boolean hasExam(Context c, int examId) {
        boolean result = false;
        if (c == null) {
            return result;
        }

        Cursor cursor = c.getContentResolver().query(ExamContract.CONTENT_URI,
                new String[] {"_id"},
                "user='" + AppPrefs2.getUserTableId() + "' and server_id=" + examId,
                null,
                null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            if (id > 0) {
                result = true;
            }
        }

        // Closed on every path, including when no row matched.
        if (cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Same check as hasExam, but against the subject table, keyed by the subject's server id.
     */
    public static boolean hasPractice(Context c, int subjectId) {
        boolean result = false;
        if (c == null) {
            return result;
        }

        Cursor cursor = c.getContentResolver().query(SubjectContract.CONTENT_URI,
                new String[] {"_id"},
                "user='" + AppPrefs2.getUserTableId() + "' and server_id=" + subjectId,
                null,
                null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            if (id > 0) {
                result = true;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Only courseId and the current user decide the result; classtypeId and classId are not part
     * of the selection.
     */
    public static boolean hasCourse(Context c, int courseId, int classtypeId, int classId) {
        boolean result = false;
        if (c == null) {
            return result;
        }

        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                new String[] {CourseColumns._ID},
                CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "' and " + CourseColumns.SERVER_ID + "=" + courseId,
                null,
                null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(CourseColumns._ID));
            if (id > 0) {
                result = true;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Looks up the class row whose server_id equals the classtypeId argument, for the current
     * user. With a non-null context it never returns null: when nothing matches, it returns a
     * ClassRecord with zero ids and a null name. The id and orderId fields are never filled.
     */
    public static ClassRecord getClassRecord(Context c, int classtypeId) {
        if (c == null) {
            return null;
        }

        ClassRecord knowledge = new ClassRecord();
        Cursor cursor = c.getContentResolver().query(ClassContract.CONTENT_URI,
                null,
                ClassColumns.SERVER_ID + "=" + classtypeId + " and " + ClassColumns.USER + "='" + AppPrefs2.getUserTableId() + "'",
                null,
                null);
        // Only the first matching row is copied.
        if (cursor != null && cursor.moveToFirst()) {
            knowledge.serverId = cursor.getInt(cursor.getColumnIndex(ClassColumns.SERVER_ID));
            knowledge.examId = cursor.getInt(cursor.getColumnIndex(ClassColumns.EXAM_ID));
            knowledge.subjectId = cursor.getInt(cursor.getColumnIndex(ClassColumns.SUBJECT_ID));
            knowledge.classtypeId = cursor.getInt(cursor.getColumnIndex(ClassColumns.CLASSTYPE_ID));
            knowledge.name = cursor.getString(cursor.getColumnIndex(ClassColumns.NAME));
        }

        if (cursor != null) {
            cursor.close();
        }

        return knowledge;
    }

    /**
     * 课时 ID 即记录的服务器 ID
     */
    public static CourseRecord findByLessonId(Context c, int lessonId) {
        // Delegates directly, so it returns null in exactly the cases getCourseRecord does.
        return getCourseRecord(c, lessonId);
    }

    /**
     * The classId argument is matched against server_id, not class_id. Returns the first matching
     * row as built by readRecord, or null when the context or cursor is null or no row matches.
     */
    public static CourseRecord getCourseRecord(Context c, int classId) {
        if (c == null) {
            return null;
        }

        CourseRecord record = new CourseRecord();
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                null,
                CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "' and " + CourseColumns.SERVER_ID + "=" + classId,
                null,
                null);
        if (cursor != null && cursor.moveToFirst()) {
            record = readRecord(cursor);
        } else {
            record = null;
        }

        if (cursor != null) {
            cursor.close();
        }

        return record;
    }

    /**
     * A zero examId or classId drops that condition, so 0 for both returns every course of the
     * current user. For example, examId 3 and classId 0 give user='<id>' and exam_id=3. The caller
     * must close the returned cursor.
     */
    public static Cursor queryByExamAndClass(Context c, int examId, int classId) {
        if (c == null) {
            return null;
        }

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";
        if (examId != 0) {
            where += " and " + CourseColumns.EXAM_ID + "=" + examId;
        }
        if (classId != 0) {
            where += " and " + CourseColumns.CLASS_ID + "=" + classId;
        }
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                null,
                where,
                null,
                null);

        return cursor;
    }

    /**
     * Collects the distinct class_id values of the current user's finished courses. Returns null,
     * not an empty set, when no course is finished, so callers must check for null.
     */
    public static HashSet<Integer> getFinishedClassIds(Context c) {
        if (c == null) {
            return null;
        }

        HashSet<Integer> result = null;

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "' and " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_FINISHED;
        // 下载结束
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                null,
                where,
                null,
                null);
        HashSet<Integer> classIds = new HashSet();
        if (cursor != null && cursor.moveToFirst()) {
            // moveToFirst has already confirmed that row 0 exists. The loop then sets the position
            // explicitly for every index, including 0.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                classIds.add(cursor.getInt(cursor.getColumnIndex(CourseColumns.CLASS_ID)));
            }
            result = classIds;
        }

        if (cursor != null) {
            cursor.close();
        }

        return result;
    }

    /**
     * Returns the current user's rows in STATE_DOWNLOADING; the caller closes the cursor.
     */
    public static Cursor queryDownloading(Context c) {
        if (c == null) {
            return null;
        }

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId()
                + "' and (" + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_DOWNLOADING + ")";
        // 正在下载的课程
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                null,
                where,
                null,
                null);

        return cursor;
    }

    /**
     * Same as queryDownloading, but for STATE_PAUSED.
     */
    public static Cursor queryPaused(Context c) {
        if (c == null) {
            return null;
        }

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId()
                + "' and (" + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_PAUSED + ")";
        // 暂停下载的课程
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                null,
                where,
                null,
                null);

        return cursor;
    }

    /**
     * Matches status 1, 2 or 3 (downloading, waiting, paused), so idle (0) and finished (4) rows
     * are left out. The caller closes the cursor.
     */
    public static Cursor queryUnfinished(Context c) {
        if (c == null) {
            return null;
        }

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId()
                + "' and (" + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_DOWNLOADING
                + " or " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_WAITING
                + " or " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_PAUSED + ")";
        // 下载中的课程
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                null,
                where,
                null,
                null);

        return cursor;
    }

    /**
     * Returns an open cursor over the same rows that getFinishedCourses and getFinishedClassIds
     * read.
     */
    public static Cursor queryFinished(Context c) {
        if (c == null) {
            return null;
        }

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "' and " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_FINISHED;
        // 下载结束
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI,
                null,
                where,
                null,
                null);

        return cursor;
    }

    /**
     * A knowledgeId of -1 returns every finished course of the user; any other value also filters
     * on class_id. Returns an empty list, never null, when nothing matches. Each row fills the
     * same fields readRecord fills, and a null local path becomes an empty string.
     */
    public static ArrayList<CourseRecord> getFinishedCourses(Context c, int knowledgeId) {
        if (c == null) {
            return null;
        }

        String where;
        if (knowledgeId == -1) {
            where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "' and " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_FINISHED;
        } else {
            where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "' and " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_FINISHED
                    + " and " + CourseColumns.CLASS_ID + "=" + knowledgeId;
        }

        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI, null, where, null, null);
        ArrayList<CourseRecord> list = new ArrayList<CourseRecord>();
        if (cursor != null && cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                CourseRecord info = new CourseRecord();
                info.serverId = cursor.getInt(cursor.getColumnIndex(CourseColumns.SERVER_ID));
                info.examId = cursor.getInt(cursor.getColumnIndex(CourseColumns.EXAM_ID));
                info.subjectId = cursor.getInt(cursor.getColumnIndex(CourseColumns.SUBJECT_ID));
                info.classtypeId = cursor.getInt(cursor.getColumnIndex(CourseColumns.CLASSTYPE_ID));
                info.classId = cursor.getInt(cursor.getColumnIndex(CourseColumns.CLASS_ID));
                info.playUrl = cursor.getString(cursor.getColumnIndex(CourseColumns.PLAY_URL));
                info.tstopUrl = cursor.getString(cursor.getColumnIndex(CourseColumns.TSTOP_URL));
                info.name = cursor.getString(cursor.getColumnIndex(CourseColumns.NAME));
                info.downloadStatus = cursor.getInt(cursor.getColumnIndex(CourseColumns.DOWNLOAD_STATUS));
                info.downloadSize = cursor.getLong(cursor.getColumnIndex(CourseColumns.DOWNLOAD_SIZE));
                info.totalSize = cursor.getLong(cursor.getColumnIndex(CourseColumns.TOTAL_SIZE));
                info.playTime = cursor.getLong(cursor.getColumnIndex(CourseColumns.PLAY_TIME));
                info.localPath = cursor.getString(cursor.getColumnIndex(CourseColumns.LOCAL_PATH));
                if (info.localPath == null) {
                    info.localPath = "";
                }
                list.add(info);
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    /**
     * Overwrites download_size on the current user's row whose server_id equals coursetypeId. If
     * no row matches, nothing is written or created.
     */
    public static void setDownloadSize(Context c, int coursetypeId, long size) {
        if (c == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(CourseColumns.DOWNLOAD_SIZE, size);

        String where = CourseColumns.SERVER_ID + "=" + coursetypeId
                + " and " + CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";

        c.getContentResolver().update(CourseContract.CONTENT_URI, values, where, null);
    }

    /**
     * Same row targeting as setDownloadSize; writes total_size.
     */
    public static void setTotalSize(Context c, int coursetypeId, long total) {
        if (c == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(CourseColumns.TOTAL_SIZE, total);

        String where = CourseColumns.SERVER_ID + "=" + coursetypeId
                + " and " + CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";

        c.getContentResolver().update(CourseContract.CONTENT_URI, values, where, null);
    }

    /**
     * Same row targeting as setDownloadSize. The status is stored as given and is not checked
     * against the 0 to 4 STATE_ range.
     */
    public static void setDownloadStatus(Context c, int coursetypeId, int status) {
        if (c == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(CourseColumns.DOWNLOAD_STATUS, status);

        String where = CourseColumns.SERVER_ID + "=" + coursetypeId
                + " and " + CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";

        c.getContentResolver().update(CourseContract.CONTENT_URI, values, where, null);
    }

    /**
     * Same row targeting as setDownloadSize; writes local_path.
     */
    public static void setLocalPath(Context c, int coursetypeId, String path) {
        if (c == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(CourseColumns.LOCAL_PATH, path);

        String where = CourseColumns.SERVER_ID + "=" + coursetypeId
                + " and " + CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";

        c.getContentResolver().update(CourseContract.CONTENT_URI, values, where, null);
    }

    // 取出 URL 中标记之后的 32 个字符
    public static String extractCourseToken(String url) {
        // Returns null when the url is null or empty, or when it lacks the marker.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (url.contains("VIDEO_ACCOUNT_ID_")) {
            // 17 is the length of the marker, so start lands just past it. For example, a marker
            // at index 10 gives start 27, and the token is the characters from 27 to 58.
            int start = url.indexOf("VIDEO_ACCOUNT_ID_") + 17;
            // substring throws StringIndexOutOfBoundsException when fewer than 32 characters
            // follow the marker.
            url = url.substring(start, start + 32);
            return url;
        }
        return null;
    }

    /**
     * Deletes the file at path first, then puts the row back to STATE_IDLE with an empty local
     * path and zero sizes. That clears all four fields that the set methods write. The file is
     * deleted even if no row matches.
     */
    public static void resetDownload(Context c, int coursetypeId, String path) {
        if (c == null) {
            return;
        }
        CommonUtils.deleteFile(path);

        ContentValues values = new ContentValues();
        values.put(CourseColumns.DOWNLOAD_STATUS, CourseRecord.STATE_IDLE);
        values.put(CourseColumns.LOCAL_PATH, "");
        values.put(CourseColumns.DOWNLOAD_SIZE, 0);
        values.put(CourseColumns.TOTAL_SIZE, 0);

        String where = CourseColumns.SERVER_ID + "=" + coursetypeId
                + " and " + CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "'";

        c.getContentResolver().update(CourseContract.CONTENT_URI, values, where, null);
    }

    /**
     * Takes the server_id of the first paused row and reloads that course through getCourseRecord.
     * Returns null when no course is paused.
     */
    public static CourseRecord getPausedCourse(Context c) {
        if (c == null) {
            return null;
        }

        CourseRecord record = null;

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId() + "' and " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_PAUSED;
        Cursor cursor = c.getContentResolver().query(CourseContract.CONTENT_URI, null, where, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            int classId = cursor.getInt(cursor.getColumnIndex(CourseColumns.SERVER_ID));
            record = getCourseRecord(c, classId);
        }

        if (cursor != null) {
            cursor.close();
        }

        return record;
    }

    /**
     * Moves every downloading (1) or paused (3) row of the current user to waiting (2). Idle,
     * waiting and finished rows are left as they are.
     */
    public static void markPendingAsWaiting(Context c) {
        if (c == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(CourseColumns.DOWNLOAD_STATUS, CourseRecord.STATE_WAITING);

        String where = CourseColumns.USER + "='" + AppPrefs2.getUserTableId()
                + "' and (" + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_DOWNLOADING
                + " or " + CourseColumns.DOWNLOAD_STATUS + "=" + CourseRecord.STATE_PAUSED + ")";
        c.getContentResolver().update(CourseContract.CONTENT_URI, values, where, null);
    }

    /** The record of the cursor's current row. */
    public static CourseRecord readRecord(Cursor cursor) {
        // Reads only the current row, so the caller must already have moved the cursor onto a row.
        // rowId, downloadUrl, remark and orderId are not read and keep their defaults.
        CourseRecord record = new CourseRecord();
        record.serverId = cursor.getInt(cursor.getColumnIndex(CourseColumns.SERVER_ID));
        record.examId = cursor.getInt(cursor.getColumnIndex(CourseColumns.EXAM_ID));
        record.subjectId = cursor.getInt(cursor.getColumnIndex(CourseColumns.SUBJECT_ID));
        record.classtypeId = cursor.getInt(cursor.getColumnIndex(CourseColumns.CLASSTYPE_ID));
        record.classId = cursor.getInt(cursor.getColumnIndex(CourseColumns.CLASS_ID));
        record.playUrl = cursor.getString(cursor.getColumnIndex(CourseColumns.PLAY_URL));
        record.tstopUrl = cursor.getString(cursor.getColumnIndex(CourseColumns.TSTOP_URL));
        record.name = cursor.getString(cursor.getColumnIndex(CourseColumns.NAME));
        record.downloadStatus = cursor.getInt(cursor.getColumnIndex(CourseColumns.DOWNLOAD_STATUS));
        record.downloadSize = cursor.getLong(cursor.getColumnIndex(CourseColumns.DOWNLOAD_SIZE));
        record.totalSize = cursor.getLong(cursor.getColumnIndex(CourseColumns.TOTAL_SIZE));
        record.playTime = cursor.getLong(cursor.getColumnIndex(CourseColumns.PLAY_TIME));
        record.localPath = cursor.getString(cursor.getColumnIndex(CourseColumns.LOCAL_PATH));
        // Turned into an empty string so that callers never get a null path.
        if (record.localPath == null) {
            record.localPath = "";
        }
        return record;
    }
}
