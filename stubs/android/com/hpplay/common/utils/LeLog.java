package com.hpplay.common.utils;

import android.util.Log;

/**
 * Stand-in for com.hpplay.common.utils.LeLog (Lebo/hpplay casting SDK, not served): logging.
 */
public class LeLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }
}
