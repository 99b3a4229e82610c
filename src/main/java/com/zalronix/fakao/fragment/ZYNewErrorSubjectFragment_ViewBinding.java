/*
 * Connects ZYNewErrorSubjectFragment's three view fields to the views found by id in its inflated
 * layout, and clears them on unbind. The constructor throws if any of those ids is missing or
 * names a view of another type.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

public class ZYNewErrorSubjectFragment_ViewBinding implements Unbinder {
  private ZYNewErrorSubjectFragment target;

  @UiThread
  public ZYNewErrorSubjectFragment_ViewBinding(ZYNewErrorSubjectFragment target, View source) {
    this.target = target;

    target.errorRecycler = Utils.findRequiredViewAsType(source, R.id.error_recycler, "field 'errorRecycler'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYNewErrorSubjectFragment target = this.target;
    // Rejects a second call: target is dropped before the fields are nulled, so a repeat finds
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorRecycler = null;
    target.multipleStatusView = null;
    target.mRefreshLayout = null;
  }
}
