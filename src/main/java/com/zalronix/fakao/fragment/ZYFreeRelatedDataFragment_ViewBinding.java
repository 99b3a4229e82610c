/*
 * Fills ZYFreeRelatedDataFragment.rvSubject from its layout and clears it again on unbind; unbind
 * throws if called twice.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYFreeRelatedDataFragment_ViewBinding implements Unbinder {
    private ZYFreeRelatedDataFragment target;

    @UiThread
    public ZYFreeRelatedDataFragment_ViewBinding(ZYFreeRelatedDataFragment target, View source) {
        this.target = target;

        // Throws if the layout has no R.id.rvSubject view or that view is not a RecyclerView.
        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvSubject, "field 'rvSubject'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYFreeRelatedDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubject = null;
    }
}
