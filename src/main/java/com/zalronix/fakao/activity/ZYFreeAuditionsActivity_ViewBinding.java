/*
 * Looks up each view of the free-lesson screen under the given root and stores it in the
 * activity's fields. The feedback text and the back image also get debounced click listeners, and
 * both forward to the activity's onClick. The constructor must run after the activity's layout is
 * in place, because every lookup is required and a missing or mistyped view throws. unbind() later
 * nulls the same fields and detaches the two listeners.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;

/**
 * Binds the free-lesson screen's player, tabs, pager and list; back and feedback go to onClick.
 * unbind() clears them and may run only once.
 */
public class ZYFreeAuditionsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value marks the bindings as already cleared.
   */
  private ZYFreeAuditionsActivity target;

  /**
   * The feedback view is kept here only so unbind() can remove its listener after the activity's
   * field is nulled.
   */
  private View viewTvFeedback;

  /**
   * The back image is kept here for the same reason as the feedback view.
   */
  private View viewFreeBackImage;

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(ZYFreeAuditionsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(final ZYFreeAuditionsActivity target, View source) {
    this.target = target;

    View view;
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleAuditions = Utils.findRequiredViewAsType(source, R.id.title_auditions, "field 'titleAuditions'", TextView.class);
    // An untyped lookup followed by castView, because this one view is both stored in a field and
    // given a listener. The message names both uses, so a failure points at each.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    viewTvFeedback = view;
    // A ButterKnife debouncing listener: a second tap that arrives before the first has been
    // handled on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeLayout = Utils.findRequiredViewAsType(source, R.id.free_layout, "field 'freeLayout'", LinearLayout.class);
    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    target.freeRecycle = Utils.findRequiredViewAsType(source, R.id.free_recycle, "field 'freeRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.free_backImage, "field 'freeBackImage' and method 'onClick'");
    target.freeBackImage = Utils.castView(view, R.id.free_backImage, "field 'freeBackImage'", ImageView.class);
    viewFreeBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeRelative = Utils.findRequiredViewAsType(source, R.id.free_relative, "field 'freeRelative'", RelativeLayout.class);
    target.activityFreeAuditionZx = Utils.findRequiredViewAsType(source, R.id.activity_free_audition_zx, "field 'activityFreeAuditionZx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYFreeAuditionsActivity target = this.target;
    // Clearing target before anything else makes unbind one-shot. A second call finds null and
    // throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slTab = null;
    target.viewPager = null;
    target.titleAuditions = null;
    target.tvFeedback = null;
    target.freeLayout = null;
    target.viewSuperPlayer = null;
    target.freeRecycle = null;
    target.freeBackImage = null;
    target.freeRelative = null;
    target.activityFreeAuditionZx = null;

    // The saved view references still point at the views, so the listeners can be removed even
    // though the activity's fields are already null.
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewFreeBackImage.setOnClickListener(null);
    viewFreeBackImage = null;
  }
}
