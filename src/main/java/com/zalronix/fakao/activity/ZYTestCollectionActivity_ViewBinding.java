/*
 * Connects ZYTestCollectionActivity's view fields to their layout views by id, and sends clicks on
 * the type selector and the back button to the activity's onClick. Views are looked up when the
 * binding is constructed, and each required view must exist with the right type. unbind clears the
 * fields, detaches both click listeners, and can succeed only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYTestCollectionActivity_ViewBinding implements Unbinder {
  private ZYTestCollectionActivity target;

  /**
   * These two views are kept so that unbind can remove their click listeners.
   */
  private View viewCollectionTestLayout;

  private View viewCollectionTestBack;

  @UiThread
  public ZYTestCollectionActivity_ViewBinding(ZYTestCollectionActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYTestCollectionActivity_ViewBinding(final ZYTestCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.activityCollectionTestTv = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_tv, "field 'activityCollectionTestTv'", TextView.class);
    target.activityCollectionTestRv = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_rv, "field 'activityCollectionTestRv'", RecyclerView.class);
    target.activityCollectionTestPtr = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_ptr, "field 'activityCollectionTestPtr'", PtrClassicFrameLayout.class);
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    target.activityJuansanErrorSubjectTv = Utils.findRequiredViewAsType(source, R.id.activity_juansan_error_subject_tv, "field 'activityJuansanErrorSubjectTv'", TextView.class);
    // This one view is both stored in a field and given a click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.activity_collection_test_layout, "field 'activityCollectionTestLayout' and method 'onClick'");
    target.activityCollectionTestLayout = Utils.castView(view, R.id.activity_collection_test_layout, "field 'activityCollectionTestLayout'", LinearLayout.class);
    viewCollectionTestLayout = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view to onClick,
    // where the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
    target.onClick(v);
    }
    });
    target.collectionTabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tab_layout, "field 'collectionTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_collection_test_back, "method 'onClick'");
    viewCollectionTestBack = view;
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
    ZYTestCollectionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCollectionTestTv = null;
    target.activityCollectionTestRv = null;
    target.activityCollectionTestPtr = null;
    target.gray_layout = null;
    target.activityJuansanErrorSubjectTv = null;
    target.activityCollectionTestLayout = null;
    target.collectionTabLayout = null;

    // The listeners are removed so these views no longer hold a reference to the activity through
    // their handlers.
    viewCollectionTestLayout.setOnClickListener(null);
    viewCollectionTestLayout = null;
    viewCollectionTestBack.setOnClickListener(null);
    viewCollectionTestBack = null;
  }
}
