/*
 * Thin wrappers over android.util.Log. Warnings and errors use the caller's tag, while
 * logException logs under a fixed tag with the stack trace attached.
 */
package com.zalronix.fakao.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class FileLogger {
    private static final String TAG = "FileLogger";

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(Exception e) {
        Log.e(TAG, e.toString(), e);
    }
}
