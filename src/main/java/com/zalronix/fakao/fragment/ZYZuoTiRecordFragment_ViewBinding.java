/*
 * Binds the three views of ZYZuoTiRecordFragment's layout to its fields by id, and unbind sets
 * them back to null. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

public class ZYZuoTiRecordFragment_ViewBinding implements Unbinder {
    private ZYZuoTiRecordFragment target;

    @UiThread
    public ZYZuoTiRecordFragment_ViewBinding(ZYZuoTiRecordFragment target, View source) {
        this.target = target;

        target.zuotiRecordRv = Utils.findRequiredViewAsType(source, R.id.zuoti_record_rv, "field 'zuotiRecordRv'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYZuoTiRecordFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zuotiRecordRv = null;
        target.multipleStatusView = null;
        target.mRefreshLayout = null;
    }
}
