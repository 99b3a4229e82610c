/*
 * Switches a frame layout between a content view, an error view and an empty-data view. The
 * constructor inflates the error layout and then the empty layout into this view, so they sit at
 * child indices 0 and 1, ahead of the content child declared in XML at index 2. onFinishInflate
 * captures those three children and hides all but the last. setStatus, showEmpty, showNormal and
 * updateStatus store the status and call showStatusViews, which shows one view and hides the other
 * two.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.zalronix.fakao.R;

/**
 * 此布局为一个状态管理, 配置三种状态: 正常, 错误, 空数据
 * app状态信息,默认为正常
 */

public class StatusLayout extends FrameLayout {

    private static final String TAG = "StatusLayout";
    private View errorView;
    private View emptyView;
    private View contentView;

    private ImageView emptyImgView;
    private TextView emptyMsgView;


    public enum StatusType {
        NORMAL, ERROR, EMPTY;
    }

    /**
     * Starts as NORMAL to match onFinishInflate, which leaves only the content view visible. A
     * first updateStatus(NORMAL) therefore only logs.
     */
    private StatusType status = StatusType.NORMAL;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoadingLayout, 0, 0);
        try {
            // 索引 1: 错误布局, 索引 2: 空数据布局
            int errorLayoutId = a.getResourceId(1, R.layout.loadstate_layout);
            int emptyLayoutId = a.getResourceId(2, R.layout.empty_layout);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Order matters: the error layout goes in first and lands at index 0, and the empty
            // layout lands at index 1. Swapping these two calls would make onFinishInflate treat
            // each view as the other.
            inflater.inflate(errorLayoutId, this, true);
            inflater.inflate(emptyLayoutId, this, true);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int cCount = getChildCount();
        // With one content child the count is 3: two inflated views plus the content. A second
        // content child makes it 4 and throws.
        if (cCount > 3) {
            throw new IllegalStateException("child count must be one");
        }
        // With no content child, the fields stay null and every method below checks for null.
        // Status changes then only update the stored value.
        if (cCount > 2) {
            errorView = getChildAt(0);
            emptyView = getChildAt(1);
            contentView = getChildAt(2);

            // The empty layout must contain these ids. If it doesn't, findViewById returns null
            // and the empty message and image setters do nothing.
            emptyMsgView = (TextView) emptyView.findViewById(R.id.nodata_msg_view);
            emptyImgView = (ImageView) emptyView.findViewById(R.id.nodata_src_view);
        }
        // 只保留最后一个子视图(内容)可见
        for (int i = 0; i < cCount - 1; i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
    }

    public void showEmpty() {
        setStatus(StatusType.EMPTY);
    }

    public void showNormal() {
        setStatus(StatusType.NORMAL);
    }

    /**
     * 设置状态
     */
    public void setStatus(StatusType newStatus) {
        status = newStatus;
        showStatusViews(status);
    }

    /**
     * 修改状态, 状态相同时只记录日志
     */
    public void updateStatus(StatusType newStatus, String msg, String erroeDetail) {
        // Unlike setStatus, passing the current status again skips the visibility refresh.
        if (status != newStatus) {
            status = newStatus;
            showStatusViews(status);
        } else {
            Log.d(TAG, "setStatus: status is same : " + newStatus);
        }
    }

    /**
     * 获取状态信息
     */
    public StatusType getStatus() {
        return status;
    }

    public void setEmptyMsg(@StringRes int resid) {
        if (emptyMsgView != null) {
            emptyMsgView.setText(resid);
        }
    }

    public void setEmptyImg(@DrawableRes int resid) {
        if (emptyImgView != null) {
            emptyImgView.setImageResource(resid);
        }
    }

    public void setEmptyMsg(String msg) {
        if (emptyMsgView != null) {
            emptyMsgView.setText(msg);
        }
    }

    public void setOnEmptyViewClickListener(OnClickListener onClickListener) {
        // The listener goes on the empty layout's root view, so a tap anywhere on the empty view
        // triggers it.
        if (emptyView != null) {
            emptyView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Each branch sets all three views, so the result depends only on the new status, not on which
     * view was visible before.
     */
    private void showStatusViews(StatusType newStatus) {
        if (newStatus == StatusType.NORMAL) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
        } else if (newStatus == StatusType.ERROR) {
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        } else if (newStatus == StatusType.EMPTY) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        }
    }
}
