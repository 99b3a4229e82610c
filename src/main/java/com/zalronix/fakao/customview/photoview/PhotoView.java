/*
 * An image view that fits the picture centred and reports single taps on the picture as positions
 * relative to it. Every touch goes to a GestureDetector first. A confirmed single tap is mapped
 * through getDisplayRect into the 0 to 1 range and sent to the OnPhotoTapListener. Taps on the
 * empty area around the picture are not reported.
 */
package com.zalronix.fakao.customview.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 全屏看图：图片居中适配，点击回调
 */
public class PhotoView extends AppCompatImageView {

    private PhotoViewAttacher.OnPhotoTapListener photoTapListener;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener == null) {
                    return false;
                }
                // For example, a 1000x500 image in a 1080x1920 view is shown at 1080x540 with its
                // top at 690. A tap at (540, 960) gives x = 0.5 and y = (960 - 690) / 540 = 0.5,
                // while a tap above 690 falls outside and returns false.
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoView.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /** 图片当前显示区域 */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The image matrix holds the fit-centre scale and offset. Padding is added because the
        // matrix works in content coordinates, not view coordinates.
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first. The ImageView's own handling gets only the events
        // the detector does not consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
