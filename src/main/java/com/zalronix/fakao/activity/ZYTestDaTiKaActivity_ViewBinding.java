/*
 * Connects ZYTestDaTiKaActivity's view fields to their layout views by id. Clicks on the submit
 * and back buttons go to the activity's onClick through debouncing listeners. Lookups happen when
 * the binding is constructed, and a missing view or a view of the wrong type throws. unbind clears
 * the fields and listeners once, and a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYTestDaTiKaActivity_ViewBinding implements Unbinder {
  private ZYTestDaTiKaActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View viewCommitAnswer;

  private View viewBack;

  @UiThread
  public ZYTestDaTiKaActivity_ViewBinding(ZYTestDaTiKaActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYTestDaTiKaActivity_ViewBinding(final ZYTestDaTiKaActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.datika_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The submit button is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.datika_commit_answer_btn, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.datika_commit_answer_btn, "field 'mCommitView'", TextView.class);
    viewCommitAnswer = view;
    // Repeat taps in quick succession are dropped, so one burst of taps does not call onClick
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
    target.onClick(v);
    }
    });
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
    target.onClick(v);
    }
    });
    target.activityBgRl = Utils.findRequiredViewAsType(source, R.id.activity_bg_rl, "field 'activityBgRl'", RelativeLayout.class);
    target.datikaDividerView = Utils.findRequiredView(source, R.id.datika_divider_view, "field 'datikaDividerView'");
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYTestDaTiKaActivity target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mCommitView = null;
    target.topTitleBack = null;
    target.activityBgRl = null;
    target.datikaDividerView = null;
    target.llAll = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    viewCommitAnswer.setOnClickListener(null);
    viewCommitAnswer = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
