/*
 * Binds ZYLivePlaybackActivity's four annotated views from the layout and wires clicks on the back
 * image to the no-argument onClick. Each lookup fails with the quoted field description if the id
 * is missing or the view has another type. unbind may run only once: it nulls the fields and
 * detaches the listener, so the views no longer refer to the activity.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYLivePlaybackActivity_ViewBinding implements Unbinder {
    private ZYLivePlaybackActivity target;

    private View viewLiveImage;

    @UiThread
    public ZYLivePlaybackActivity_ViewBinding(ZYLivePlaybackActivity target) {
        // With no source given, lookups search the window's decor view, so the layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYLivePlaybackActivity_ViewBinding(final ZYLivePlaybackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.live_image, "field 'liveImage' and method 'onClick'");
        target.liveImage = Utils.castView(view, R.id.live_image, "field 'liveImage'", ImageView.class);
        viewLiveImage = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is ignored because the target handler takes no arguments.
                target.onClick();
            }
        });
        target.liveText = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", TextView.class);
        target.liveExListview = Utils.findRequiredViewAsType(source, R.id.live_exListview, "field 'liveExListview'", ExpandableListView.class);
        target.noClassLinear = Utils.findRequiredViewAsType(source, R.id.no_class_linear, "field 'noClassLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYLivePlaybackActivity target = this.target;
        // A second call fails because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveImage = null;
        target.liveText = null;
        target.liveExListview = null;
        target.noClassLinear = null;

        // Detaching the listener releases the listener's hold on the activity.
        viewLiveImage.setOnClickListener(null);
        viewLiveImage = null;
    }
}
