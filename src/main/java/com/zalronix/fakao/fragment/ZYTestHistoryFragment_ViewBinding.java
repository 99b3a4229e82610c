/*
 * ButterKnife binding for ZYTestHistoryFragment: the constructor looks up each required view by
 * id, stores it in the fragment's fields, and wires the select-all and delete views to the
 * fragment's onClick through debounced listeners. unbind reverses this by clearing the fields and
 * removing both listeners, and it may run only once.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYTestHistoryFragment_ViewBinding implements Unbinder {
    private ZYTestHistoryFragment target;

    /**
     * Kept so unbind can detach the click listeners after the fragment fields are nulled.
     */
    private View selectAllView;
    private View deleteView;

    @UiThread
    public ZYTestHistoryFragment_ViewBinding(final ZYTestHistoryFragment target, View source) {
        this.target = target;

        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.test_history_list_ptrlayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.test_history_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mEditLayout = Utils.findRequiredView(source, R.id.test_history_edit_layout, "field 'mEditLayout'");
        View view_selectAll = Utils.findRequiredView(source, R.id.test_history_selectall_view, "field 'mSelectAllView' and method 'onClick'");
        target.mSelectAllView = Utils.castView(view_selectAll, R.id.test_history_selectall_view, "field 'mSelectAllView'", TextView.class);
        selectAllView = view_selectAll;
        // The debouncing listener drops a click that comes right after another one, which keeps a
        // double tap from, for example, sending two delete requests.
        view_selectAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view_delete = Utils.findRequiredView(source, R.id.test_history_delete_layout, "field 'mDeleteLayout' and method 'onClick'");
        target.mDeleteLayout = view_delete;
        deleteView = view_delete;
        view_delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSelectCountView = Utils.findRequiredViewAsType(source, R.id.test_history_select_countview, "field 'mSelectCountView'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ZYTestHistoryFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPtrClassicFrameLayout = null;
        target.mRecyclerView = null;
        target.mEditLayout = null;
        target.mSelectAllView = null;
        target.mDeleteLayout = null;
        target.mSelectCountView = null;

        // Removing the listeners drops their references to the fragment held by the views.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
