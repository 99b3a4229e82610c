/*
 * Connects ZYYzmLoginActivity's annotated fields and click handler to the views in its window. The
 * constructor looks up each id, casts the view to the field's type and assigns it, and gives the
 * five clickable views a listener that forwards to onViewClicked. unbind reverses this by nulling
 * every field and removing every listener, and may be called only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

/**
 * Keeps the target and the five clickable views so that unbind can detach their listeners; a null
 * target means the bindings are already cleared.
 */
public class ZYYzmLoginActivity_ViewBinding implements Unbinder {
  private ZYYzmLoginActivity target;

  private View loginImageView;
  private View qingchuView;
  private View countDownView;
  private View loginView;
  private View passwordLoginView;

  @UiThread
  public ZYYzmLoginActivity_ViewBinding(ZYYzmLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYYzmLoginActivity_ViewBinding(final ZYYzmLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.login_image, "field 'loginImage' and method 'onViewClicked'");
    target.loginImage = Utils.castView(view, R.id.login_image, "field 'loginImage'", ImageView.class);
    loginImageView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are only looked up, cast and assigned.
    target.activityCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'activityCodeTv'", TextView.class);
    target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onViewClicked'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
    qingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSms = Utils.findRequiredViewAsType(source, R.id.etSms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Count_down_time, "field 'CountDownTime' and method 'onViewClicked'");
    target.CountDownTime = Utils.castView(view, R.id.Count_down_time, "field 'CountDownTime'", TextView.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login, "field 'passwordLogin' and method 'onViewClicked'");
    target.passwordLogin = Utils.castView(view, R.id.password_login, "field 'passwordLogin'", TextView.class);
    passwordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbLoginAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.linearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'linearCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYYzmLoginActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.loginImage = null;
    target.activityCodeTv = null;
    target.phoneEditext = null;
    target.qingchu = null;
    target.etSms = null;
    target.CountDownTime = null;
    target.login = null;
    target.passwordLogin = null;
    target.cbLoginAgreement = null;
    target.tvAgreement = null;
    target.linearCode = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners that capture target.
    loginImageView.setOnClickListener(null);
    loginImageView = null;
    qingchuView.setOnClickListener(null);
    qingchuView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    passwordLoginView.setOnClickListener(null);
    passwordLoginView = null;
  }
}
