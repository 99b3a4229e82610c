/*
 * Connects ZYRecordingFragment's four view fields to views in the inflated layout by id, and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails, naming the
 * quoted field, when the id is missing or the view has a different type.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYRecordingFragment_ViewBinding implements Unbinder {
  private ZYRecordingFragment target;

  @UiThread
  public ZYRecordingFragment_ViewBinding(ZYRecordingFragment target, View source) {
    this.target = target;

    target.recordingExpand = Utils.findRequiredViewAsType(source, R.id.recording_expand, "field 'recordingExpand'", ExpandableListView.class);
    target.recordingPullfresh = Utils.findRequiredViewAsType(source, R.id.recording_pullfresh, "field 'recordingPullfresh'", PtrClassicFrameLayout.class);
    target.login_text = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'login_text'", TextView.class);
    target.myRecordingXuanke = Utils.findRequiredViewAsType(source, R.id.my_recording_xuanke, "field 'myRecordingXuanke'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYRecordingFragment target = this.target;
    // A binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent even while the fields are
    // still being reset.
    this.target = null;

    target.recordingExpand = null;
    target.recordingPullfresh = null;
    target.login_text = null;
    target.myRecordingXuanke = null;
  }
}
