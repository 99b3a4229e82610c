/*
 * Single-method callback that hands over two strings in key, value order.
 */
package com.zalronix.fakao.callback;

/**
 * 选中一对字符串（如考试目录 id 与名称）。
 */
public interface StringPairListener {
    void onStringPairChosen(String key, String value);
}
