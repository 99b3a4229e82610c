/*
 * A pull-to-refresh frame layout that remembers whether a child asked it not to intercept touches.
 * While that flag is set, it routes events through the library's dispatchTouchEventSupper instead
 * of its own pull handling. The flag is cleared on every ACTION_UP, so one gesture's request does
 * not carry over to the next.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {

    private boolean disallowIntercept=false;

    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The flag is stored before the request is passed up, so dispatchTouchEvent can read it.
        // The super call still forwards the request to the ancestors.
        this.disallowIntercept=disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The flag is cleared before the check below, so the ACTION_UP event itself takes the
        // normal super path.
        if(e.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
        }
        if (disallowIntercept){
            return dispatchTouchEventSupper(e);
        }
        return super.dispatchTouchEvent(e);
    }
}
