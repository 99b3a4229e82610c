/*
 * A NestedScrollView whose scrolling can be switched off at runtime. While it is locked, both
 * touch handling and touch interception return false, so the view neither scrolls nor takes events
 * away from its children. Exceptions thrown by the parent class's handlers are caught and treated
 * as not handled.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean scrollingEnabled = true;

    /**
     * Returns false when the view is locked or when the parent class does not consume the event,
     * so the event goes back up to this view's parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (scrollingEnabled) {
                if (super.onTouchEvent(ev)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (scrollingEnabled) {
                if (super.onInterceptTouchEvent(ev)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Checked on every event, so a change applies from the next touch event, even in the middle of
     * a gesture.
     */
    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

}
