/*
 * Wires the profile fragment's layout to its fields and its onClick handler, and undoes that in
 * unbind. Five views are stored on the target as fields. Eight views get a debouncing click
 * listener that forwards to target.onClick, and three of those are also fields. Each clickable
 * view is kept here so unbind can detach its listener; unbind clears the target's fields first and
 * then the listeners.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYMyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call fails on this.
   */
  private ZYMyFragment target;

  /**
   * Held only so unbind can remove the click listener; none of these eight views is read anywhere
   * else in this class.
   */
  private View viewMessageIv;

  private View viewHead;

  private View viewName;

  private View viewCache;

  private View viewOrder;

  private View viewCoupon;

  private View viewFeed;

  private View viewSetting;

  @UiThread
  public ZYMyFragment_ViewBinding(final ZYMyFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so no cast is needed, but the layout must still contain this id.
    target.topLayout = Utils.findRequiredView(source, R.id.my_top_layout, "field 'topLayout'");
    // The description string names the field and the method, and it is what the error message
    // shows if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fragment_my_message_iv, "field 'fragment_my_message_iv' and method 'onClick'");
    target.fragment_my_message_iv = Utils.castView(view, R.id.fragment_my_message_iv, "field 'fragment_my_message_iv'", ImageView.class);
    viewMessageIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_head, "field 'fragmentMyHead' and method 'onClick'");
    target.fragmentMyHead = Utils.castView(view, R.id.fragment_my_head, "field 'fragmentMyHead'", ImageView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_name, "field 'fragmentMyName' and method 'onClick'");
    target.fragmentMyName = Utils.castView(view, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, unlike the views around it.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Click-only: the view is not stored on the fragment, just kept here for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_my_cache, "method 'onClick'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order, "method 'onClick'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Goes to the same onClick as the others, which switches on the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.fragment_my_coupon, "method 'onClick'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_feed, "method 'onClick'");
    viewFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_setting, "method 'onClick'");
    viewSetting = view;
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
    ZYMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.fragment_my_message_iv = null;
    target.fragmentMyHead = null;
    target.fragmentMyName = null;
    target.linearLayout = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // classes, which capture it.
    viewMessageIv.setOnClickListener(null);
    viewMessageIv = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewFeed.setOnClickListener(null);
    viewFeed = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
