/*
 * Splits a delimited string into trimmed, non-blank items. Pattern.quote makes the separator match
 * literally rather than as a regex, so "a, ,b" with "," gives [a, b].
 */
package com.zalronix.fakao.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串与集合互转
 */
public class CollectionCodec {

    /**
     * 按分隔符拆成列表，去掉空项；空串得空列表
     */
    public static List<String> splitString(String str, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) return list;
        for (String item : str.split(java.util.regex.Pattern.quote(separator))) {
            if (!TextUtils.isEmpty(item.trim())) {
                list.add(item.trim());
            }
        }
        return list;
    }
}
