/*
 * Wires ZYDownloadsFragment's annotated view fields to views found in the layout, and routes
 * clicks on select-all and the delete button to the fragment's onClick through debounced
 * listeners. unbind reverses this by nulling the fields and detaching both listeners.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

public class ZYDownloadsFragment_ViewBinding implements Unbinder {
    private ZYDownloadsFragment target;

    private View selectAllView;
    private View btnDeleteView;

    @UiThread
    public ZYDownloadsFragment_ViewBinding(final ZYDownloadsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field if the id is absent from the
        // layout.
        target.myListview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'myListview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
        target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
        // The view is kept so that unbind can detach its listener later.
        selectAllView = view;
        // The debouncing listener drops rapid repeat clicks, so one burst of taps triggers at most
        // one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xiazailayhout = Utils.findRequiredViewAsType(source, R.id.xiazailayhout, "field 'xiazailayhout'", LinearLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYDownloadsFragment target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myListview = null;
        target.selectAll = null;
        target.delete = null;
        target.btnDelete = null;
        target.xiazailayhout = null;
        target.multipleStatusView = null;

        selectAllView.setOnClickListener(null);
        selectAllView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;

    }
}
