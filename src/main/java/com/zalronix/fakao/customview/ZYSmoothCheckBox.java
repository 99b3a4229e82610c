/*
 * Draws a circular checkbox by hand: a stroked border circle, a filled disc scaled by
 * circleProgress, and, when checked, a tick path drawn up to tickProgress of its length. A click
 * toggles the state; checking grows the disc from 0 past 1.2 to 1.0 and then runs the tick
 * animation, while unchecking shrinks the disc to 0. Sizes and tick points are derived in
 * onMeasure, so drawing relies on a measure pass first. Restored state is applied without
 * animation.
 */
package com.zalronix.fakao.customview;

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

/**
 * CheckBox动画
 */
public class ZYSmoothCheckBox extends View implements View.OnClickListener {
    private static final String TAG = "SmoothCheckBox";
    /*动画*/
    /**
     * 动画总时长
     */
    private long animDuration;
    private ValueAnimator checkAnimator;
    private ValueAnimator tickAnimator;
    /**
     * Scale of the fill disc, normally 0 to 1 and up to 1.2 during the check overshoot; values
     * above 1 also enlarge the border.
     */
    private float circleProgress;
    /**
     * Fraction of the tick length to draw, 0 to 1.
     */
    private float tickProgress;

    /*对号路径*/
    private float totalSegmentLength;
    //第一段长度
    private float firstSegmentLength;
    //第二段长度
    private float secondSegmentLength;
    /**
     * Reused between frames and reset only when tickProgress is exactly 0, so segments accumulate
     * across frames of one animation.
     */
    private Path tickPath = new Path();

    private Point tickStart = new Point();
    private Point tickMid = new Point();
    private Point tickEnd = new Point();

    /*边框*/
    private float defaultBorderWidth;
    private float borderWidth;
    private int radius;
    private int borderColor;
    /*对号*/
    private float defaultTickWidth;
    private float tickWidth;
    private int tickColor;
    /*圆及背景*/
    private int fillColor;
    /*view 宽高*/
    private int viewWidth;
    private int viewHeight;
    /*view 中心横纵坐标*/
    private int center;
    /*view 是否选中*/
    private boolean checked;
    /*改变监听*/
    private CheckedChangeListener checkedChangeListener;
    //边框画笔
    private Paint borderPaint;
    //背景画笔
    private Paint fillPaint;
    //对号画笔
    private Paint tickPaint;

    public ZYSmoothCheckBox(Context context) {
        this(context, null);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }


