/*
 * A badge text view with white centred text on a rounded fill and an optional white outline. All
 * of it is drawn by one GradientDrawable kept in a field.
 */
package com.zalronix.fakao.flycotablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读消息红点/数字
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private int strokeWidth;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setColor(Color.parseColor("#F85959"));
        // The radius is far larger than the view. GradientDrawable caps it at half the shorter
        // side, which gives round ends, or a circle when the view is square.
        background.setCornerRadius(1000);
        setBackground(background);
    }

    /** 描边宽度(px)，白色 */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Changes the drawable already set as the background in place, so no new background is
        // needed.
        background.setStroke(strokeWidth, Color.WHITE);
        invalidate();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
