/*
 * RelativeLayout that switches between its own content children and a lazily created empty view,
 * and records the current state in viewStatus. The empty view is inflated and added on the first
 * showEmpty call and reused afterwards. Both show methods end in showOnly, which sets the
 * visibility of every child. A child added later keeps its own visibility until the next switch.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;

/**
 * 内容/空数据 状态切换布局(MultipleStatusView 的用法)
 */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    /**
     * Only these two states exist; getViewStatus returns one of them.
     */
    public static final int STATUS_EMPTY = 0x02;

    private View emptyView;
    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /** 显示空数据视图(布局含 empty_view_tv 文字)，隐藏内容 */
    public final void showEmpty() {
        viewStatus = STATUS_EMPTY;
        if (emptyView == null) {
            // Passing this as parent with attachToRoot false gives correct inflation without
            // attaching; the next line adds the view once with full-size layout params.
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.cview_status_empty, this, false);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showOnly(emptyView);
    }

    /** 显示空数据视图并设置提示文字 */
    public final void showEmpty(String message) {
        showEmpty();
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText(message);
    }

    /** 显示内容，隐藏状态视图 */
    public final void showContent() {
        viewStatus = STATUS_CONTENT;
        // null stands for no status view: all content children become visible and the empty view,
        // if it exists, becomes GONE.
        showOnly(null);
    }

    private void showOnly(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == emptyView) {
                // The empty view is shown only when it is the one requested; otherwise it is
                // hidden.
                child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
            } else {
                // Content children are visible only when no status view is requested.
                child.setVisibility(statusView == null ? View.VISIBLE : View.GONE);
            }
        }
    }
}
