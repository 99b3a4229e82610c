/*
 * Detects the soft keyboard appearing and leaving by watching the height of the window's visible
 * frame on every global layout of the decor view. The first layout only records a baseline. After
 * that, a change of more than 200 px is reported, with its size as the keyboard height, and
 * becomes the new baseline. Each call adds one more layout listener, and none is removed here, so
 * registering twice gives two callbacks per change.
 */
package com.zalronix.fakao.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出/收起（按窗口可见高度的变化判断）
 */
public class KeyboardHelper {

    /**
     * Callers override either onKeyboardShown/onKeyboardHidden or onKeyboardShow/onKeyboardHide;
     * the first pair hands on to the second.
     */
    public abstract static class KeyboardListener {
        public void onKeyboardShown(int keyboardHeight) {
            onKeyboardShow(keyboardHeight);
        }

        public void onKeyboardHidden(int keyboardHeight) {
            onKeyboardHide(keyboardHeight);
        }

        public void onKeyboardShow(int height) {
        }

        public void onKeyboardHide(int height) {
        }
    }

    public static void setKeyboardListener(Activity activity, final KeyboardListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Per-listener baseline; 0 means no layout has been seen yet.
            private int lastVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }
                // A shrink of more than 200 px is the keyboard coming up; growing back by as much
                // is it going away.
                if (lastVisibleHeight - visibleHeight > 200) {
                    // With a baseline of 1920 and a visible height of 1100, this reports 820 and
                    // the baseline becomes 1100; returning to 1920 later reports a hide of 820.
                    if (listener != null) listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    lastVisibleHeight = visibleHeight;
                } else if (visibleHeight - lastVisibleHeight > 200) {
                    // Changes of 200 px or less leave the baseline untouched, so 1920 to 1800
                    // reports nothing, and a later 1100 is measured against 1920.
                    if (listener != null) listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Same as setKeyboardListener.
     */
    public static void setListener(Activity activity, KeyboardListener listener) {
        setKeyboardListener(activity, listener);
    }
}
