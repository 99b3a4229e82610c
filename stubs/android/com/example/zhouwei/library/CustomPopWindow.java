package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for com.example.zhouwei.library.CustomPopWindow (pinguo-zhouwei CustomPopwindow,
 * JitPack only, not served): a builder over PopupWindow. The window wraps its content view, is
 * focusable, closes on an outside touch and calls the dismiss listener. Called members only.
 */
public class CustomPopWindow {
    private View contentView;
    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener onDismissListener;

    private CustomPopWindow() {
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (onDismissListener != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow customPopWindow;

        public PopupWindowBuilder(Context context) {
            // This stub drops the context. The library keeps it to inflate a layout id passed to
            // setView(int), an overload this stub lacks.
            customPopWindow = new CustomPopWindow();
        }

        public PopupWindowBuilder setView(View view) {
            customPopWindow.contentView = view;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDissmissListener) {
            customPopWindow.onDismissListener = onDissmissListener;
            return this;
        }

        public CustomPopWindow create() {
            return customPopWindow.build();
        }
    }
}
