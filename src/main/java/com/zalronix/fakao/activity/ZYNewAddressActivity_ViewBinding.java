/*
 * Connects ZYNewAddressActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each required view under the source root and stores the five views the
 * activity declares as fields. It gives six views a debounced listener that forwards to
 * target.onClick, which branches on the view id. unbind reverses this and may run only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYNewAddressActivity_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, so a second unbind fails at once.
     */
    private ZYNewAddressActivity target;

    /**
     * These references exist so that unbind can detach listeners, including from the back, save
     * and row views the activity never stores.
     */
    private View topTitleRightContentTvView;
    private View topTitleRightBackView;
    private View topTitleRightSaveView;
    private View activityConsigneeLlView;
    private View activityPhoneLlView;
    private View activityAreaLlView;

    @UiThread
    public ZYNewAddressActivity_ViewBinding(ZYNewAddressActivity target) {
        // Searches the window's decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYNewAddressActivity_ViewBinding(final ZYNewAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The message names both
        // the field and the method, so the error shows what needed the view.
        view = Utils.findRequiredView(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv' and method 'onClick'");
        target.topTitleRightContentTv = Utils.castView(view, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
        topTitleRightContentTvView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself
        // on the main thread, so a quick double tap on save does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four views get no listener, only the lookup and a type cast, which throws if the
        // view is of another class.
        target.activityPhoneTv = Utils.findRequiredViewAsType(source, R.id.activity_phone_tv, "field 'activityPhoneTv'", EditText.class);
        target.activityAreaTv = Utils.findRequiredViewAsType(source, R.id.activity_area_tv, "field 'activityAreaTv'", TextView.class);
        target.activityDetailedAddress = Utils.findRequiredViewAsType(source, R.id.activity_detailed_address, "field 'activityDetailedAddress'", EditText.class);
        target.activityConsigneeTv = Utils.findRequiredViewAsType(source, R.id.activity_consignee_tv, "field 'activityConsigneeTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
        topTitleRightBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title_right_save, "method 'onClick'");
        topTitleRightSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_consignee_ll, "method 'onClick'");
        activityConsigneeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_phone_ll, "method 'onClick'");
        activityPhoneLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_area_ll, "method 'onClick'");
        activityAreaLlView = view;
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
        ZYNewAddressActivity target = this.target;
        // A second call throws here instead of calling setOnClickListener on views already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleRightContentTv = null;
        target.activityPhoneTv = null;
        target.activityAreaTv = null;
        target.activityDetailedAddress = null;
        target.activityConsigneeTv = null;

        // Clearing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        topTitleRightContentTvView.setOnClickListener(null);
        topTitleRightContentTvView = null;
        topTitleRightBackView.setOnClickListener(null);
        topTitleRightBackView = null;
        topTitleRightSaveView.setOnClickListener(null);
        topTitleRightSaveView = null;
        activityConsigneeLlView.setOnClickListener(null);
        activityConsigneeLlView = null;
        activityPhoneLlView.setOnClickListener(null);
        activityPhoneLlView = null;
        activityAreaLlView.setOnClickListener(null);
        activityAreaLlView = null;
    }
}
