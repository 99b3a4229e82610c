package com.zalronix.fakao.utils;

import android.text.TextUtils;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * True when the string is neither null nor zero-length; a string of spaces counts as not
     * empty.
     */
    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }
}
