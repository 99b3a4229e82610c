/*
 * Connects ZYSubjectFragment's RecyclerView and pull-to-refresh layout to the inflated view by id,
 * and clears both on unbind. A missing view or one of the wrong type makes findRequiredViewAsType
 * fail, naming the quoted field.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYSubjectFragment_ViewBinding implements Unbinder {
  private ZYSubjectFragment target;

  @UiThread
  public ZYSubjectFragment_ViewBinding(ZYSubjectFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subject_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.subject_list_ptrlayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYSubjectFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrClassicFrameLayout = null;
  }
}
