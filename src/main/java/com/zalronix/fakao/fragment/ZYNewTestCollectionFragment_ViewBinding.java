/*
 * Links ZYNewTestCollectionFragment's RecyclerView, status view and refresh layout to views looked
 * up by id in the given source view, and nulls them on unbind. A missing id or a view of the wrong
 * type makes the constructor throw rather than leave a field null.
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

public class ZYNewTestCollectionFragment_ViewBinding implements Unbinder {
  private ZYNewTestCollectionFragment target;

  @UiThread
  public ZYNewTestCollectionFragment_ViewBinding(ZYNewTestCollectionFragment target, View source) {
    this.target = target;

    target.errorRecycler = Utils.findRequiredViewAsType(source, R.id.error_recycler, "field 'errorRecycler'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYNewTestCollectionFragment target = this.target;
    // A repeated unbind finds target already null and throws, because target is cleared before the
    // three fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorRecycler = null;
    target.multipleStatusView = null;
    target.mRefreshLayout = null;
  }
}
