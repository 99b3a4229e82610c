/*
 * ImageView that clips its drawing to a rounded rectangle the size of the view when cornerRadius
 * is above 0. At the default radius of 0 it draws like a plain ImageView.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 圆角半径(px) */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is skipped at radius 0, so no path work is done for square images.
        if (cornerRadius > 0) {
            // The path is rebuilt on each draw because the view's size may have changed since the
            // last one.
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            // The clip is set before super.onDraw so the image drawable is cut to the corners. The
            // background is painted before onDraw is called and stays square.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
