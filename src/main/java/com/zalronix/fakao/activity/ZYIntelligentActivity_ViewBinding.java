/*
 * Connects ZYIntelligentActivity's annotated fields to views found by id under a root view, and
 * routes taps on six of them to the activity's onClick. The constructor looks up each view and
 * casts it to the field's type. For clickable views it also keeps the view and attaches a
 * debouncing listener. unbind clears the activity's fields, detaches those listeners and drops the
 * target, so it can succeed only once per binding.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYIntelligentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it as its guard.
     */
    private ZYIntelligentActivity target;
    /**
     * Clickable views are held here as well, so unbind can still remove their listeners after the
     * activity's fields are nulled.
     */
    private View viewTopTitleBack;
    private View viewIntelligentAdministration;
    private View viewIntelligentStatute;
    private View viewIntelligentEconomics;
    private View viewIntelligentZhongyao;
    private View viewSanguofaText;

    @UiThread
    public ZYIntelligentActivity_ViewBinding(ZYIntelligentActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYIntelligentActivity_ViewBinding(final ZYIntelligentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and this description names the field and
        // method in that error. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        viewTopTitleBack = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending on the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are found and cast in a single call.
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.activityBgRl = Utils.findRequiredViewAsType(source, R.id.activity_bg_rl, "field 'activityBgRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.intelligent_Administration, "field 'intelligentAdministration' and method 'onClick'");
        target.intelligentAdministration = Utils.castView(view, R.id.intelligent_Administration, "field 'intelligentAdministration'", TextView.class);
        viewIntelligentAdministration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intelligent_statute, "field 'intelligentStatute' and method 'onClick'");
        target.intelligentStatute = Utils.castView(view, R.id.intelligent_statute, "field 'intelligentStatute'", TextView.class);
        viewIntelligentStatute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.intelligentTips = Utils.findRequiredViewAsType(source, R.id.intelligent_Tips, "field 'intelligentTips'", TextView.class);
        // The id intelligent_cardview is bound to a field of type LinearLayout, so the view with
        // that id in the layout must be a LinearLayout for the cast to pass.
        target.intelligentEconmics = Utils.findRequiredViewAsType(source, R.id.intelligent_cardview, "field 'intelligentEconmics'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.intelligent_Economics, "field 'intelligentEconomics' and method 'onClick'");
        target.intelligentEconomics = Utils.castView(view, R.id.intelligent_Economics, "field 'intelligentEconomics'", TextView.class);
        viewIntelligentEconomics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intelligent_zhongyao, "field 'intelligentZhongyao' and method 'onClick'");
        target.intelligentZhongyao = Utils.castView(view, R.id.intelligent_zhongyao, "field 'intelligentZhongyao'", TextView.class);
        viewIntelligentZhongyao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sanguofa_text, "field 'sanguofaText' and method 'onClick'");
        target.sanguofaText = Utils.castView(view, R.id.sanguofa_text, "field 'sanguofaText'", TextView.class);
        viewSanguofaText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sanguofaCardview = Utils.findRequiredViewAsType(source, R.id.sanguofa_cardview, "field 'sanguofaCardview'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYIntelligentActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer references its views; any later use of
        // them in the activity throws NullPointerException.
        target.topTitleBack = null;
        target.topTitleContentTv = null;
        target.activityBgRl = null;
        target.intelligentAdministration = null;
        target.intelligentStatute = null;
        target.intelligentTips = null;
        target.intelligentEconmics = null;
        target.intelligentEconomics = null;
        target.intelligentZhongyao = null;
        target.sanguofaText = null;
        target.sanguofaCardview = null;

        // Listeners are removed so a late click cannot reach onClick on an unbound activity.
        viewTopTitleBack.setOnClickListener(null);
        viewTopTitleBack = null;
        viewIntelligentAdministration.setOnClickListener(null);
        viewIntelligentAdministration = null;
        viewIntelligentStatute.setOnClickListener(null);
        viewIntelligentStatute = null;
        viewIntelligentEconomics.setOnClickListener(null);
        viewIntelligentEconomics = null;
        viewIntelligentZhongyao.setOnClickListener(null);
        viewIntelligentZhongyao = null;
        viewSanguofaText.setOnClickListener(null);
        viewSanguofaText = null;
    }
}
