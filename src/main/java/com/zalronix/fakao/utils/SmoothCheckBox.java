/*
 * A round check box drawn entirely on a Canvas: a stroked ring, a filled disc scaled by
 * circleProgress, and a check mark traced along two precomputed segments in proportion to
 * checkProgress. onMeasure fixes the geometry (centre, radius, the three check points and the
 * segment lengths) from the smaller side, so it must run before onDraw uses them. A click calls
 * toggle, which flips checked, notifies the listener and starts an animation. The animators only
 * update the two progress fields and request redraws. applyChecked sets the state from code with
 * or without animation, and the checked flag survives view recreation through a Bundle.
 */
package com.zalronix.fakao.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.zalronix.fakao.R;

public class SmoothCheckBox extends View implements View.OnClickListener {

    private static final String TAG = "SmoothCheckBox";
    private static final String INSTANCE_STATE_KEY = "InstanceState";
    private static final String CHECKED_STATE_KEY = "CheckedState";

    /**
     * 自定义属性 相关成员
     */
    private long animDuration;
    private float defaultStrokeWidth;
    private float strokeWidth;
    private float defaultCheckWidth;
    private float checkWidth;
    private int strokeColor;
    private int fillColor;
    private int checkColor;


    private ValueAnimator scaleAnimator;
    private ValueAnimator checkAnimator;

    /**
     * circleProgress is the disc scale: 0 is empty, 1 is full, and it overshoots to 1.2 while
     * checking. checkProgress is the fraction of the check mark drawn, from 0 to 1.
     */
    private float circleProgress;
    private float checkProgress;

    //参考点 提前算好
    private Point pointLeft = new Point();
    private Point pointMiddle = new Point();
    private Point pointRight = new Point();


    /**
     * 外层圆 1
     */
    private int center;             //控件中心坐标
    private int circleRadius;       //圆半径

    /**
     * These lengths are filled in by onMeasure. drawCheck uses them to turn checkProgress into a
     * distance along the two-segment check mark.
     */
    private float totalSegmentLength;    //绘制线段的总长度
    private float leftSegmentLength;     //左边线段的长度
    private float rightSegmentLength;    //右边线段的长度

    /**
     * 内部圆 2
     */
    private Paint fillPaint;

    /**
     * 圆边 3
     */
    private Paint strokePaint;

    /**
     * 对号 4
     */
    private Paint checkPaint;
    private Path checkPath = new Path();

    private boolean checked;

    private int measuredWidth;
    private int measuredHeight;

