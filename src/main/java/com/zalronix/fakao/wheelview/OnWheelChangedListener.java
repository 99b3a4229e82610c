/*
 * WheelView calls onChanged after its current index really changes, passing the previous and the
 * new index.
 */
package com.zalronix.fakao.wheelview;

/**
 * 滚轮当前项改变回调
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
