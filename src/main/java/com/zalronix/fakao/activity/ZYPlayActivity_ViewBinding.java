/*
 * Looks up each player-screen view in the window content and stores it on the activity. Two of the
 * views also get debounced click listeners that call the activity's no-argument handlers, so those
 * handlers never learn which view was clicked. unbind() clears all of it, once.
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
 * Binds the recorded-course player screen's views into the activity's fields and routes the back
 * image and the feedback text to their click handlers.
 */
public class ZYPlayActivity_ViewBinding implements Unbinder {
  private ZYPlayActivity target;

  /**
   * Kept only for unbind, which must detach these listeners; the activity's own fields are nulled
   * separately.
   */
  private View playBackImageView;
  private View tvFeedbackView;

  @UiThread
  public ZYPlayActivity_ViewBinding(ZYPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An absent id or a view of another class makes the Utils lookups throw, naming the field in the
   * message. The layout must therefore hold all ten views.
   */
  @UiThread
  public ZYPlayActivity_ViewBinding(final ZYPlayActivity target, View source) {
    this.target = target;

    View view;
    // The player view must be the app's ZPlayer class, because the cast is checked here.
    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    target.topStatusbar = Utils.findRequiredViewAsType(source, R.id.top_statusbar, "field 'topStatusbar'", View.class);
    // findRequiredView and castView run as two steps, so the same view fills a field and also
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.play_backImage, "field 'playBackImage' and method 'onClick'");
    target.playBackImage = Utils.castView(view, R.id.play_backImage, "field 'playBackImage'", ImageView.class);
    playBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, and only this view calls it here.
        target.onClick();
      }
    });
    target.platRecyclerview = Utils.findRequiredViewAsType(source, R.id.plat_recyclerview, "field 'platRecyclerview'", RecyclerView.class);
    target.playLinout = Utils.findRequiredViewAsType(source, R.id.play_linout, "field 'playLinout'", LinearLayout.class);
    target.playRelative = Utils.findRequiredViewAsType(source, R.id.play_relative, "field 'playRelative'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.playText = Utils.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
    // tvFeedback gets the same two-step bind, with onViewClicked as its handler.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYPlayActivity target = this.target;
    // A repeat unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSuperPlayer = null;
    target.topStatusbar = null;
    target.playBackImage = null;
    target.platRecyclerview = null;
    target.playLinout = null;
    target.playRelative = null;
    target.viewPager = null;
    target.slTab = null;
    target.playText = null;
    target.tvFeedback = null;

    playBackImageView.setOnClickListener(null);
    playBackImageView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
