/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout. The
 * constructor looks up each id in the source view and fails if a view is missing or has the wrong
 * type. Clicks on the back image go through a debouncing listener to target.onClick. unbind
 * reverses all of this once: it nulls the fields and the listener, and it throws if it is called
 * again.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYLiNianZhenTiActivity_ViewBinding implements Unbinder {
    private ZYLiNianZhenTiActivity target;

    private View viewLnztJtImage;

    @UiThread
    public ZYLiNianZhenTiActivity_ViewBinding(ZYLiNianZhenTiActivity target) {
        // Without an explicit source, the window's decor view is searched, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYLiNianZhenTiActivity_ViewBinding(final ZYLiNianZhenTiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this quoted description when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
        target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
        viewLnztJtImage = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so a
        // burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
        target.subjectListRecyclerview = Utils.findRequiredViewAsType(source, R.id.subject_list_recyclerview, "field 'subjectListRecyclerview'", RecyclerView.class);
        target.subjectListPtrlayout = Utils.findRequiredViewAsType(source, R.id.subject_list_ptrlayout, "field 'subjectListPtrlayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYLiNianZhenTiActivity target = this.target;
        // A second call fails fast because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnztJtImage = null;
        target.questionsTitle = null;
        target.subjectListRecyclerview = null;
        target.subjectListPtrlayout = null;

        // Removing the listener drops its reference to the target activity.
        viewLnztJtImage.setOnClickListener(null);
        viewLnztJtImage = null;
    }
}
