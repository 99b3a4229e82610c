/*
 * Finds the answering screen's views under a root view, among them its question pager, progress
 * bar and timer, and stores them in ZYDatiActivity's fields. Five views also get a debounced click
 * listener that passes the view to the activity's onClick. They are kept here too, so unbind can
 * remove those listeners after it has nulled every field.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.TimeView;

/**
 * Binds the answer screen's title bar, pager, progress and timer views; back, answer sheet,
 * favourite, more and timer clicks go to onClick. unbind() clears them and may run only once.
 */
public class ZYDatiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is already released.
   */
  private ZYDatiActivity target;

  /**
   * These five references hold the clickable views only so unbind can reach them after the
   * activity fields are nulled.
   */
  private View viewTopTitleBack;

  private View viewDatiDatikaView;

  private View viewDatiCollctionView;

  private View viewIvPapersActionsMore;

  private View viewDatiTimeTextview;

  @UiThread
  public ZYDatiActivity_ViewBinding(ZYDatiActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDatiActivity_ViewBinding(final ZYDatiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing from source, so
    // every one of these ids must exist in the layout.
    target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
    target.tvPapersType = Utils.findRequiredViewAsType(source, R.id.dati_type_name, "field 'tvPapersType'", TextView.class);
    target.tvPapersProgress = Utils.findRequiredViewAsType(source, R.id.tv_papers_progress, "field 'tvPapersProgress'", TextView.class);
    target.mDatiViewPager = Utils.findRequiredViewAsType(source, R.id.dati_viewpage, "field 'mDatiViewPager'", ViewPager.class);
    target.mDatiProgressBar = Utils.findRequiredViewAsType(source, R.id.dati_seekbar, "field 'mDatiProgressBar'", ProgressBar.class);
    // Each clickable view is found once, cast for the activity field, and kept in this object's
    // own field for unbind. A wrong widget type fails in castView.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.top_title_back, "field 'ivBack'", ImageView.class);
    viewTopTitleBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_datika_view, "field 'mDatiKaView' and method 'onClick'");
    target.mDatiKaView = Utils.castView(view, R.id.dati_datika_view, "field 'mDatiKaView'", ImageView.class);
    viewDatiDatikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_collction_view, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.dati_collction_view, "field 'ivCollection'", ImageView.class);
    viewDatiCollctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.datiLayout = Utils.findRequiredViewAsType(source, R.id.dati_layout, "field 'datiLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_papers_actions_more, "field 'ivPapersActionsMore' and method 'onClick'");
    target.ivPapersActionsMore = Utils.castView(view, R.id.iv_papers_actions_more, "field 'ivPapersActionsMore'", ImageView.class);
    viewIvPapersActionsMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_time_textview, "field 'mTimeView' and method 'onClick'");
    // This view is cast to the app's TimeView, so a plain TextView with this id fails the cast.
    target.mTimeView = Utils.castView(view, R.id.dati_time_textview, "field 'mTimeView'", TimeView.class);
    viewDatiTimeTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYDatiActivity target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideLayout = null;
    target.tvPapersType = null;
    target.tvPapersProgress = null;
    target.mDatiViewPager = null;
    target.mDatiProgressBar = null;
    target.ivBack = null;
    target.mDatiKaView = null;
    target.ivCollection = null;
    target.llTitleBar = null;
    target.datiLayout = null;
    target.ivPapersActionsMore = null;
    target.mTimeView = null;

    // Listeners are removed after the fields are nulled. This works because the views are reached
    // through this object's own references.
    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
    viewDatiDatikaView.setOnClickListener(null);
    viewDatiDatikaView = null;
    viewDatiCollctionView.setOnClickListener(null);
    viewDatiCollctionView = null;
    viewIvPapersActionsMore.setOnClickListener(null);
    viewIvPapersActionsMore = null;
    viewDatiTimeTextview.setOnClickListener(null);
    viewDatiTimeTextview = null;
  }
}
