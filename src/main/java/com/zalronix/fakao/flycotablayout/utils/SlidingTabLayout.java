/*
 * Adds nothing: each constructor passes straight to the flycotablayout SlidingTabLayout, so this
 * class behaves exactly like it.
 */
package com.zalronix.fakao.flycotablayout.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滑动标签栏(同 flycotablayout.SlidingTabLayout)
 */
public class SlidingTabLayout extends com.zalronix.fakao.flycotablayout.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
