/*
 * Wires the message-center activity to its layout: the constructor looks up each required view by
 * id in the source view and stores it in the activity's fields, and five views get click listeners
 * that forward to the activity's onClick. Each clickable view is also kept in a field here so
 * unbind can detach its listener later. The one-argument constructor uses the window's decor view
 * as the source. unbind clears every field and listener and throws if called a second time.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

public class ZYMessageCenterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind; the views below are held only so their listeners
     * can be removed then.
     */
    private ZYMessageCenterActivity target;

    private View viewRightBack;
    private View viewBtnDelete;
    private View viewRightDelete;
    private View viewAllRead;
    private View viewSelectAll;

    @UiThread
    public ZYMessageCenterActivity_ViewBinding(ZYMessageCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYMessageCenterActivity_ViewBinding(final ZYMessageCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time, naming the field in its message, when the id
        // is missing or the view has another type.
        target.activityMessageCenterRv = Utils.findRequiredViewAsType(source, R.id.activity_message_center_rv, "field 'activityMessageCenterRv'", RecyclerView.class);
        target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
        target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mBtnDelete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
        target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
        viewBtnDelete = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, and every
        // bound click goes to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
        target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'top_title_right_delete' and method 'onClick'");
        target.top_title_right_delete = Utils.castView(view, R.id.top_title_right_delete, "field 'top_title_right_delete'", TextView.class);
        viewRightDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.top_title_right_content_tv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'top_title_right_content_tv'", TextView.class);
        // The back and all-read views only get click handlers, so no activity field is assigned
        // for them.
        view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
        viewRightBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAllRead, "method 'onClick'");
        viewAllRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMessageCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind fails the check above and throws.
        this.target = null;

        target.activityMessageCenterRv = null;
        target.mTvSelectNum = null;
        target.mBtnDelete = null;
        target.btn_delete = null;
        target.mSelectAll = null;
        target.top_title_right_delete = null;
        target.mLlMycollectionBottomDialog = null;
        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
        target.top_title_right_content_tv = null;

        // Listeners are removed so the views no longer reach the activity through these callbacks.
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewRightDelete.setOnClickListener(null);
        viewRightDelete = null;
        viewRightBack.setOnClickListener(null);
        viewRightBack = null;
        viewAllRead.setOnClickListener(null);
        viewAllRead = null;
    }
}
