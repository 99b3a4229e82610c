/*
 * Exposes the SQLite "course" table of DatabaseHelper as a ContentProvider under the authority
 * "com.zalronix.fakao.service". The UriMatcher sorts each URI into the whole table ("course") or
 * one row ("course/#"), and every operation rejects any other URI with IllegalArgumentException.
 * insert fills default values for missing columns, update and delete narrow a row URI to its _id,
 * and query limits columns through a fixed projection map and sorts by order_id by default. Each
 * write notifies the ContentResolver, so cursors returned by query, which watch their URI, can
 * reload.
 */
package com.zalronix.fakao.service;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 课表数据
 */
public class ZYCourseProvider extends ContentProvider {

    public static final String TAG = "ZYCourseProvider";

    /**
     * Created in onCreate, which the platform runs before any query or write, so the methods below
     * use it without a null check.
     */
    private DatabaseHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    // URI match codes
    private static final int URI_COURSE = 1;
    /**
     * "course/#" only matches a numeric last segment, so the id read from path segment 1 in
     * update, delete and query is digits.
     */
    private static final int URI_COURSE_ID = 2;

    // URI Matcher setup
    private static final UriMatcher uriMatcher;

    static {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI("com.zalronix.fakao.service", "course", URI_COURSE);
        matcher.addURI("com.zalronix.fakao.service", "course/#", URI_COURSE_ID);

        uriMatcher = matcher;
    }

