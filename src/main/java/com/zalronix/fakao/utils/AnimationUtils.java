/*
 * Slides a view sideways by 200 pixels with an AnimatorSet and, when the animation ends, shows or
 * hides a second view depending on a mode code. Mode 1 moves translationX from 200 to 0 over 700
 * ms and then makes the target VISIBLE. Mode 2 moves it from 0 to 200 over 700 ms and then sets
 * the target to GONE. Any other value jumps straight to 200 with zero duration and leaves the
 * target's visibility as it was.
 */
package com.zalronix.fakao.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {
    /**
     * 滑动动画
     * @param view 需要动画的视图
     * @param target 动画结束后改变可见性的视图
     * @param isVisible 1 滑入并显示, 2 滑出并隐藏, 其他值 立即移出
     */
    public static void animateSlide(View view, final View target, final int isVisible) {
        // If either view is null, the call does nothing and starts no animation.
        if (view != null && target != null) {
            AnimatorSet animatorSet = new AnimatorSet();//动画集合
            if (isVisible == 1) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 200, 0).setDuration(700));
            } else if (isVisible == 2) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, 200).setDuration(700));
            } else {
                animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, 200).setDuration(0));
            }

            animatorSet.start();//启动动画

            // Of the four callbacks, only the end callback does anything. It repeats the mode
            // check, so any mode other than 1 or 2 never changes the target. GONE, unlike
            // INVISIBLE, also removes the target from layout.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isVisible==1){
                        target.setVisibility(View.VISIBLE);
                    }else if (isVisible==2){
                        target.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

}
