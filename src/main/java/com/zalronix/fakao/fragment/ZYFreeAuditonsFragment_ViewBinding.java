/*
 * Assigns ZYFreeAuditonsFragment's two bound views from the layout and nulls them again on unbind.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYFreeAuditonsFragment_ViewBinding implements Unbinder {
    private ZYFreeAuditonsFragment target;

    @UiThread
    public ZYFreeAuditonsFragment_ViewBinding(ZYFreeAuditonsFragment target, View source) {
        this.target = target;

        target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
        target.Rela = Utils.findRequiredViewAsType(source, R.id.Rela, "field 'Rela'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYFreeAuditonsFragment target = this.target;
        // target doubles as the bound flag, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
        target.Rela = null;
    }
}
