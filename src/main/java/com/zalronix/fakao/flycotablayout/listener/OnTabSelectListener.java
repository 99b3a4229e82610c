/*
 * Receives zero-based tab positions for a new selection or a repeated tap.
 */
package com.zalronix.fakao.flycotablayout.listener;

/**
 * 标签选中回调
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
