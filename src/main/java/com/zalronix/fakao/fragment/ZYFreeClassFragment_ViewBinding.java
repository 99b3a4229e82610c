/*
 * Binds the views of ZYFreeClassFragment's layout into that fragment's fields and attaches a click
 * handler to the study image, then undoes both in unbind. The constructor looks up each id under
 * the given root view and stores the result on the target. unbind clears those fields, removes the
 * listener and forgets the target. Construction comes first, and unbind may be called only once
 * per instance.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYFreeClassFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared there; nulling it in unbind is how a second
     * call is detected.
     */
    private ZYFreeClassFragment target;

    /**
     * Kept apart from the target field so unbind can still detach the listener after
     * target.studyGuihuImage has been nulled.
     */
    private View studyGuihuView;

    @UiThread
    public ZYFreeClassFragment_ViewBinding(final ZYFreeClassFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and type under source; findRequiredViewAsType
        // throws otherwise, and the quoted text names the field in that error.
        target.Audition = Utils.findRequiredViewAsType(source, R.id.Audition, "field 'Audition'", LinearLayout.class);
        target.ClassroomRecycler = Utils.findRequiredViewAsType(source, R.id.Classroom_Recycler, "field 'ClassroomRecycler'", RecyclerView.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", PtrClassicFrameLayout.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
        target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.ClassroomFreeRecycler = Utils.findRequiredViewAsType(source, R.id.Classroom_free_Recycler, "field 'ClassroomFreeRecycler'", RecyclerView.class);
        target.FreeClassLinear = Utils.findRequiredViewAsType(source, R.id.FreeClass_linear, "field 'FreeClassLinear'", LinearLayout.class);
        target.openFreeClass = Utils.findRequiredViewAsType(source, R.id.open_free_class, "field 'openFreeClass'", LinearLayout.class);
        target.freeClassLinear = Utils.findRequiredViewAsType(source, R.id.free_class_linear, "field 'freeClassLinear'", LinearLayout.class);
        // One view serves both the field and the click handler, so it is fetched once as a plain
        // View and then cast for the field.
        View view = Utils.findRequiredView(source, R.id.study_guihu_image, "field 'studyGuihuImage' and method 'onViewClicked'");
        target.studyGuihuImage = Utils.castView(view, R.id.study_guihu_image, "field 'studyGuihuImage'", ImageView.class);
        studyGuihuView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first makes a repeated unbind throw instead of
        // quietly doing nothing.
        ZYFreeClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Audition = null;
        target.ClassroomRecycler = null;
        target.pullToRefresh = null;
        target.noDataImg = null;
        target.network = null;
        target.textView = null;
        target.topBarLayout = null;
        target.ClassroomFreeRecycler = null;
        target.FreeClassLinear = null;
        target.openFreeClass = null;
        target.freeClassLinear = null;
        target.studyGuihuImage = null;

        // Removing the listener drops the anonymous handler's reference to the fragment, so the
        // view no longer keeps it reachable.
        studyGuihuView.setOnClickListener(null);
        studyGuihuView = null;
    }
}