    @Override
    public String getType(Uri uri) {
        // MIME types follow the platform's dir/item convention: a list for the table URI, a single
        // row for an id URI.
        switch (uriMatcher.match(uri)) {
            case URI_COURSE:
                return "vnd.android.cursor.dir/vnd.zhongyewx.course";
            case URI_COURSE_ID:
                return "vnd.android.cursor.item/vnd.zhongyewx.course";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        // Only the table URI accepts inserts; a row URI such as ".../course/5" is rejected because
        // SQLite assigns the id.
        if (uriMatcher.match(uri) != URI_COURSE)
            throw new IllegalArgumentException("Unknown URI " + uri);

        ContentValues values;
        // Copies the caller's values so the defaults added below do not change the caller's
        // object.
        if (initialValues != null)
            values = new ContentValues(initialValues);
        else
            values = new ContentValues();

        // Each missing column gets a default, 0 for numbers and "" for text, so a caller passing
        // only name and tstopurl still stores a complete row with download_status 0 and order_id
        // 0.
        if (!values.containsKey("server_id")) {
            values.put("server_id", 0);
        }

        if (!values.containsKey("user")) {
            values.put("user", 0);
        }
        if (!values.containsKey("exam_id")) {
            values.put("exam_id", 0);
        }
        if (!values.containsKey("subject_id")) {
            values.put("subject_id", 0);
        }
        if (!values.containsKey("classtype_id")) {
            values.put("classtype_id", 0);
        }
        if (!values.containsKey("class_id")) {
            values.put("class_id", 0);
        }
        if (!values.containsKey("name")) {
            values.put("name", "");
        }
        if (!values.containsKey("play_url")) {
            values.put("play_url", "");
        }
        if (!values.containsKey("tstopurl")) {
            values.put("tstopurl", "");
        }

        if (!values.containsKey("download_url")) {
            values.put("download_url", "");
        }

        if (!values.containsKey("download_status")) {
            values.put("download_status", 0);
        }

        if (!values.containsKey("download_size")) {
            values.put("download_size", 0);
        }
        if (!values.containsKey("total_size")) {
            values.put("total_size", 0);
        }

        if (!values.containsKey("play_time")) {
            values.put("play_time", 0);
        }

        if (!values.containsKey("local_path")) {
            values.put("local_path", "");
        }

        if (!values.containsKey("order_id")) {
            values.put("order_id", 0);
        }

        if (!values.containsKey("icon_path")) {
            values.put("icon_path", "");
        }

        if (!values.containsKey("data0")) {
            values.put("data0", "");
        }

        if (!values.containsKey("data1")) {
            values.put("data1", "");
        }

        if (!values.containsKey("data2")) {
            values.put("data2", "");
        }

        if (!values.containsKey("data3")) {
            values.put("data3", "");
        }

        if (!values.containsKey("data4")) {
            values.put("data4", "");
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // "server_id" is the column SQLite would set to NULL if values were empty, which cannot
        // happen here since defaults are always added.
        long rowId = db.insert("course", "server_id", values);

        // SQLiteDatabase.insert returns -1 on failure, which falls through to the SQLException
        // below.
        if (rowId > 0) {
            // The returned URI appends the new row id to CourseContract.CONTENT_URI_SLASH, and
            // observers of that URI are notified.
            Uri insertUri = ContentUris.withAppendedId(CourseContract.CONTENT_URI_SLASH, rowId);
            getContext().getContentResolver().notifyChange(insertUri, null);
            return insertUri;
        }

        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        switch (uriMatcher.match(uri)) {
            case URI_COURSE:
                count = db.delete("course", selection, selectionArgs);
                break;

            case URI_COURSE_ID:
                String forumId = uri.getPathSegments().get(1);
                count = db.delete("course",
                        "_id = " + forumId
                                + (selection != null ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        switch (uriMatcher.match(uri)) {
            case URI_COURSE:
                count = db.update("course", values, selection, selectionArgs);
                break;
            case URI_COURSE_ID:
                // Builds the same "_id = N AND (selection)" clause as delete, with selectionArgs
                // bound only to the caller's part.
                String subjectId = uri.getPathSegments().get(1);
                count = db.update("course", values,
                        "_id = " + subjectId
                                + (selection != null ? " AND (" + selection + ")" : ""),
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // As in delete, notification happens whatever count is returned.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Maps each public column name to itself; SQLiteQueryBuilder rejects any requested column
     * missing from this map, so a new table column has to be added here as well as to insert's
     * defaults.
     */
    private static HashMap<String, String> projectionMap;

    static {
        projectionMap = new HashMap<String, String>();

        projectionMap.put("_id", "_id");
        projectionMap.put("server_id", "server_id");
        projectionMap.put("user", "user");
        projectionMap.put("exam_id", "exam_id");
        projectionMap.put("subject_id", "subject_id");
        projectionMap.put("classtype_id", "classtype_id");
        projectionMap.put("class_id", "class_id");
        projectionMap.put("name", "name");
        projectionMap.put("play_url", "play_url");
        projectionMap.put("download_url", "download_url");
        projectionMap.put("download_status", "download_status");
        projectionMap.put("download_size", "download_size");

        projectionMap.put("total_size", "total_size");
        projectionMap.put("play_time", "play_time");
        projectionMap.put("tstopurl", "tstopurl");
        projectionMap.put("icon_path", "icon_path");
        projectionMap.put("local_path", "local_path");
        projectionMap.put("order_id", "order_id");
        projectionMap.put("data0", "data0");
        projectionMap.put("data1", "data1");
        projectionMap.put("data2", "data2");
        projectionMap.put("data3", "data3");
        projectionMap.put("data4", "data4");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("course");

        switch (uriMatcher.match(uri)) {
            case URI_COURSE:
                qb.setProjectionMap(projectionMap);
                break;

            case URI_COURSE_ID:
                qb.setProjectionMap(projectionMap);
                // appendWhere is joined to the caller's selection with AND, so "course/3" with
                // selection "user=?" returns row 3 only if it also matches.
                qb.appendWhere(
                        "_id=" + uri.getPathSegments().get(1));
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // if no sort order is specified use the default
        String orderBy;
        // Both null and "" count as unspecified here, giving "order_id asc".
        if (TextUtils.isEmpty(sortOrder)) {
            orderBy = "order_id asc";
        } else {
            orderBy = sortOrder;
        }

        // Get the database and run the query
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = qb.query(db, projection, selection, selectionArgs, null,
                null, orderBy);

        // Tell the cursor what uri to watch, so it knows when its source data changes
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }
}
