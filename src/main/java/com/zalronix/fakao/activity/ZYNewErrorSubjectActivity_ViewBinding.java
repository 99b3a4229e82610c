/*
 * Connects ZYNewErrorSubjectActivity's four view fields and its back handler to the layout. Only
 * the back image gets a click listener, which forwards to onViewClicked; the title, tab layout and
 * pager are plain typed lookups. unbind clears those fields and the listener and may be called
 * only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;

public class ZYNewErrorSubjectActivity_ViewBinding implements Unbinder {
    private ZYNewErrorSubjectActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View topTitleBackView;

    @UiThread
    public ZYNewErrorSubjectActivity_ViewBinding(ZYNewErrorSubjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYNewErrorSubjectActivity_ViewBinding(final ZYNewErrorSubjectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onViewClicked'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBackView = view;
        // The debounced listener ignores a repeat tap that comes before it re-enables on the main
        // thread, so finish is not called twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYNewErrorSubjectActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleBack = null;
        target.topTitleContentTv = null;
        target.tabLayout = null;
        target.vpPager = null;

        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
    }
}
