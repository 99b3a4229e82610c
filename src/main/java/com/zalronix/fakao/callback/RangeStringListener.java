/*
 * Single-method callback; the case-question index arrives as a String while the other two
 * positions are ints.
 */
package com.zalronix.fakao.callback;

/**
 * 答题位置变化：大题序号、小题序号、案例题内序号。
 */
public interface RangeStringListener {
    void onRangeSelected(int position, int smallPosition, String anliIndex);
}
