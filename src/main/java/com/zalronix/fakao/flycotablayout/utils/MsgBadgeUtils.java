/*
 * Resizes and labels a badge view whose parent must be a RelativeLayout, since its layout params
 * are cast to RelativeLayout.LayoutParams. setMsgCount picks one of three badge shapes from the
 * count, and setMsgSize sets a square size.
 */
package com.zalronix.fakao.flycotablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalronix.fakao.flycotablayout.widget.MsgView;

/**
 * Message badge utils.
 */
public class MsgBadgeUtils {
    public static void setMsgCount(MsgView countView, int count) {
        if (countView == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) countView.getLayoutParams();
        DisplayMetrics dm = countView.getResources().getDisplayMetrics();
        countView.setVisibility(View.VISIBLE);

        // A zero or negative count shows a bare 5dp dot with no text and no stroke; for example,
        // at density 2.0 the dot is 10 by 10 px.
        if (count <= 0) {
            countView.setStrokeWidth(0);
            countView.setText("");
            params.width = (int) (5 * dm.density);
            params.height = (int) (5 * dm.density);
            countView.setLayoutParams(params);
        } else {
            params.height = (int) (18 * dm.density);
            if (count > 0 && count < 10) {
                params.width = (int) (18 * dm.density);
                countView.setText(count + "");
            } else if (count > 9 && count < 100) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                countView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                countView.setText(count + "");
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                countView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                countView.setText("99+");
            }
            countView.setLayoutParams(params);
        }
    }

    public static void setMsgSize(MsgView msgView, int redDotSize) {
        if (msgView == null) {
            return;
        }
        // redDotSize is used directly as pixels and is not scaled by density.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        params.width = redDotSize;
        params.height = redDotSize;
        msgView.setLayoutParams(params);
    }
}
