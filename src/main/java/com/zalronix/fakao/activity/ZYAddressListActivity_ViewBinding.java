/*
 * Binder for the address-list screen: stores the title text and the RecyclerView into the
 * activity, and routes taps on the back arrow and the add button to the activity's onClick. unbind
 * nulls the fields and detaches both listeners once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYAddressListActivity_ViewBinding implements Unbinder {
  private ZYAddressListActivity target;

  private View viewTopTitleBack;

  private View viewAddButton;

  @UiThread
  public ZYAddressListActivity_ViewBinding(ZYAddressListActivity target) {
    // Binds from the decor view, which exists only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAddressListActivity_ViewBinding(final ZYAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityAddressListRv = Utils.findRequiredViewAsType(source, R.id.activity_address_list_rv, "field 'activityAddressListRv'", RecyclerView.class);
    // Click-only views are kept here rather than on the activity so unbind can remove their
    // listeners, and findRequiredView throws if an id is missing.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    viewTopTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_address_list_bt, "method 'onClick'");
    viewAddButton = view;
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
    ZYAddressListActivity target = this.target;
    // Throws on a second unbind so a double teardown is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activityAddressListRv is null, and showAddressList checks for that before
    // attaching an adapter.
    target.topTitleContentTv = null;
    target.activityAddressListRv = null;

    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
    viewAddButton.setOnClickListener(null);
    viewAddButton = null;
  }
}
