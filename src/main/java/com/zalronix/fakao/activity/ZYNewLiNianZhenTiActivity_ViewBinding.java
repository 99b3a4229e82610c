/*
 * Connects ZYNewLiNianZhenTiActivity's five view fields and its back handler to the layout. Each
 * required lookup throws if the id is missing or the view has another type. Only the back image
 * gets a listener, which forwards to onViewClicked; the status view, refresh layout and recycler
 * are plain lookups. unbind clears the fields and the listener and may run only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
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

public class ZYNewLiNianZhenTiActivity_ViewBinding implements Unbinder {
    private ZYNewLiNianZhenTiActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View topTitleBackView;

    @UiThread
    public ZYNewLiNianZhenTiActivity_ViewBinding(ZYNewLiNianZhenTiActivity target) {
        // Searches the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYNewLiNianZhenTiActivity_ViewBinding(final ZYNewLiNianZhenTiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onViewClicked'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBackView = view;
        // Debounced: a repeat tap that arrives before the listener re-enables on the main thread
        // is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.linianRecycler = Utils.findRequiredViewAsType(source, R.id.linian_recycler, "field 'linianRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYNewLiNianZhenTiActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleBack = null;
        target.topTitleContentTv = null;
        target.multipleStatusView = null;
        target.mRefreshLayout = null;
        target.linianRecycler = null;

        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
    }
}
