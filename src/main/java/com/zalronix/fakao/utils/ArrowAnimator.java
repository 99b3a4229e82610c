/*
 * Rotates an ImageView by 90 degrees about its own centre over 100 ms: from 0 to 90 when
 * expanding, and from 90 back to 0 when collapsing.
 */
package com.zalronix.fakao.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ArrowAnimator {
    public static void rotateImage(ImageView expandableImg, boolean isExpand) {
        // The pivot is taken from the current size. Before layout, width and height are 0, so the
        // rotation would turn about the top-left corner.
        float pivotX = expandableImg.getWidth() / 2.0f;
        float pivotY = expandableImg.getHeight() / 2.0f;
        float fromDegrees = isExpand ? 0f : 90f;
        float toDegrees = isExpand ? 90f : 0f;

        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);

        //动画时间
        rotate.setDuration(100);
        // fillAfter keeps the final angle on screen once the animation ends. Without it, a view
        // animation snaps back to the view's unrotated state.
        rotate.setFillAfter(true);
        expandableImg.startAnimation(rotate);
    }
}
