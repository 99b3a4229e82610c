/*
 * Connects ZYChangePhonePasswordActivity to its layout. The constructor finds each required view
 * under a root, stores it in the activity's fields, and attaches debouncing click listeners that
 * all forward to the activity's single onClick. The four clicked views are also kept here so
 * unbind can detach their listeners and drop every reference. Construct once after the layout
 * exists and call unbind once, since a second unbind throws.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYChangePhonePasswordActivity_ViewBinding implements Unbinder {
  private ZYChangePhonePasswordActivity target;

  private View viewShowPassword;

  private View viewHidePassword;

  private View viewConfirm;

  private View viewBack;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ZYChangePhonePasswordActivity_ViewBinding(ZYChangePhonePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhonePasswordActivity_ViewBinding(final ZYChangePhonePasswordActivity target,
      View source) {
    this.target = target;

    // Reused for each clicked view in turn. Every findRequiredView call fails with the quoted
    // field or method text when the id is missing from the layout.
    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePhonePassword = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_password, "field 'activityChangePhonePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_iv, "field 'activityChangePhonePasswordIv' and method 'onClick'");
    target.activityChangePhonePasswordIv = Utils.castView(view, R.id.activity_change_phone_password_iv, "field 'activityChangePhonePasswordIv'", ImageView.class);
    viewShowPassword = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_no_iv, "field 'activityChangePhonePasswordNoIv' and method 'onClick'");
    target.activityChangePhonePasswordNoIv = Utils.castView(view, R.id.activity_change_phone_password_no_iv, "field 'activityChangePhonePasswordNoIv'", ImageView.class);
    viewHidePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow and the confirm button have no field on the activity, so only their listener
    // is wired and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_bt, "method 'onClick'");
    viewConfirm = view;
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
    ZYChangePhonePasswordActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhonePassword = null;
    target.activityChangePhonePasswordIv = null;
    target.activityChangePhonePasswordNoIv = null;

    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewHidePassword.setOnClickListener(null);
    viewHidePassword = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
