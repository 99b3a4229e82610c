/*
 * Custom view that draws a 270-degree arc with the current value in its centre. It first paints
 * the whole arc in the grey unfinished colour, then the finished part in blue from the same start
 * angle. setMax ignores values of 0 or less and setProgress caps the value at max. Both trigger
 * invalidate, which leads to onDraw, where the finished sweep is computed from progress and max.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度(得分)，中间显示当前值
 */
public class ArcProgress extends View {

    /**
     * The arc covers 270 of 360 degrees, leaving a 90-degree gap.
     */
    private static final float ARC_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;
    private final int finishedColor = Color.parseColor("#1E88E5");
    private final int unfinishedColor = Color.parseColor("#E0E0E0");

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // 8 dp converted to pixels through the screen density; the same factor turns 32 dp into
        // the text size.
        arcPaint.setStrokeWidth(8 * density);
        textPaint.setColor(finishedColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Rejecting 0 and negatives keeps the divisor in onDraw above zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values above max are capped: with max 100, setProgress(120) stores and shows 100.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The square side is the smaller of width and height, centred in the view and inset by
        // half the stroke so the thick line is not cut at the edges.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        rect.set(left, top, left + size - stroke, top + size - stroke);
        // 270 - 135 = 135 degrees. Android angles run clockwise from three o'clock, so the arc
        // starts at lower left, sweeps over the top to lower right, and the gap sits centred at
        // the bottom.
        float startAngle = 270 - ARC_ANGLE / 2f;
        // Progress 50 of max 100 gives 270 * 50 / 100 = 135 degrees of blue.
        float finishedAngle = ARC_ANGLE * progress / max;
        arcPaint.setColor(unfinishedColor);
        // The full grey track is drawn first so the blue arc drawn next lies on top of it.
        canvas.drawArc(rect, startAngle, ARC_ANGLE, false, arcPaint);
        arcPaint.setColor(finishedColor);
        canvas.drawArc(rect, startAngle, finishedAngle, false, arcPaint);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline to put the glyphs' middle at the view's centre.
        float textY = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, textY, textPaint);
    }
}
