/*
 * Single-method callback that passes only an int index, so the receiver maps it to its own data.
 */
package com.zalronix.fakao.callback;

/**
 * 列表中选中某一位置（如课程目录中的一节）。
 */
public interface PositionListener {
    void onPositionSelected(int position);
}
