/*
 * A ViewPager whose swiping can be turned off with setScanScroll. When it is off, the pager
 * neither intercepts nor handles touches, so drags reach the pages' children and never change the
 * page. setCurrentItem still switches pages from code.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils extends ViewPager {

    private boolean scrollEnabled=true;
    public ViewPagerUtils(@NonNull Context context) {
        super(context);
   }

   public ViewPagerUtils(Context context, AttributeSet attrs) {
       super(context, attrs);
   }
    //设置ViewPager是否可滑动
    public void setScanScroll(boolean scanScroll) {
        scrollEnabled = scanScroll;
    }
    //设置ViewPager的切换方法
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Only delegates, so programmatic page changes work whether swiping is on or off.
        super.setCurrentItem(item, smoothScroll);
    }
    //不可滑动时ViewPager不拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so when swiping is off the super methods are not called at all
        // and the pager's drag tracking never sees the gesture.
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEnabled&&super.onTouchEvent(event);
    }

}
