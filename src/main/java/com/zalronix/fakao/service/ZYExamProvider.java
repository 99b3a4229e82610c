/*
 * Serves the exam table from the database that DatabaseHelper opens. Every operation first
 * classifies the URI with the static matcher and throws IllegalArgumentException for anything
 * else. The single-row form restricts the operation to that _id, combined with any selection the
 * caller passes. Inserts fill absent columns with defaults, writes notify observers, and query
 * cursors register for those notifications. Queries go through the projection map and default to
 * order_id ascending.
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
 * Content provider for the "exam" table under authority "com.zalronix.fakao.exam"; it matches
 * "exam" for the whole table and "exam/#" for one row by _id.
 */
public class ZYExamProvider extends ContentProvider {

    public static final String TAG = "ZYExamProvider";

    /**
     * The codes URI_MATCHER returns for the whole-table form and the single-row form.
     */
    private static final int MATCH_EXAM = 1;
    private static final int MATCH_EXAM_ID = 2;

    private static final UriMatcher URI_MATCHER;

    /**
     * Maps each column to itself. With this map set, SQLiteQueryBuilder rejects columns that are
     * not in it, and a null projection selects every mapped column.
     */
    private static HashMap<String, String> PROJECTION_MAP;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("com.zalronix.fakao.exam", "exam", MATCH_EXAM);
        // The # wildcard matches only a numeric segment.
        URI_MATCHER.addURI("com.zalronix.fakao.exam", "exam/#", MATCH_EXAM_ID);

        PROJECTION_MAP = new HashMap<String, String>();
        PROJECTION_MAP.put("_id", "_id");
        PROJECTION_MAP.put("server_id", "server_id");
        PROJECTION_MAP.put("user", "user");
        PROJECTION_MAP.put("name", "name");
        PROJECTION_MAP.put("icon_path", "icon_path");
        PROJECTION_MAP.put("order_id", "order_id");
        PROJECTION_MAP.put("data0", "data0");
        PROJECTION_MAP.put("data1", "data1");
        PROJECTION_MAP.put("data2", "data2");
        PROJECTION_MAP.put("data3", "data3");
        PROJECTION_MAP.put("data4", "data4");
    }

    private DatabaseHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_EXAM:
                return "vnd.android.cursor.dir/vnd.zhongyewx.exam";
            case MATCH_EXAM_ID:
                return "vnd.android.cursor.item/vnd.zhongyewx.exam";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the whole-table URI accepts inserts; an insert on the single-row form throws.
        if (MATCH_EXAM != URI_MATCHER.match(uri)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        ContentValues insertValues;

        if (values != null) {
            // Copied so the defaults added below do not change the caller's ContentValues.
            insertValues = new ContentValues(values);
        } else {
            insertValues = new ContentValues();
        }

        // Each absent column gets a default: 0 for server_id, user and order_id, and an empty
        // string for the text columns. All ten non-_id columns are therefore always present in the
        // insert.
        if (insertValues.containsKey("server_id") == false) {
            insertValues.put("server_id", 0);
        }
        if (insertValues.containsKey("user") == false) {
            insertValues.put("user", 0);
        }
        if (insertValues.containsKey("name") == false) {
            insertValues.put("name", "");
        }
        if (insertValues.containsKey("icon_path") == false) {
            insertValues.put("icon_path", "");
        }
        if (insertValues.containsKey("order_id") == false) {
            insertValues.put("order_id", 0);
        }
        if (insertValues.containsKey("data0") == false) {
            insertValues.put("data0", "");
        }
        if (insertValues.containsKey("data1") == false) {
            insertValues.put("data1", "");
        }
        if (insertValues.containsKey("data2") == false) {
            insertValues.put("data2", "");
        }
        if (insertValues.containsKey("data3") == false) {
            insertValues.put("data3", "");
        }
        if (insertValues.containsKey("data4") == false) {
            insertValues.put("data4", "");
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Passing server_id as the null-column hack would let an empty row insert, but the
        // defaults above already fill every column.
        long rowId = db.insert(
                "exam", "server_id", insertValues);
        // SQLiteDatabase.insert returns -1 on failure. On success, the new row's URI is built from
        // ExamContract's trailing-slash URI and observers of it are notified.
        if (rowId > 0) {
            Uri insertUri = ContentUris.withAppendedId(ExamContract.CONTENT_URI_TRAILING, rowId);
            getContext().getContentResolver().notifyChange(insertUri, null);
            return insertUri;
        }

        // A failed insert surfaces as an exception; insert never returns null.
        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(Uri uri, String where, String[] selectionArgs) {
        int affected = 0;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (URI_MATCHER.match(uri)) {
            case MATCH_EXAM:
                affected = db.delete("exam", where, selectionArgs);
                break;

            case MATCH_EXAM_ID:
                // Segment 1 is the id that follows "exam". For example, exam/12 with where
                // server_id=3 becomes _id = 12 AND (server_id=3).
                String segment = uri.getPathSegments().get(1);
                String idWhere = "_id = " + segment;
                if (where != null) {
                    idWhere = idWhere + " AND (" + where + ")";
                }
                affected = db.delete("exam", idWhere, selectionArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Observers are notified even when nothing was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return affected;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] selectionArgs) {
        int affected = 0;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (URI_MATCHER.match(uri)) {
            case MATCH_EXAM:
                affected = db.update("exam", values, where, selectionArgs);
                break;

            case MATCH_EXAM_ID:
                // Same id merge as in delete: the path id is ANDed with the caller's where clause.
                String segment = uri.getPathSegments().get(1);
                String idWhere = "_id = " + segment;
                if (where != null) {
                    idWhere = idWhere + " AND (" + where + ")";
                }
                affected = db.update("exam", values, idWhere, selectionArgs);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Observers are notified even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return affected;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("exam");

        switch (URI_MATCHER.match(uri)) {
            case MATCH_EXAM:
                builder.setProjectionMap(PROJECTION_MAP);
                break;

            case MATCH_EXAM_ID:
                builder.setProjectionMap(PROJECTION_MAP);
                // SQLiteQueryBuilder ANDs this with the caller's selection, so exam/5 with
                // selection user='2' returns only the row with _id 5 whose user is '2'.
                builder.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        String orderBy;
        if (TextUtils.isEmpty(sortOrder) == false) {
            orderBy = sortOrder;
        } else {
            // An empty or null sortOrder falls back to ascending order_id.
            orderBy = "order_id asc";
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = builder.query(
                db, projection, selection, selectionArgs, null, null, orderBy);
        // Registers the cursor for notifyChange calls on this URI, such as those made by update
        // and delete here.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }
}
