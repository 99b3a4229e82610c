/*
 * ButterKnife-style binder that, given a YouHuiQuanActivity and a root view, finds five views and
 * stores them into the activity's fields. It routes taps on the back arrow and the notice icon to
 * the activity's onViewClicked, and unbind reverses all of this exactly once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;

public class YouHuiQuanActivity_ViewBinding implements Unbinder {
  private YouHuiQuanActivity target;

  private View viewTopTitleBack;

  private View viewIvNotice;

  @UiThread
  public YouHuiQuanActivity_ViewBinding(YouHuiQuanActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouHuiQuanActivity_ViewBinding(final YouHuiQuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onViewClicked'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    viewTopTitleBack = view;
    // Both click views feed one onViewClicked, which must tell them apart by view id. The
    // debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNotice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.ivNotice, "field 'ivNotice'", ImageView.class);
    viewIvNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouHuiQuanActivity target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBack = null;
    target.ivNotice = null;
    target.rlTop = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listeners means the views no longer reference the activity through the
    // anonymous wrappers.
    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
    viewIvNotice.setOnClickListener(null);
    viewIvNotice = null;
  }
}
