/*
 * Binder for the account screen: fills the activity's title and phone text fields from the given
 * root view. It sends taps on the back arrow, the password row and the phone row to the activity's
 * single onClick, and keeps those three views only so unbind can detach them.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYAccountNumberActivity_ViewBinding implements Unbinder {
  private ZYAccountNumberActivity target;

  private View viewTopTitleBack;

  private View viewPassword;

  private View viewCell;

  @UiThread
  public ZYAccountNumberActivity_ViewBinding(ZYAccountNumberActivity target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAccountNumberActivity_ViewBinding(final ZYAccountNumberActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityAccountNumberPhone = Utils.findRequiredViewAsType(source, R.id.activity_account_number_phone, "field 'activityAccountNumberPhone'", TextView.class);
    // These click-only views are not stored on the activity, and a missing id makes
    // findRequiredView throw.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    viewTopTitleBack = view;
    // The debouncing wrapper swallows a repeat tap that arrives before the main thread has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_number_password, "method 'onClick'");
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_number_cell, "method 'onClick'");
    viewCell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYAccountNumberActivity target = this.target;
    // Binding is one-shot, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityAccountNumberPhone = null;

    // Clearing each listener drops the anonymous wrapper that holds the activity.
    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewCell.setOnClickListener(null);
    viewCell = null;
  }
}
