/*
 * Connects ZYLoginActivity's annotated fields to the views in a layout, and sends clicks on eleven
 * of those views to the activity's single onClick(View). The two-argument constructor looks up
 * each view by id and casts it to the field's type. For each clickable view it keeps the View in a
 * private field and installs a DebouncingOnClickListener. unbind must be called at most once: it
 * clears the activity's fields and removes every listener it installed.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

/**
 * target is kept only so unbind can clear it. The private View fields hold each clickable view so
 * its listener can still be detached after the activity's fields are set to null.
 */
public class ZYLoginActivity_ViewBinding implements Unbinder {
  private ZYLoginActivity target;

  private View qingchuView;

  private View seePasswordView;

  private View loginView;

  private View forgetPasswordView;

  private View immediateRegistrationView;

  private View weixinLoginView;

  private View qqLoginView;

  private View weiboLoginView;

  private View loginImageView;

  private View noSeePasswordView;

  private View qingchuPasswordView;

  /**
   * Uses the window's decor view as the root, so every id in the activity's layout can be found.
   */
  @UiThread
  public ZYLoginActivity_ViewBinding(ZYLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYLoginActivity_ViewBinding(final ZYLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted description names the
    // field in that error.
    target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
    // Looked up as a plain View first, because the same object is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onClick'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
    qingchuView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to target.onClick, which
    // chooses the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.passwordEditext = Utils.findRequiredViewAsType(source, R.id.password_editext, "field 'passwordEditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.See_password, "field 'SeePassword' and method 'onClick'");
    target.SeePassword = Utils.castView(view, R.id.See_password, "field 'SeePassword'", ImageView.class);
    seePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Forget_passwodrd, "field 'ForgetPasswodrd' and method 'onClick'");
    target.ForgetPasswodrd = Utils.castView(view, R.id.Forget_passwodrd, "field 'ForgetPasswodrd'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Immediate_registration, "field 'ImmediateRegistration' and method 'onClick'");
    target.ImmediateRegistration = Utils.castView(view, R.id.Immediate_registration, "field 'ImmediateRegistration'", TextView.class);
    immediateRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'onClick'");
    target.weixinLogin = Utils.castView(view, R.id.weixin_login, "field 'weixinLogin'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onClick'");
    target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_login, "field 'weiboLogin' and method 'onClick'");
    target.weiboLogin = Utils.castView(view, R.id.weibo_login, "field 'weiboLogin'", ImageView.class);
    weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_image, "field 'loginImage' and method 'onClick'");
    target.loginImage = Utils.castView(view, R.id.login_image, "field 'loginImage'", ImageView.class);
    loginImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.NoSee_password, "field 'NoSeePassword' and method 'onClick'");
    target.NoSeePassword = Utils.castView(view, R.id.NoSee_password, "field 'NoSeePassword'", ImageView.class);
    noSeePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchu_password, "field 'qingchuPassword' and method 'onClick'");
    target.qingchuPassword = Utils.castView(view, R.id.qingchu_password, "field 'qingchuPassword'", ImageView.class);
    qingchuPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox and agreement text get no click listeners here: onClick reads the checkbox, and
    // the agreement links are handled by spans.
    target.cbLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbLoginAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYLoginActivity target = this.target;
    // A second call finds target already null and throws, so unbind is strictly single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's bound fields; any later use of them in the activity throws
    // NullPointerException.
    target.phoneEditext = null;
    target.qingchu = null;
    target.passwordEditext = null;
    target.SeePassword = null;
    target.login = null;
    target.ForgetPasswodrd = null;
    target.ImmediateRegistration = null;
    target.weixinLogin = null;
    target.qqLogin = null;
    target.weiboLogin = null;
    target.loginImage = null;
    target.NoSeePassword = null;
    target.qingchuPassword = null;
    target.cbLoginAgreement = null;
    target.tvAgreement = null;

    // Removes each listener, since each one captures the activity, so the views no longer refer to
    // it.
    qingchuView.setOnClickListener(null);
    qingchuView = null;
    seePasswordView.setOnClickListener(null);
    seePasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    immediateRegistrationView.setOnClickListener(null);
    immediateRegistrationView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;
    loginImageView.setOnClickListener(null);
    loginImageView = null;
    noSeePasswordView.setOnClickListener(null);
    noSeePasswordView = null;
    qingchuPasswordView.setOnClickListener(null);
    qingchuPasswordView = null;
  }
}
