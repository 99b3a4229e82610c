/*
 * Fills ZYIntroductionFragment.fragment_introduction from its layout and clears it on unbind;
 * unbind throws if called twice.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYIntroductionFragment_ViewBinding implements Unbinder {
    private ZYIntroductionFragment target;

    @UiThread
    public ZYIntroductionFragment_ViewBinding(ZYIntroductionFragment target, View source) {
        this.target = target;

        // Throws if the layout has no R.id.fragment_introduction view or that view is not an
        // ImageView.
        target.fragment_introduction = Utils.findRequiredViewAsType(source, R.id.fragment_introduction, "field 'fragment_introduction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYIntroductionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_introduction = null;
    }
}
