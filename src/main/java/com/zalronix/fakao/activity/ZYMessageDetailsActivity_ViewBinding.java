/*
 * Binds the message-details activity: the four text views are looked up by id and stored in its
 * fields, and the title-bar back button gets a debouncing click listener that calls the activity's
 * onClick. The back view is kept only so unbind can remove its listener. unbind clears the fields
 * and throws if the binding was already cleared.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYMessageDetailsActivity_ViewBinding implements Unbinder {
    private ZYMessageDetailsActivity target;

    private View viewTopTitleBack;

    @UiThread
    public ZYMessageDetailsActivity_ViewBinding(ZYMessageDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYMessageDetailsActivity_ViewBinding(final ZYMessageDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTopTitleTv'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.message_detail_title, "field 'mTitleView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.message_detail_time, "field 'mTimeView'", TextView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.message_detail_content, "field 'mContentView'", TextView.class);
        // The back view has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        viewTopTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMessageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mTitleView = null;
        target.mTimeView = null;
        target.mContentView = null;

        viewTopTitleBack.setOnClickListener(null);
        viewTopTitleBack = null;
    }
}
