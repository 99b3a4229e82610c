/*
 * Looks up the answer-sheet screen's title text, list, commit button, back image and root layout
 * in a source view and stores them on the ZYTestDaTiKaActivity. The commit and back views both
 * send taps through debounced listeners to the activity's single onClick, which tells them apart
 * by view id. The two clickable views are also kept here, so that unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.zalronix.fakao.activity;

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

/**
 * Binds the answer-sheet activity's views and its two click targets. unbind() reverses this and
 * may run only once.
 * ZYDatikaActivity is the answer sheet ZYTestDaTiKaActivity under an older name; this binding
 * targets it (ButterKnife itself uses ZYTestDaTiKaActivity_ViewBinding).
 */
public class ZYDatikaActivity_ViewBinding implements Unbinder {
  private ZYTestDaTiKaActivity target;

  private View viewCommitAnswer;

  private View viewTitleBack;

  @UiThread
  public ZYDatikaActivity_ViewBinding(ZYTestDaTiKaActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDatikaActivity_ViewBinding(final ZYTestDaTiKaActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.datika_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent, so a layout without the commit button fails
    // here at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.datika_commit_answer_btn, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.datika_commit_answer_btn, "field 'mCommitView'", TextView.class);
    viewCommitAnswer = view;
    // The debouncing listener drops taps that arrive while a previous one is still being handled,
    // so a double tap on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYTestDaTiKaActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind call stops here
    // instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mCommitView = null;
    target.topTitleBack = null;
    target.llAll = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    viewCommitAnswer.setOnClickListener(null);
    viewCommitAnswer = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
