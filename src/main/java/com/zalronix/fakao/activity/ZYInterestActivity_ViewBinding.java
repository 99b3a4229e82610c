/*
 * Binds ZYInterestActivity's two option fields to views found under a root view and sends taps on
 * both to the activity's onClick through debouncing listeners; unbind reverses this and can
 * succeed only once.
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

public class ZYInterestActivity_ViewBinding implements Unbinder {
    private ZYInterestActivity target;
    private View viewStrYijiJianZaoShi;
    private View viewStrErjiJianZaoShi;

    @UiThread
    public ZYInterestActivity_ViewBinding(ZYInterestActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYInterestActivity_ViewBinding(final ZYInterestActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing, and castView throws if the view is not a TextView; the
        // description names the field and method in the error.
        view = Utils.findRequiredView(source, R.id.strYijiJianZaoShi, "field 'strYijiJianZaoShi' and method 'onClick'");
        target.strYijiJianZaoShi = Utils.castView(view, R.id.strYijiJianZaoShi, "field 'strYijiJianZaoShi'", TextView.class);
        viewStrYijiJianZaoShi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.strErjiJianZaoShi, "field 'strErjiJianZaoShi' and method 'onClick'");
        target.strErjiJianZaoShi = Utils.castView(view, R.id.strErjiJianZaoShi, "field 'strErjiJianZaoShi'", TextView.class);
        viewStrErjiJianZaoShi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYInterestActivity target = this.target;
        // A second unbind throws here instead of touching cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.strYijiJianZaoShi = null;
        target.strErjiJianZaoShi = null;

        // Listeners are detached through the separately kept view references, because the
        // activity's fields were already nulled above.
        viewStrYijiJianZaoShi.setOnClickListener(null);
        viewStrYijiJianZaoShi = null;
        viewStrErjiJianZaoShi.setOnClickListener(null);
        viewStrErjiJianZaoShi = null;
    }
}
