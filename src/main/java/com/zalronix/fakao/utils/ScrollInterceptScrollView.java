/*
 * A ScrollView that takes a gesture away from its children once the finger has moved vertically
 * farther than the system touch slop. ACTION_DOWN records the raw screen position. Each
 * ACTION_MOVE compares the new Y against it and returns true to intercept, after which the
 * ScrollView itself receives the rest of the gesture. Horizontal movement is never compared, so
 * sideways drags only go through the default ScrollView interception.
 */
package com.zalronix.fakao.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollInterceptScrollView extends ScrollView {

    /**
     * The raw screen coordinates of the last ACTION_DOWN. Only the Y value is compared later.
     */
    private int lastRawX;
    private int lastRawY;
    private int touchSlop;//系统判断移动的阈值

    public ScrollInterceptScrollView(Context context) {
        this(context,null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is scaled to the display density, so the threshold covers the same physical
        // distance on every screen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//系统判断移动的阈值
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//系统判断移动的阈值
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen. The measured distance therefore
                // stays correct even if the view scrolls during the gesture.
                lastRawX=(int)ev.getRawX();
                lastRawY=(int)ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int eventRawY=(int)ev.getRawY();
                // Example: with a touchSlop of 24 and a down at y=500, a move to 530 gives 30 > 24
                // and intercepts. A move to 520 gives 20 and falls through to super.
                int lastDiffeY=Math.abs(eventRawY-lastRawY);
                if (lastDiffeY>touchSlop){
                    //上下滑动的是ScrollView
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
