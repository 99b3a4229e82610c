/*
 * Saves and reads one start timestamp per paper id in a private SharedPreferences file, keyed by
 * prefix plus id; paper 42, for example, is stored under "startTime_42".
 */
package com.zalronix.fakao.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 每套试卷开始做题的时间，本地保存
 */
public class SubjectTimeStore {
    private static final String FILE_NAME = "SubjectTime";
    private static final String KEY_PREFIX = "startTime_";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStartTime(Context context, int paperId, long startTime) {
        // apply() returns before the write reaches disk, but later reads in this process already
        // see the new value.
        prefs(context).edit().putLong(KEY_PREFIX + paperId, startTime).apply();
    }

    /**
     * 未记录过时返回当前时间（即用时为 0）
     */
    public static long getStartTime(Context context, int paperId) {
        // The default is evaluated on every call, so two reads of an unsaved paper return two
        // different current times.
        return prefs(context).getLong(KEY_PREFIX + paperId, System.currentTimeMillis());
    }
}
