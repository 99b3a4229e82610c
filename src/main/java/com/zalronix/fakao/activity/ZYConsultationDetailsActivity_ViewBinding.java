/*
 * Looks up the article screen's views in a root view, stores them in the activity's fields, and
 * routes clicks on the collection, share and back buttons to onClick. The one-argument constructor
 * uses the window's decor view as that root. The three clickable views are also kept here so
 * unbind can detach their listeners; share and back are assigned to no activity field.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

/**
 * Binds the article screen's title-bar views and web view; the collection, share and back buttons
 * call onClick. unbind() clears them and may run only once.
 */
public class ZYConsultationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ZYConsultationDetailsActivity target;

  private View viewTopTitleRightCollection;

  private View viewTopTitleRightShare;

  private View viewTopTitleRightBack;

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(ZYConsultationDetailsActivity target) {
    // The decor view holds the screen's content only after the layout is set. Binding earlier
    // makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(final ZYConsultationDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.top_title_right_collection, "field 'topTitleRightCollection' and method 'onClick'");
    target.topTitleRightCollection = Utils.castView(view, R.id.top_title_right_collection, "field 'topTitleRightCollection'", ImageView.class);
    viewTopTitleRightCollection = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled. Otherwise it passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityConsigneeDetailsWb = Utils.findRequiredViewAsType(source, R.id.activity_consignee_details_wb, "field 'activityConsigneeDetailsWb'", WebView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_share, "method 'onClick'");
    viewTopTitleRightShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    viewTopTitleRightBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYConsultationDetailsActivity target = this.target;
    // target is read and nulled before anything else, so a second call fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleRightContentTv = null;
    target.topTitleRightCollection = null;
    target.activityConsigneeDetailsWb = null;
    target.noDataView = null;

    // Listeners are detached through this object's own references. Share and back have no activity
    // field, and the fields above are already null.
    viewTopTitleRightCollection.setOnClickListener(null);
    viewTopTitleRightCollection = null;
    viewTopTitleRightShare.setOnClickListener(null);
    viewTopTitleRightShare = null;
    viewTopTitleRightBack.setOnClickListener(null);
    viewTopTitleRightBack = null;
  }
}
