/*
 * Binds ZYInvoiceExpressActivity's fields to views under a root and routes clicks on the back
 * button and the tracking-number text to onViewClicked through debouncing listeners. unbind may be
 * called once; it clears the five fields and removes both listeners.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.StatusLayout;

public class ZYInvoiceExpressActivity_ViewBinding implements Unbinder {
    private ZYInvoiceExpressActivity target;

    private View expressNumberView;
    private View backView;

    @UiThread
    public ZYInvoiceExpressActivity_ViewBinding(ZYInvoiceExpressActivity target) {
        // Searches the whole window through its decor view, so the activity's layout must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYInvoiceExpressActivity_ViewBinding(final ZYInvoiceExpressActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
        target.tvExpressEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_express_enterprise, "field 'tvExpressEnterprise'", TextView.class);
        View view;
        // The tracking-number view is both a field and a click target, so it is looked up once and
        // kept in expressNumberView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_express_number, "field 'tvExpressNumber' and method 'onViewClicked'");
        target.tvExpressNumber = Utils.castView(view, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
        expressNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vV = Utils.findRequiredView(source, R.id.tv_express_view, "field 'vV'");
        // The back button has no field in the activity. backView is the only reference, kept so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYInvoiceExpressActivity target = this.target;
        // A second call sees the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.statusLayout = null;
        target.tvExpressEnterprise = null;
        target.tvExpressNumber = null;
        target.vV = null;

        // Removing the listeners drops the views' references to the activity, which the anonymous
        // listeners captured.
        expressNumberView.setOnClickListener(null);
        expressNumberView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
