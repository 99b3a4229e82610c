/*
 * A reusable empty-state panel that inflates its own layout with a picture, a message and a
 * clickable area. Callers set the picture, the background color and the text, and register a
 * listener that is told when the area is tapped.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;

public class EmptyView extends FrameLayout {
    private ImageView emptyPicView;
    private TextView emptyMsgView;
    private LinearLayout emptyLayout;
    private Context context;
    /**
     * The listener is read on every tap, so replacing it through setListener takes effect on the
     * next click; null means taps do nothing.
     */
    OnEmptyClickListener listener;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    /**
     * 初始化
     */
    private void initView(Context context) {
        this.context = context;
        // Attaches the inflated layout to this FrameLayout, so the findViewById lookups below
        // search that layout.
        inflate(context, R.layout.layout_empty_view, this);
        emptyPicView = (ImageView) findViewById(R.id.iv_empty_view);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_view);
        emptyMsgView = (TextView) findViewById(R.id.tv_empty_msg);
        // Only the inner LinearLayout is clickable, so taps outside it never reach the listener.
        emptyLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onEmptyViewClick();
                }
            }
        });
    }

    /**
     * 设置空白页图片
     */
    public void setEmptyPic(int resourceId) {
        emptyPicView.setImageResource(resourceId);
    }

    /**
     * 设置背景色
     */
    public void setBackColor(int resourceId) {
        // The value is handed straight to setBackgroundColor, which takes a packed color value.
        emptyLayout.setBackgroundColor(resourceId);
    }

    /**
     * 设置内容文字
     */
    public void setEmptyText(String s) {
        emptyMsgView.setText(s);
    }


    /**
     * 点击监听接口
     */

    public interface OnEmptyClickListener {
        void onEmptyViewClick();
    }

    /**
     * 点击监听设置
     *
     * @param listener 接口
     */
    public void setListener(OnEmptyClickListener listener) {
        this.listener = listener;
    }
}
