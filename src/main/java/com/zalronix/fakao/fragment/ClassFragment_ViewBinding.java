/*
 * Binds ClassFragment's annotated view fields to the inflated layout, routes clicks on the
 * my-class text to onViewClicked, and undoes all of this on unbind. The constructor looks up each
 * id and fails at once if one is missing. It keeps the clicked view so that unbind can remove its
 * listener. An instance can be unbound only once.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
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

public class ClassFragment_ViewBinding implements Unbinder {
    private ClassFragment target;
    /**
     * Kept only so that unbind can clear its click listener.
     */
    private View classMyClassView;

    @UiThread
    public ClassFragment_ViewBinding(final ClassFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws IllegalStateException, naming this field and method, if the id
        // is absent from the layout.
        view = Utils.findRequiredView(source, R.id.class_my_class, "field 'classMyClass' and method 'onViewClicked'");
        target.classMyClass = Utils.castView(view, R.id.class_my_class, "field 'classMyClass'", TextView.class);
        classMyClassView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.rvLive = Utils.findRequiredViewAsType(source, R.id.rvLive, "field 'rvLive'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail the check above.
        this.target = null;
        target.classMyClass = null;
        target.classRecycler = null;
        target.multipleStatusView = null;
        target.mRefreshLayout = null;
        target.topBarLayout = null;
        target.rvLive = null;
        // Removing the listener stops the view from holding on to the fragment after release.
        classMyClassView.setOnClickListener(null);
        classMyClassView = null;
    }
}
