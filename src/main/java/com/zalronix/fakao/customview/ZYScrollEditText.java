/*
 * An EditText for multi-line input that keeps vertical drags for itself while its text can still
 * scroll, then hands the rest of the gesture to a scrolling parent once the text hits its top or
 * bottom. Each measure recomputes whether scrolling is possible, and the edge flag stays set until
 * the next finger-down.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * description：可滑动的EditText；
 */
public class ZYScrollEditText extends AppCompatEditText {

    private boolean scrollable;//#是否可以滑动
    private int maxScrollY;//#最大可滑动距离
    private boolean edgeReached = false;//#是否滑动到边界

    public ZYScrollEditText(Context context) {
        super(context);
        initView();
    }

    public ZYScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZYScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on each measure because the text height or view size may have changed.
        scrollable = computeScrollable();
    }

    /**
     * 滑动到边界后，取消本次手势后续的事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //新手势开始时重置边界标识
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            edgeReached = false;
        }
        //当滑动到边界或到底部时不再处理滑动事件
        if (edgeReached) {
            // After the edge, the remaining events of the gesture arrive as CANCEL, so this view
            // stops tracking while the parent scrolls.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据是否可滑动，决定是否禁止外层view拦截事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While scrollable and away from an edge, the parent is told again on every event not to
        // intercept.
        boolean touchEvent = super.onTouchEvent(event);
        //#scrollable表示此view是否可滑动
        if (scrollable) {
            //#当此view滚动到边界时,不再拦截事件,使外层view得到滑动事件
            if (!edgeReached) {
                //#表示不将事件传给外层，由自己处理
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            //#此view不可滑动
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return touchEvent;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Reaching t of 0 or maxScrollY releases the parent and marks the edge for the rest of the
        // gesture.
        super.onScrollChanged(l, t, oldl, oldt);
        //#当拖动到底部或者到顶部时，让外层viewgroup可以截获事件
        if (t == maxScrollY || t == 0) {
            //#访问到顶部或底部,不再将事件传给子view
            getParent().requestDisallowInterceptTouchEvent(false);
            //#标识已经滑动到边界
            edgeReached = true;
        }
    }

    /**
     * #计算此view是否可以滚动
     *
     * @return might be scrollable true, nor false
     */
    private boolean computeScrollable() {
        //scrollY代表上下滚动的距离，scrollX代表左右滚动的距离
        //此处由于仅支持上下滚动，故仅处理scrollY
        int scrollY = getScrollY();
        //getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom()获取此view的内容显示区高度，getLayout().getHeight()为获取内容实际高度
        maxScrollY = getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        //如果无需滚动，直接返回false
        if (maxScrollY == 0) {
            return false;
        }
        // Example: text laid out 500 px tall in a 300 px view with 20 px top and bottom padding
        // gives maxScrollY 240, so scrollY 0 counts as scrollable; text shorter than the area
        // gives a negative value and false at scrollY 0.
        return scrollY > 0 || scrollY < maxScrollY - 1;
    }
}
