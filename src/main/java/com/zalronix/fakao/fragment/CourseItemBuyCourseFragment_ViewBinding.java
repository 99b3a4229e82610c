/*
 * Binds CourseItemBuyCourseFragment's three annotated view fields to the inflated layout and
 * clears them on unbind. Each lookup throws if its id is missing or its view has the wrong type,
 * so a layout mismatch fails as soon as the view is created. unbind can run only once; a second
 * call throws IllegalStateException.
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

public class CourseItemBuyCourseFragment_ViewBinding implements Unbinder {
    private CourseItemBuyCourseFragment target;

    @UiThread
    public CourseItemBuyCourseFragment_ViewBinding(CourseItemBuyCourseFragment target, View source) {
        this.target = target;
        // The quoted field name goes into the exception message when the lookup fails.
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseItemBuyCourseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeat call fail the check above.
        this.target = null;
        target.rvCourse = null;
        target.multipleStatusView = null;
        target.mRefreshLayout = null;
    }
}
