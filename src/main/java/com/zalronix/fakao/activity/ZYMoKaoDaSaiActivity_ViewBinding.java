/*
 * Finds the mock-contest screen's views under the given root and stores them in the activity's
 * fields. The back icon, the right-hand save text, GoMoKao and RankingMoKao get debounced
 * listeners that all call onViewClicked. Every lookup is required, so a layout without one of
 * these ids throws during construction. unbind() nulls the fields and detaches the four listeners,
 * and a second call throws.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

/**
 * Binds the mock-contest screen's views into the activity's fields and routes the back, rules,
 * sign-up and ranking views to onClick.
 */
public class ZYMoKaoDaSaiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private ZYMoKaoDaSaiActivity target;

  /**
   * These views are saved only so unbind() can remove their listeners after the activity's fields
   * are cleared.
   */
  private View topTitleRightBackView;
  private View topTitleRightSaveView;
  private View goMoKaoView;
  private View rankingMoKaoView;

  @UiThread
  public ZYMoKaoDaSaiActivity_ViewBinding(ZYMoKaoDaSaiActivity target) {
    // Uses the decor view as root, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYMoKaoDaSaiActivity_ViewBinding(final ZYMoKaoDaSaiActivity target, View source) {
    this.target = target;

    View view;
    // An untyped lookup followed by a cast, because the view is both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "field 'topTitleRightBack' and method 'onViewClicked'");
    target.topTitleRightBack = Utils.castView(view, R.id.top_title_right_back, "field 'topTitleRightBack'", ImageView.class);
    topTitleRightBackView = view;
    // Debounced, so a quick second tap before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_save, "field 'topTitleRightSave' and method 'onViewClicked'");
    target.topTitleRightSave = Utils.castView(view, R.id.top_title_right_save, "field 'topTitleRightSave'", TextView.class);
    topTitleRightSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, status view and refresh layout are only stored; they get no listeners here.
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_recycler, "field 'classRecycler'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.GoMoKao, "field 'GoMoKao' and method 'onViewClicked'");
    target.GoMoKao = Utils.castView(view, R.id.GoMoKao, "field 'GoMoKao'", TextView.class);
    goMoKaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RankingMoKao, "field 'RankingMoKao' and method 'onViewClicked'");
    target.RankingMoKao = Utils.castView(view, R.id.RankingMoKao, "field 'RankingMoKao'", TextView.class);
    rankingMoKaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYMoKaoDaSaiActivity target = this.target;
    // Fails on a second call instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleRightBack = null;
    target.topTitleRightContentTv = null;
    target.topTitleRightSave = null;
    target.classRecycler = null;
    target.multipleStatusView = null;
    target.mRefreshLayout = null;
    target.GoMoKao = null;
    target.RankingMoKao = null;

    // Detaches the listeners through the saved views, since the activity's fields are now null.
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
    topTitleRightSaveView.setOnClickListener(null);
    topTitleRightSaveView = null;
    goMoKaoView.setOnClickListener(null);
    goMoKaoView = null;
    rankingMoKaoView.setOnClickListener(null);
    rankingMoKaoView = null;
  }
}
