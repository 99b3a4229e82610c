/*
 * WheelView calls started once a drag passes the touch slop and finished when that drag ends; taps
 * trigger neither.
 */
package com.zalronix.fakao.wheelview;

/**
 * 滚轮开始/结束滚动回调
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