    private OnCheckedChangeListener onCheckedChangeListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox);
        // TypedArray indices follow the attribute order in R.styleable.SmoothCheckBox: 0 is
        // duration, 1 stroke width, 2 stroke colour, 3 fill colour, 4 check colour and 5 check
        // width. The default duration of 600 ms splits into 240 ms of scaling and 360 ms of
        // drawing the check.
        animDuration = array.getInt(0, 600);

        // The default widths are 1 dp for the ring and 2 dp for the check, converted to pixels for
        // the current display density.
        defaultStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,getResources().getDisplayMetrics());
        strokeWidth = array.getDimension(1, defaultStrokeWidth);

        defaultCheckWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2,getResources().getDisplayMetrics());
        checkWidth = array.getDimension(5,defaultCheckWidth);

        strokeColor = array.getColor(2, getResources().getColor(R.color.db_fe));
        fillColor = array.getColor(3, getResources().getColor(R.color.db_fe));
        checkColor = array.getColor(4,getResources().getColor(android.R.color.white));
        array.recycle();

        //1.画笔   画实心圆
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        //2.画笔 画空心圆
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);

        //3.画笔 画对号
        checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setColor(checkColor);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkPaint.setStrokeWidth(checkWidth);

        // The view is its own click listener. A later call to setOnClickListener from outside
        // replaces it, and clicks then stop toggling the box.
        setOnClickListener(this);

    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode==MeasureSpec.EXACTLY){
            measuredWidth=width;
        }else {
            // Any mode other than EXACTLY, such as wrap_content, falls back to 40 raw pixels, not
            // 40 dp.
            measuredWidth=40;
        }

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode==MeasureSpec.EXACTLY){
            measuredHeight=height;
        }else {
            measuredHeight=40;
        }

        setMeasuredDimension(measuredWidth,measuredHeight);

        int minValue = Math.min(measuredWidth, measuredHeight);
        // Example: for a 40x40 view with a strokeWidth of 3, center is 20 and the radius is
        // (40-3)/2/1.2 = 15.4, cast to 15. Dividing by 1.2 leaves room for the ring to overshoot
        // to 18 without passing the edge at 20.
        center = minValue / 2;

        circleRadius = (int) ((minValue - strokeWidth) / 2.0f / 1.2f);

        // The points are fixed fractions of center, computed with integer division. With center 20
        // this gives left (9,18), middle (17,26) and right (29,13).
        pointLeft.set(center * 14 / 30, center * 28 / 30);
        pointMiddle.set(center * 26 / 30, center * 40 / 30);
        pointRight.set(center * 44 / 30, center * 20 / 30);

        // With the points above, the left segment is sqrt(64+64) ≈ 11.3, the right segment is
        // sqrt(144+169) ≈ 17.7, and the total is ≈ 29.0.
        leftSegmentLength = (float) Math.sqrt(Math.pow(pointLeft.x - pointMiddle.x, 2) + Math.pow(pointLeft.y - pointMiddle.y, 2));
        rightSegmentLength = (float) Math.sqrt(Math.pow(pointRight.x - pointMiddle.x, 2) + Math.pow(pointRight.y - pointMiddle.y, 2));
        totalSegmentLength = leftSegmentLength + rightSegmentLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        drawStrokeCircle(canvas);  //画空心圆
        drawFillCircle(canvas);    //画实心圆
        // The check mark is drawn only while checked. Unchecking therefore removes it at once
        // while the disc shrinks.
        if (checked) {
            drawCheck(canvas);     //画对号
        }
        canvas.restore();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INSTANCE_STATE_KEY, super.onSaveInstanceState());
        bundle.putBoolean(CHECKED_STATE_KEY, checked);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The state is restored through setChecked, which applies it without animation and
            // also notifies any listener with the restored value.
            setChecked(bundle.getBoolean(CHECKED_STATE_KEY));
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE_KEY));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    private void toggle() {
        // The listener is told about the new state before the animation starts, not after it
        // finishes.
        checked = !checked;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        if (checked) {
            startCheckAnimation();
        } else {
            startUncheckAnimation();
        }
    }


    /**
     * 选中状态做动画
     */
    private void startCheckAnimation() {
        // Both progress values are reset so that the first frame shows no disc and no check mark.
        circleProgress = 0f;
        checkProgress = 0f;



        // The disc scales from 0 up to 1.2 and settles at 1 over two fifths of the duration. The
        // check animation starts only when the scaling ends, through the listener below, and takes
        // the other three fifths, so the whole sequence lasts animDuration.
        scaleAnimator = ValueAnimator.ofFloat(0f, 1.2f, 1f).setDuration(animDuration * 2 / 5);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // A linear interpolator makes the check mark grow at a constant speed along its length.
        checkAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(animDuration * 3 / 5);
        checkAnimator.setInterpolator(new LinearInterpolator());

        checkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                checkProgress = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });

        //外层圆的 使用监听器   缩放动画
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                circleProgress = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });


        //动画监听 监听进行了什么
        scaleAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                checkAnimator.start();
            }
        });

        scaleAnimator.start();

    }

    /**
     * +非选中状态做动画
     */
    private void startUncheckAnimation() {
        circleProgress = 0f;

        // Unchecking only shrinks the disc from 1 to 0 over two fifths of the duration, with
        // acceleration. No check mark animation runs.
        scaleAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(animDuration * 2 / 5);
        scaleAnimator.setInterpolator(new AccelerateInterpolator());
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                circleProgress = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnimator.start();
    }


    /**
     * +画对号
     */
    private void drawCheck(Canvas canvas) {

        // checkPath is kept between frames. It is reset and moved to the left point only when
        // checkProgress is exactly 0; otherwise new line segments are added to the existing path.
        // Example with the lengths above: at progress 0.5 the length is 14.5, which is past the
        // 11.3 of the left segment, so the full left segment is drawn plus (14.5-11.3)/17.7 ≈ 18%
        // of the way from middle to right.
        float progressLength = checkProgress * totalSegmentLength;

        if(Float.compare(checkProgress, 0f) == 0) {
            checkPath.reset();
            checkPath.moveTo(pointLeft.x, pointLeft.y);
        }

        if (progressLength > leftSegmentLength) {
            checkPath.moveTo(pointLeft.x, pointLeft.y);
            checkPath.lineTo(pointMiddle.x, pointMiddle.y);
            checkPath.lineTo(pointMiddle.x + (pointRight.x - pointMiddle.x) * (progressLength - leftSegmentLength) / rightSegmentLength, pointMiddle.y + (pointRight.y - pointMiddle.y) * (progressLength - leftSegmentLength) / rightSegmentLength);
        } else {
            // Within the first segment, the end point is placed along the line from left to middle
            // in proportion to progressLength.
            checkPath.lineTo(pointLeft.x + (pointMiddle.x - pointLeft.x) * progressLength / leftSegmentLength, pointLeft.y + (pointMiddle.y - pointLeft.y) * progressLength / leftSegmentLength);
        }


        canvas.drawPath(checkPath, checkPaint);

    }

    /**
     * +画空心圆
     */
    private void drawStrokeCircle(Canvas canvas) {
        // The ring grows only while circleProgress is above 1, which happens during the overshoot.
        // Otherwise it stays at circleRadius. At 1.2 with a radius of 15, the ring is drawn at 18.
        float currentRadius = circleProgress > 1 ? circleProgress * circleRadius : circleRadius;
        canvas.drawCircle(center, center, currentRadius, strokePaint);
    }

    /**
     * +画实心圆
     */
    private void drawFillCircle(Canvas canvas) {
        // The disc sits inside the ring, with a radius of circleRadius minus the stroke width. At
        // progress 0 it vanishes, and at 1.2 it briefly grows beyond that size.
        canvas.drawCircle(center, center, (circleRadius - strokeWidth) * circleProgress, fillPaint);
    }


    @Override
    public void onClick(View v) {
        toggle();
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        applyChecked(checked,false);
    }

    /**
     * Without animation, the progress values jump to their end state: the disc is full or empty,
     * and checkProgress is 1 so the check appears complete. The listener is notified on every
     * call, even when the state does not change.
     */
    public void applyChecked(boolean isChecked,boolean animate){
        this.checked=isChecked;
        if (animate){
            if (this.checked){
                startCheckAnimation();
            }else {
                startUncheckAnimation();
            }
        }else {
            circleProgress=isChecked?1:0;
            checkProgress=1;
            invalidate();
        }
        if (onCheckedChangeListener!=null){
            onCheckedChangeListener.onCheckedChanged(this,checked);
        }
    }

     /**
      * Called from toggle on a click, and from applyChecked, including when the state is restored.
      */
     public interface OnCheckedChangeListener{
        void onCheckedChanged(SmoothCheckBox checkBox,boolean isChecked);
     }

}
