package com.gensee.utils;

import android.util.Log;

/**
 * Stand-in for com.gensee.utils.GenseeLog (Gensee live SDK, not served): debug logging.
 */
public class GenseeLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
