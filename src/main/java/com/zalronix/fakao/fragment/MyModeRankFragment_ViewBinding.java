/*
 * Binds MyModeRankFragment's view fields to views found by id in the source view, and routes
 * clicks on tvShare to onViewClicked. unbind clears those fields, removes the click listener and
 * can be called only once.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

public class MyModeRankFragment_ViewBinding implements Unbinder {
  private MyModeRankFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvShareView;

  @UiThread
  public MyModeRankFragment_ViewBinding(final MyModeRankFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has the wrong type, so the layout must contain every one of these views.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'tvAllTime'", TextView.class);
    target.tvBestResult = Utils.findRequiredViewAsType(source, R.id.tvBestResult, "field 'tvBestResult'", TextView.class);
    target.tvBeatAll = Utils.findRequiredViewAsType(source, R.id.tvBeatAll, "field 'tvBeatAll'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rvMyRank = Utils.findRequiredViewAsType(source, R.id.rvMyRank, "field 'rvMyRank'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // A single lookup serves both the tvShare field and the click handler, which is why the view
    // is cast separately on the next line.
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // The debouncing listener ignores a second click that comes in too soon after the first, which
    // stops a double tap from requesting the share data twice.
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
    MyModeRankFragment target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvAllCount = null;
    target.tvAllTime = null;
    target.tvBestResult = null;
    target.tvBeatAll = null;
    target.ll = null;
    target.rvMyRank = null;
    target.multipleStatusView = null;
    target.tvShare = null;

    // Removing the listener stops a click that arrives after unbinding from calling into the
    // fragment.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
