/*
 * Finds the wrong-question screen's views under a root view and writes them into
 * ZYErrorSubjectActivity's fields. Among them are a RecyclerView list, a material TabLayout, a
 * PtrClassicFrameLayout pull-to-refresh container and a bottom edit bar. Five views get a
 * debounced listener that hands the view to onClick. They are also kept here, because unbind nulls
 * the activity fields before it removes their listeners.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Binds the wrong-question book's list, tabs, refresh layout and edit bar; delete, select-all,
 * back and the type switch go to onClick. unbind() clears them and may run only once.
 */
public class ZYErrorSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to refuse a second call.
   */
  private ZYErrorSubjectActivity target;

  /**
   * This object's own references to the five clickable views, which unbind needs after the
   * matching activity fields are nulled.
   */
  private View viewActivityHistoricalTestBack;

  private View viewActivityErrorTestLayout;

  private View viewTopTitleRightDelete;

  private View viewBtnDelete;

  private View viewSelectAll;

  @UiThread
  public ZYErrorSubjectActivity_ViewBinding(ZYErrorSubjectActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding or the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYErrorSubjectActivity_ViewBinding(final ZYErrorSubjectActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with the quoted field and
    // method description. castView throws if the view is not the declared widget type.
    view = Utils.findRequiredView(source, R.id.activity_historical_test_back, "field 'activityHistoricalTestBack' and method 'onClick'");
    target.activityHistoricalTestBack = Utils.castView(view, R.id.activity_historical_test_back, "field 'activityHistoricalTestBack'", ImageView.class);
    viewActivityHistoricalTestBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is filled from R.id.activity_error_subject_tv. The lookup goes by that id, not by
    // the field's name.
    target.activityCollectionTestTv = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_tv, "field 'activityCollectionTestTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_error_test_layout, "field 'activityErrorTestLayout' and method 'onClick'");
    target.activityErrorTestLayout = Utils.castView(view, R.id.activity_error_test_layout, "field 'activityErrorTestLayout'", LinearLayout.class);
    viewActivityErrorTestLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityCollectionTestRv = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_rv, "field 'activityCollectionTestRv'", RecyclerView.class);
    target.activityJuansanErrorSubjectTv = Utils.findRequiredViewAsType(source, R.id.activity_juansan_error_subject_tv, "field 'activityJuansanErrorSubjectTv'", TextView.class);
    // The pull-to-refresh container from the in.srain library is only stored; it gets no click
    // listener here.
    target.activityErrorTestPtr = Utils.findRequiredViewAsType(source, R.id.activity_error_test_ptr, "field 'activityErrorTestPtr'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'top_title_right_delete' and method 'onClick'");
    target.top_title_right_delete = Utils.castView(view, R.id.top_title_right_delete, "field 'top_title_right_delete'", TextView.class);
    viewTopTitleRightDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tab_layout, "field 'tabLayout'", TabLayout.class);
    // gray_layout is bound as a plain View with no cast, so any widget type with this id is
    // accepted.
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    // The clickable delete target is the btn_delete RelativeLayout. The TextView with id delete,
    // bound below as mBtnDelete, gets no listener.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
    viewBtnDelete = view;
    // Uses the same debouncing listener as the others: a repeat click before the previous one is
    // handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mBtnDelete'", TextView.class);
    target.error_tab_layout_ll = Utils.findRequiredViewAsType(source, R.id.error_tab_layout_ll, "field 'error_tab_layout_ll'", LinearLayout.class);
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_ll, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYErrorSubjectActivity target = this.target;
    // A second unbind throws here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityHistoricalTestBack = null;
    target.activityCollectionTestTv = null;
    target.activityErrorTestLayout = null;
    target.activityCollectionTestRv = null;
    target.activityJuansanErrorSubjectTv = null;
    target.activityErrorTestPtr = null;
    target.top_title_right_delete = null;
    target.tabLayout = null;
    target.gray_layout = null;
    target.btn_delete = null;
    target.mBtnDelete = null;
    target.error_tab_layout_ll = null;
    target.mLlMycollectionBottomDialog = null;
    target.mSelectAll = null;
    target.mTvSelectNum = null;

    // Listener removal goes through this object's references, since the activity fields above are
    // already null.
    viewActivityHistoricalTestBack.setOnClickListener(null);
    viewActivityHistoricalTestBack = null;
    viewActivityErrorTestLayout.setOnClickListener(null);
    viewActivityErrorTestLayout = null;
    viewTopTitleRightDelete.setOnClickListener(null);
    viewTopTitleRightDelete = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
