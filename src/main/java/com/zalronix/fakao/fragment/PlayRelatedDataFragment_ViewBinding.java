/*
 * The constructor fills the fragment's rvSubject and multipleStatusView fields from the root view,
 * and unbind clears them again.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.R;

/**
 * Binds PlayRelatedDataFragment's views; written in the generated ButterKnife style.
 */
public class PlayRelatedDataFragment_ViewBinding implements Unbinder {
    private PlayRelatedDataFragment target;


    @UiThread
    public PlayRelatedDataFragment_ViewBinding(final PlayRelatedDataFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is not found under source or the view is of
        // another type. The quoted text goes into that message.
        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rvSubject, "field 'rvSubject'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayRelatedDataFragment target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubject = null;
        target.multipleStatusView = null;
    }
}
