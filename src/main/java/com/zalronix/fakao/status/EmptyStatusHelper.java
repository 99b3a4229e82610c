/*
 * Shows a text notice over or in place of a content view, with no layout file. The first
 * showMessage walks up from the content view to the nearest view whose parent is a FrameLayout,
 * LinearLayout, RelativeLayout or ConstraintLayout. It inserts a gray, centered TextView right
 * after that view with a copy of its layout params. Later calls reuse that TextView. restore hides
 * it and, when the parent is a LinearLayout, shows the hidden view again.
 */
package com.zalronix.fakao.status;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 空状态提示：在给定的内容视图处显示一行提示文字（如“暂无数据”），restore() 恢复内容。
 * 提示视图用代码创建，放在内容视图的同级位置并沿用它的布局参数，不需要布局文件。
 */
public class EmptyStatusHelper {
    private final View contentView;
    /** 提示文字插入的位置：内容视图，或其最近一个能容纳额外子视图的祖先。 */
    private View anchorView;
    /**
     * Created on the first successful showMessage. While it is null, restore has nothing to undo.
     */
    private TextView messageView;
    /** 父布局是 LinearLayout 时提示顶替内容的位置，内容需隐藏；其余父布局中提示叠在内容之上。 */
    private boolean replacesContent;

    public EmptyStatusHelper(View contentView) {
        this.contentView = contentView;
    }

    /**
     * 显示提示文字。
     */
    public void showMessage(String message) {
        // If no suitable parent is found, the message is dropped and the next call tries again.
        if (messageView == null && !attachMessageView()) {
            return;
        }
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        if (replacesContent) {
            // The hidden view may be an ancestor of the content view rather than the content
            // itself. GONE lets the notice take its space.
            anchorView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏提示，恢复内容视图。
     */
    public void restore() {
        if (messageView == null) {
            return;
        }
        messageView.setVisibility(View.GONE);
        if (replacesContent) {
            anchorView.setVisibility(View.VISIBLE);
        }
    }

    private boolean attachMessageView() {
        View anchor = contentView;
        // The walk stops at the first view whose parent passes isContainer, or when the parent is
        // not a ViewGroup. A view inside a custom ViewGroup inside a FrameLayout therefore anchors
        // on that custom ViewGroup.
        while (anchor != null && anchor.getParent() instanceof ViewGroup
                && !isContainer((ViewGroup) anchor.getParent())) {
            anchor = (View) anchor.getParent();
        }
        // A detached view, or a chain that ends without a container, yields false and nothing is
        // added.
        if (anchor == null || !(anchor.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) anchor.getParent();
        anchorView = anchor;
        replacesContent = parent instanceof LinearLayout;

        messageView = new TextView(contentView.getContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.GRAY);
        messageView.setTextSize(15);
        // 不拦截点击，叠在列表上时下拉刷新等手势仍交给内容视图。
        messageView.setClickable(false);
        ViewGroup.LayoutParams lp = anchor.getLayoutParams();
        // The notice goes right after the anchor. In a LinearLayout it takes the anchor's slot
        // once the anchor is GONE; in the other layouts it is drawn later and so appears on top.
        int index = parent.indexOfChild(anchor) + 1;
        if (lp != null) {
            // A copy gives the notice the same size, margins, constraints or rules as the anchor
            // without the two views sharing one params object.
            parent.addView(messageView, index, copyLayoutParams(lp));
        } else {
            // Without params, addView lets the parent generate its default params.
            parent.addView(messageView, index);
        }
        return true;
    }

    /**
     * instanceof also accepts subclasses, so a ScrollView, which extends FrameLayout, counts as a
     * container.
     */
    private static boolean isContainer(ViewGroup parent) {
        return parent instanceof FrameLayout || parent instanceof LinearLayout
                || parent instanceof RelativeLayout
                || parent instanceof ConstraintLayout;
    }

    /**
     * Order matters because the LinearLayout and ConstraintLayout params classes extend
     * MarginLayoutParams. Checking the margin type first would lose their weight, gravity or
     * constraint fields.
     */
    private static ViewGroup.LayoutParams copyLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            return new LinearLayout.LayoutParams((LinearLayout.LayoutParams) lp);
        } else if (lp instanceof ConstraintLayout.LayoutParams) {
            return new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) lp);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) lp);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new ViewGroup.LayoutParams(lp);
    }
}
