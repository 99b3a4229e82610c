package com.zalronix.fakao.customview.photoview;

import android.view.View;

/**
 * PhotoView 的回调定义
 */
public class PhotoViewAttacher {

    /** 点击图片，x/y 为点击处在图片内的相对位置(0~1) */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
