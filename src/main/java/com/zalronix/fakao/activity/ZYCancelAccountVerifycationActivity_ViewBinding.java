/*
 * Binds the cancel-account verification screen's views into ZYCancelAccountVerifycationActivity's
 * fields and routes three taps to its onViewClicked, using ButterKnife's helpers. The constructor
 * looks up each view under the given root, stores it on the activity and keeps its own reference
 * to each clickable view. unbind reverses this. Construction needs the layout already inflated,
 * and unbind may be called only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYCancelAccountVerifycationActivity_ViewBinding implements Unbinder
{
    private ZYCancelAccountVerifycationActivity target;
    /**
     * Kept apart from the activity fields so unbind can still clear the listener after it has
     * nulled the activity's own references.
     */
    private View topTitleBackView;
    private View tvGetSmsView;
    private View tvConfireView;

    @UiThread
    public ZYCancelAccountVerifycationActivity_ViewBinding(ZYCancelAccountVerifycationActivity target)
    {
        // Uses the window's decor view as the search root, so every id below must be present
        // somewhere in the inflated window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYCancelAccountVerifycationActivity_ViewBinding(final ZYCancelAccountVerifycationActivity target, View source)
    {
        this.target = target;
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        // A missing view makes findRequiredView throw an exception whose message includes this
        // description. castView then checks that the same view is an ImageView.
        View topTitleBack = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onViewClicked'");
        target.topTitleBack = Utils.castView(topTitleBack, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBackView = topTitleBack;
        // The listener captures target, so the activity stays reachable from the view until unbind
        // removes it. The debouncing wrapper drops rapid repeat taps before they reach
        // onViewClicked.
        topTitleBack.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edSms = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'edSms'", EditText.class);
        View tvGetSms = Utils.findRequiredView(source, R.id.tvGetSms, "field 'tvGetSms' and method 'onViewClicked'");
        target.tvGetSms = Utils.castView(tvGetSms, R.id.tvGetSms, "field 'tvGetSms'", TextView.class);
        tvGetSmsView = tvGetSms;
        tvGetSms.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View tvConfire = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
        target.tvConfire = Utils.castView(tvConfire, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        tvConfireView = tvConfire;
        tvConfire.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ZYCancelAccountVerifycationActivity target = this.target;
        // A second call fails here instead of dereferencing view references that are already
        // cleared.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.topTitleContentTv = null;
        target.topTitleBack = null;
        target.tvPhone = null;
        target.edSms = null;
        target.tvGetSms = null;
        target.tvConfire = null;

        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        tvGetSmsView.setOnClickListener(null);
        tvGetSmsView = null;
        tvConfireView.setOnClickListener(null);
        tvConfireView = null;
    }
}
