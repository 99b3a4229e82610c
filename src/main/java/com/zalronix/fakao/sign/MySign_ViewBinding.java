/*
 * Binds MySign to its layout. Each required view is found under the root and cast to its field
 * type. Six of the seven clickable views also go into activity fields, while the back button is
 * kept only here. Every clickable view gets a debounced listener that forwards to the same
 * onClick, which dispatches on the view id. Each clickable view is also stored in a field here so
 * unbind can detach its listener. unbind nulls the activity fields, removes the listeners and
 * clears its own references, and it may run only once.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class MySign_ViewBinding implements Unbinder {
  private MySign target;

  private View viewTvRemind;

  private View viewSignTv;

  private View viewJinbiInfo;

  private View viewCalendarLeft;

  private View viewCalendarRight;

  private View viewSignBtn;

  private View viewTopTitleRightBack;

  @UiThread
  public MySign_ViewBinding(MySign target) {
    // Without an explicit root, views are searched from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySign_ViewBinding(final MySign target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once, then cast to their field
    // type. The error text names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onClick'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    viewTvRemind = view;
    // The debouncing listener forwards the click to the activity's onClick. That handler decides
    // the action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTv' and method 'onClick'");
    target.signTv = Utils.castView(view, R.id.sign_tv, "field 'signTv'", TextView.class);
    viewSignTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler only need a typed lookup and are not kept for unbinding.
    target.jinbiNum = Utils.findRequiredViewAsType(source, R.id.jinbi_num, "field 'jinbiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinbi_info, "field 'jinbiInfo' and method 'onClick'");
    target.jinbiInfo = Utils.castView(view, R.id.jinbi_info, "field 'jinbiInfo'", ImageView.class);
    viewJinbiInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_left, "field 'calendarLeft' and method 'onClick'");
    target.calendarLeft = Utils.castView(view, R.id.calendar_left, "field 'calendarLeft'", ImageView.class);
    viewCalendarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "field 'calendarRight' and method 'onClick'");
    target.calendarRight = Utils.castView(view, R.id.calendar_right, "field 'calendarRight'", ImageView.class);
    viewCalendarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.calendarTv = Utils.findRequiredViewAsType(source, R.id.calendar_tv, "field 'calendarTv'", TextView.class);
    target.calendarContent = Utils.findRequiredViewAsType(source, R.id.calendar_content, "field 'calendarContent'", RecyclerView.class);
    // The sign-in button binds to a field whose name matches the activity's declared field.
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'sign_btn' and method 'onClick'");
    target.sign_btn = Utils.castView(view, R.id.sign_btn, "field 'sign_btn'", TextView.class);
    viewSignBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is only a click target, so it is found without a cast and has no activity
    // field.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    viewTopTitleRightBack = view;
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
    MySign target = this.target;
    // A second unbind throws instead of acting on already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first so the activity no longer holds the views.
    target.tvRemind = null;
    target.signTv = null;
    target.jinbiNum = null;
    target.jinbiInfo = null;
    target.calendarLeft = null;
    target.calendarRight = null;
    target.calendarTv = null;
    target.calendarContent = null;
    target.sign_btn = null;

    // Each stored click view loses its listener and then its reference, so nothing keeps a path
    // back to the activity.
    viewTvRemind.setOnClickListener(null);
    viewTvRemind = null;
    viewSignTv.setOnClickListener(null);
    viewSignTv = null;
    viewJinbiInfo.setOnClickListener(null);
    viewJinbiInfo = null;
    viewCalendarLeft.setOnClickListener(null);
    viewCalendarLeft = null;
    viewCalendarRight.setOnClickListener(null);
    viewCalendarRight = null;
    viewSignBtn.setOnClickListener(null);
    viewSignBtn = null;
    viewTopTitleRightBack.setOnClickListener(null);
    viewTopTitleRightBack = null;
  }
}
