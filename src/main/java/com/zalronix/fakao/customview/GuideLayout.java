/*
 * Draws a translucent dark mask with see-through holes over a list of registered views, then
 * outlines each hole with a dashed white border. The mask is painted into an off-screen bitmap the
 * size of the display. Each view's on-screen rectangle is cleared out of that bitmap, the bitmap
 * is drawn, and then the borders go directly onto the view canvas so they sit on top of the mask.
 * When the layout is detached the bitmap is released, and it is created again on the next attach.
 */
package com.zalronix.fakao.customview;

import com.zalronix.fakao.utils.CommonUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;


import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 *
 */
public class GuideLayout extends RelativeLayout {


    /**
     * 需要引导的view列表
     */
    private List<View> highlightViews = new ArrayList<>();
    /**
     * 蒙层画笔
     */
    private Paint maskPaint;
    /**
     * 边框画笔
     */
    private Paint borderPaint;

    /**
     * 获取当前view左边及顶部位置,需要减去状态栏高度
     */
    private Rect viewRect = new Rect();
    /**
     * 绘制边框范围,view向四边扩展边距
     */
    private Rect borderRect = new Rect();

    /**
     * This bitmap has the display's pixel size and is drawn at the origin, so the mask covers the
     * whole screen whatever size the layout has.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    /**
     * Subtracted from each view rectangle only when fullScreen is false.
     */
    private int statusBarHeight;
    /**
     * 绘制边框扩展边距
     */
    private int highlightPadding;
    /**
     * True means view coordinates are used as they are. False shifts them up by the status bar
     * height, because this layout then starts below the status bar.
     */
    private boolean fullScreen = true;

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GuideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context context = getContext();
        statusBarHeight = CommonUtils.getStatusBarHeight(context);
        highlightPadding = CommonUtils.dp2px(context, 3.0F);
        // A ViewGroup skips onDraw by default, so without this line neither the mask nor the
        // borders would be painted.
        setWillNotDraw(false);
        Point point = new Point();
        point.x = this.getResources().getDisplayMetrics().widthPixels;
        point.y = this.getResources().getDisplayMetrics().heightPixels;
        //透明色背景
        bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //初始化边框画笔
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(CommonUtils.dp2px(getContext(), 1.0F));
        borderPaint.setPathEffect(new DashPathEffect(new float[]{

                CommonUtils.dp2px(context, 3.0F),

                CommonUtils.dp2px(context, 3.0F)}, 0));

        //透明
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        // CLEAR mode makes every pixel this paint touches fully transparent, and that is how the
        // holes are cut in the mask bitmap. Its color has no effect.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * Returns this so calls can be chained. The same view can be added twice, and it is then drawn
     * twice.
     */
    public GuideLayout addHighlightView(View view) {
        this.highlightViews.add(view);
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is reset and refilled with semi-transparent black on every frame, so holes
        // from views that moved or were removed do not stay behind.
        bitmap.eraseColor(Color.TRANSPARENT);
        bitmapCanvas.drawColor(0xBB000000);

        if (highlightViews != null && highlightViews.size() > 0) {
            for (int i = 0; i < highlightViews.size(); i++) {
                // getGlobalVisibleRect gives coordinates relative to the window. With a status bar
                // height of 72, a view whose top is 300 has its hole cut at 228 when fullScreen is
                // false.
                highlightViews.get(i).getGlobalVisibleRect(viewRect);
                if (!fullScreen) {
                    viewRect.offset(0, -statusBarHeight);
                }
                bitmapCanvas.drawRect(viewRect, maskPaint);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, null);

        // A second pass is needed because the borders must be drawn after the mask bitmap.
        // Otherwise the bitmap would paint over them.
        if (highlightViews != null && highlightViews.size() > 0) {
            for (int i = 0; i < highlightViews.size(); i++) {
                highlightViews.get(i).getGlobalVisibleRect(viewRect);
                if (!fullScreen) {
                    viewRect.offset(0, -statusBarHeight);
                }

                // The border grows by highlightPadding pixels on each side. With a padding of 6,
                // the rectangle (100,200,300,260) becomes (94,194,306,266).
                borderRect.set(viewRect.left - highlightPadding, viewRect.top - highlightPadding, viewRect.right + highlightPadding, viewRect.bottom + highlightPadding);
                canvas.drawRect(borderRect, borderPaint);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the bitmap released in onDetachedFromWindow and points the existing canvas at
        // it. On the first attach the bitmap from init already exists, so nothing happens.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
            bitmapCanvas.setBitmap(bitmap);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            clearFocus();
            // After detach the bitmap is null; it is created again when the layout is attached
            // to a window again.
            bitmapCanvas.setBitmap(null);
            bitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * List.remove deletes only the first matching entry, and a view that was never added is
     * ignored.
     */
    public void removeHighlightView(View view) {
        try {
            highlightViews.remove(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used on the next draw. This method does not call invalidate, so the change shows only when
     * the layout is redrawn.
     */
    public void setFullScreen(boolean full) {
        this.fullScreen = full;
    }

}
