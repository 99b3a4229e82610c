/*
 * Extends the library's default pull-to-refresh header. setRelateObject builds the
 * last-refresh-time key from the object's class name, an underscore and index, so index 2 gives
 * the class name followed by "_2". Lists on one screen given different indexes therefore keep
 * separate times. setup and init do exactly the same thing.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * 下拉刷新头部，按页面(及页面内序号)分别记录上次刷新时间
 */
public class PtrClassicListHeader extends PtrClassicDefaultHeader {

    public PtrClassicListHeader(Context context) {
        super(context);
    }

    public PtrClassicListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 上次刷新时间按 object 的类名和 index 记录 */
    public void setRelateObject(Object object, int index) {
        setLastUpdateTimeKey(object.getClass().getName() + "_" + index);
    }

    /** 同 setRelateObject */
    public void setup(Object object, int index) {
        setRelateObject(object, index);
    }

    /** 同 setRelateObject */
    public void init(Object object, int index) {
        setRelateObject(object, index);
    }
}
