/*
 * Fills the list, status view and refresh layout fields of ZYItemMoKaoPreviousFragment from its
 * layout, and clears them on unbind. The fragment's initView reads all three, so they must be
 * bound before it runs. A second unbind throws.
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

public class ZYItemMoKaoPreviousFragment_ViewBinding implements Unbinder {
    private ZYItemMoKaoPreviousFragment target;

    @UiThread
    public ZYItemMoKaoPreviousFragment_ViewBinding(ZYItemMoKaoPreviousFragment target, View source) {
        this.target = target;

        // Each field needs a view with this id and exactly this type in the layout, or
        // findRequiredViewAsType throws naming the quoted field.
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYItemMoKaoPreviousFragment target = this.target;
        // Nulling target before clearing the fields makes any repeated call fail fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourse = null;
        target.multipleStatusView = null;
        target.mRefreshLayout = null;
    }
}
