/*
 * Connects a fragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up five required views by id inside source, casts them to the field types and
 * stores them on the target. The image and the Course text view also get click listeners that
 * forward to target.onClick, and those two views are kept here so unbind can remove the listeners.
 * unbind may run only once, and after it the target's view fields are null.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYLiveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZYLiveFragment target;

  private View viewLiveTioimage;

  private View viewCourse;

  @UiThread
  public ZYLiveFragment_ViewBinding(final ZYLiveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_tioimage, "field 'liveTioimage' and method 'onClick'");
    target.liveTioimage = Utils.castView(view, R.id.live_tioimage, "field 'liveTioimage'", ImageView.class);
    viewLiveTioimage = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a burst of
    // taps reaches onClick as one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.liveListview = Utils.findRequiredViewAsType(source, R.id.live_listview, "field 'liveListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Course, "field 'Course' and method 'onClick'");
    target.Course = Utils.castView(view, R.id.Course, "field 'Course'", TextView.class);
    viewCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
    target.livePullfresh = Utils.findRequiredViewAsType(source, R.id.live_pullfresh, "field 'livePullfresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYLiveFragment target = this.target;
    // Clearing this.target before the fields means any later call throws here rather than failing
    // on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveTioimage = null;
    target.liveListview = null;
    target.Course = null;
    target.liveCourse = null;
    target.livePullfresh = null;

    viewLiveTioimage.setOnClickListener(null);
    viewLiveTioimage = null;
    viewCourse.setOnClickListener(null);
    viewCourse = null;
  }
}