    public ZYSmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZYSmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取xml声明的属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox);
        //动画总时长
        animDuration = typedArray.getInt(0, 600);

        defaultBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        borderWidth = typedArray.getDimension(1, defaultBorderWidth);

        defaultTickWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        tickWidth = typedArray.getDimension(5, defaultTickWidth);
        //边框颜色
        borderColor = typedArray.getColor(2, getResources().getColor(R.color.text_red));
        //背景颜色
        fillColor = typedArray.getColor(3, getResources().getColor(R.color.text_red));
        //对号颜色
        tickColor = typedArray.getColor(4, getResources().getColor(android.R.color.white));
        typedArray.recycle();
        /******************************* 初始化画笔 **********************************/
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        //填充颜色
        fillPaint.setColor(fillColor);
        /******************************* 初始化边框画笔 **********************************/
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        /******************************* 初始化对号画笔 **********************************/
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(tickColor);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(tickWidth);
        // The view is its own click listener, so a caller's setOnClickListener replaces this and
        // stops toggling.
        setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /*************************Measure 宽高*****************************/
        /******************************宽***************************************/
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            // Without an exact size the view is 40 raw pixels in that dimension, not
            // density-scaled.
            viewWidth = 40;
        }
        /******************************高***************************************/
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            viewHeight = 40;
        }
        setMeasuredDimension(viewWidth, viewHeight);
        /********************************** 获取中心横纵坐标,宽高中的小的****************************/
        int minSize = Math.min(viewWidth, viewHeight);
        // The same value serves as x and y, so drawing is centred in the top-left square of side
        // minSize; the radius below divides by 1.2 to leave room for the overshoot, e.g. minSize
        // 40 and a 3 px border give 15, and at 1.2 the border reaches 18 plus half its stroke,
        // 19.5, inside the 20 px half-size.
        center = minSize / 2;
        /********************************** 获取边框半径****************************/
        radius = (int) (((minSize - borderWidth) / 2.0f) / 1.2f);
        /********************************** 获取对号位置****************************/
        tickStart.set(center * 14 / 30, center * 28 / 30);
        tickMid.set(center * 26 / 30, center * 40 / 30);
        tickEnd.set(center * 44 / 30, center * 20 / 30);

        // The tick corners above are thirtieths of center with integer division; for center 20
        // they are (9, 18), (17, 26) and (29, 13), giving legs of about 11.3 and 17.7 and a total
        // near 29.0.
        firstSegmentLength = (float) Math.sqrt(Math.pow((tickStart.x - tickMid.x), 2.0D) +
                Math.pow((tickStart.y - tickMid.y), 2.0D));

        secondSegmentLength = (float) Math.sqrt(Math.pow((tickEnd.x - tickMid.x), 2.0D) +
                Math.pow((tickEnd.y - tickMid.y), 2.0D));

        totalSegmentLength = firstSegmentLength + secondSegmentLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fill is drawn after the border; its radius is reduced by borderWidth, so at full size it
        // sits inside the stroke.
        canvas.save();
        //边框
        drawBorder(canvas);
        //背景
        drawFill(canvas);
        //对号
        if (checked) {
            drawTick(canvas);
        }
        canvas.restore();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(KEY_INSTANCE_STATE, super.onSaveInstanceState());
        state.putBoolean(KEY_INSTANCE_STATE, isChecked());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Restoring goes through setChecked, so the listener is notified and the disc and tick
            // show at full size without animation.
            setChecked(bundle.getBoolean(KEY_INSTANCE_STATE));

            state = bundle.getParcelable(KEY_INSTANCE_STATE);
        }

        super.onRestoreInstanceState(state);
    }

    private void cancelAnimations() {
        if (checkAnimator != null) {
            // Listeners are removed before cancel because cancelling ends the animator, and the
            // end listener would otherwise start the tick animation for a state just left.
            checkAnimator.removeAllListeners();
            checkAnimator.cancel();
        }
        if (tickAnimator != null) {
            tickAnimator.cancel();
        }
    }

    private void toggle() {
        cancelAnimations();
        checked = !checked;

        // The listener hears the new state before the animation begins.
        if (null != checkedChangeListener)
            checkedChangeListener.onCheckedChanged(this, checked);

        if (checked) {
            playCheckAnimation();
        } else {
            playUncheckAnimation();
        }
    }

    private void playCheckAnimation() {
        //初始化数字
        circleProgress = 0;
        // Both progresses start at 0, so during the circle phase drawTick resets the path each
        // frame and keeps it at the start point.
        tickProgress = 0;
        //圆动画,比例值0-1.2-1.0
        checkAnimator = ValueAnimator.ofFloat(0, 1.2f, 1.0f).setDuration(animDuration * 2 / 5);
        checkAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        //对号动画,比例值0-1
        tickAnimator = ValueAnimator.ofFloat(0, 1.0f).setDuration(animDuration * 3 / 5);
        tickAnimator.setInterpolator(new LinearInterpolator());

        tickAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                tickProgress = (float) valueAnimator.getAnimatedValue();
                /*//onDraw*/
                postInvalidate();
            }
        });

        checkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                /*//获取圆的比例值*/
                circleProgress = (float) valueAnimator.getAnimatedValue();
                //onDraw
                postInvalidate();
            }
        });
        // The tick animation waits for the circle animator to end, chaining the two phases.
        checkAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                /*//圆动画结束后开始对号动画*/
                tickAnimator.start();
            }
        });
        /*//画圆*/
        checkAnimator.start();
    }

    private void playUncheckAnimation() {
        circleProgress = 0;
        // tickProgress is left as is; no tick is drawn while unchecked because onDraw skips
        // drawTick.
        checkAnimator = ValueAnimator.ofFloat(1.0f, 0f).setDuration(animDuration * 2 / 5);
        checkAnimator.setInterpolator(new AccelerateInterpolator());
        checkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                circleProgress = (float) valueAnimator.getAnimatedValue();

                postInvalidate();
            }
        });
        checkAnimator.start();
    }

    /**
     * --------------------------------------------- 画线 --------------------------------------------------------------
     * 画对号
     *
     * @param canvas
     */
    private void drawTick(Canvas canvas) {
        //按进度得到当前应绘制的对号长度
        float progress = tickProgress * totalSegmentLength;

        //如果进度为 0.0F，重置路径
        if (Float.compare(tickProgress, 0.0F) == 0) {
            // The reset happens only on a frame where tickProgress is exactly 0, which starts a
            // fresh path at the start point.
            tickPath.reset();
            /*Start 点*/
            tickPath.moveTo(tickStart.x, tickStart.y);
        }
        // Example with the legs above: 0.75 gives 21.75 of length, past the first leg by 10.45, so
        // a fresh contour runs from start to mid and then 10.45/17.7 of the way toward end.
        if (progress > firstSegmentLength) {
            tickPath.moveTo(tickStart.x, tickStart.y);
            tickPath.lineTo(tickMid.x, tickMid.y);
            tickPath.lineTo(tickMid.x + (progress - firstSegmentLength) * (tickEnd.x - tickMid.x) / secondSegmentLength, tickMid.y + (tickEnd.y - tickMid.y) * (progress - firstSegmentLength) / secondSegmentLength);
        } else {
            // Within the first leg the line continues from the previous frame's end point, e.g.
            // 0.25 gives 7.25, reaching 7.25/11.3 of the way from start toward mid.
            tickPath.lineTo(tickStart.x + progress * (tickMid.x - tickStart.x) / firstSegmentLength, tickStart.y + progress * (tickMid.y - tickStart.y) / firstSegmentLength);
        }
        canvas.drawPath(tickPath, tickPaint);
    }

    /**
     * --------------------------------------------- 画圆环 --------------------------------------------------------------
     * 画边框
     *
     * @param canvas
     */
    private void drawBorder(Canvas canvas) {
        float radius;
        //比例大于1时，边框按比例放大
        if (circleProgress > 1) {
            // The border only grows, during overshoot; e.g. radius 15 at 1.2 is drawn at 18, while
            // at or below 1 it stays 15.
            radius = (float) this.radius * circleProgress;
        } else {
            radius = this.radius;
        }
        canvas.drawCircle(center, center, radius, borderPaint);
    }

    /**
     * --------------------------------------------- 画圆形背景 --------------------------------------------------------------
     * 画背景
     *
     * @param canvas
     */
    private void drawFill(Canvas canvas) {
        // At progress 1 the disc fills inside the border, e.g. 15 - 3 = 12 px; at 0 it has no
        // size.
        canvas.drawCircle(center, center, (radius - borderWidth) * circleProgress, fillPaint);
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    /**
     * @return true if the checkBox is checked, false otherwise.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Change the checked state of the view
     *
     * @param checked The new checked state
     */
    public void setChecked(boolean checked) {
        // Unanimated change; applyChecked with anim true gives the animated form.
        applyChecked(checked, false);
    }

    /**
     * @param checked
     * @param anim    是否加载动画
     */
    public void applyChecked(boolean checked, boolean anim) {
        cancelAnimations();
        this.checked = checked;
        //是否加载动画
        if (anim) {
            if (checked) {
                playCheckAnimation();
            } else {
                playUncheckAnimation();
            }
        } else {
            //重绘画布
            circleProgress = checked ? 1.0f : 0;
            // Jumps to the final look: full disc when checked, none when unchecked, and the tick
            // drawn whole.
            tickProgress = 1.0f;
            invalidate();
        }
        /*//状态变化监听*/
        if (checkedChangeListener != null) {
            // Called even when checked equals the current state.
            checkedChangeListener.onCheckedChanged(this, checked);
        }
    }

    private static final String KEY_INSTANCE_STATE = "InstanceState";

    public interface CheckedChangeListener {

        void onCheckedChanged(ZYSmoothCheckBox checkBox, boolean isChecked);

    }
}
