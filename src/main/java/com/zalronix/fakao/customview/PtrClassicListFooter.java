/*
 * Footer view for PtrFrameLayout with one centred TextView. The library's UI callbacks set its
 * text: the load-more prompt on reset and prepare, the loading text when loading begins, and the
 * done text when it completes. While the finger drags, the text switches between the load-more and
 * release prompts.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 上拉加载更多的底部提示
 */
public class PtrClassicListFooter extends FrameLayout implements PtrUIHandler {

    private final TextView titleView;
    private String lastUpdateTimeKey;

    public PtrClassicListFooter(Context context) {
        this(context, null);
    }

    public PtrClassicListFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // 12 dp of vertical padding, converted to pixels.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(0, padding, 0, padding);
        titleView.setText(R.string.cview_ptr_load_more);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLastUpdateTimeKey(String key) {
        lastUpdateTimeKey = key;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        // The key is the class name alone, so two instances of the same class share one key.
        setLastUpdateTimeKey(object.getClass().getName());
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        titleView.setText(R.string.cview_ptr_load_more);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        titleView.setText(R.string.cview_ptr_load_more);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        titleView.setText(R.string.cview_ptr_loading);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        titleView.setText(R.string.cview_ptr_load_done);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The text changes only while a finger is down and the frame is in the prepare state. With
        // an offset of 120 px, a position of 150 shows the release prompt, and dragging back to
        // 100 restores the load-more prompt.
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            titleView.setText(ptrIndicator.getCurrentPosY() > frame.getOffsetToRefresh()
                    ? R.string.cview_ptr_release_load : R.string.cview_ptr_load_more);
        }
    }
}
