/*
 * Connects ZYTeacherFragment's single ImageView field to the inflated view by id, and nulls it on
 * unbind; a missing view makes the lookup fail, naming the quoted field.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYTeacherFragment_ViewBinding implements Unbinder {
  private ZYTeacherFragment target;

  @UiThread
  public ZYTeacherFragment_ViewBinding(ZYTeacherFragment target, View source) {
    this.target = target;

    target.fragment_introduction = Utils.findRequiredViewAsType(source, R.id.fragment_introduction, "field 'fragment_introduction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYTeacherFragment target = this.target;
    // Only one unbind is allowed per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_introduction = null;
  }
}
