/*
 * Binder for the cache screen: stores the back image, tab bar and pager into the activity and
 * routes taps on the image to its onClick. The edit label is not bound here.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;

public class ZYCacheActivity_ViewBinding implements Unbinder {
  private ZYCacheActivity target;

  private View viewCacheImage;

  @UiThread
  public ZYCacheActivity_ViewBinding(ZYCacheActivity target) {
    // Uses the decor view as the root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYCacheActivity_ViewBinding(final ZYCacheActivity target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source, so one lookup serves both, and a missing
    // id throws.
    view = Utils.findRequiredView(source, R.id.cache_image, "field 'cacheImage' and method 'onClick'");
    target.cacheImage = Utils.castView(view, R.id.cache_image, "field 'cacheImage'", ImageView.class);
    viewCacheImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCacheActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheImage = null;
    target.slTab = null;
    target.vpPager = null;

    // Removing the listener drops the wrapper that holds the activity.
    viewCacheImage.setOnClickListener(null);
    viewCacheImage = null;
  }
}
