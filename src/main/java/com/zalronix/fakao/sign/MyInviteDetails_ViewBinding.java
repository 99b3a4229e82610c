/*
 * Connects MyInviteDetails' annotated fields to views and clears them again. Each lookup throws an
 * exception naming the field if the ID is missing or the view has the wrong type.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

public class MyInviteDetails_ViewBinding implements Unbinder {
  private MyInviteDetails target;

  @UiThread
  public MyInviteDetails_ViewBinding(MyInviteDetails target) {
    // Searches the activity's whole window, so its layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteDetails_ViewBinding(MyInviteDetails target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteDetails target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.title = null;
    target.list = null;
  }
}
