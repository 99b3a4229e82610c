/*
 * Connects ZYCompletedFragment to its layout. The constructor looks up each bound view in source,
 * throws if one is missing or of the wrong type, stores it in the fragment's fields, and routes
 * clicks on select_all and btn_delete to the fragment's onClick. unbind undoes this exactly once,
 * nulling the fields and removing both listeners.
 */
package com.zalronix.fakao.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

public class ZYCompletedFragment_ViewBinding implements Unbinder {
  private ZYCompletedFragment target;

  /**
   * Kept only so unbind can detach the click listener from these views.
   */
  private View viewSelectAll;

  private View viewBtnDelete;

  @UiThread
  public ZYCompletedFragment_ViewBinding(final ZYCompletedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    viewSelectAll = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // delete is bound for display only and gets no click listener, unlike btnDelete.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xiazailayhout = Utils.findRequiredViewAsType(source, R.id.xiazailayhout, "field 'xiazailayhout'", LinearLayout.class);
    target.myListview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'myListview'", ListView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCompletedFragment target = this.target;
    // A second unbind throws instead of clearing again; target is nulled right after so this check
    // works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAll = null;
    target.delete = null;
    target.btnDelete = null;
    target.xiazailayhout = null;
    target.myListview = null;
    target.multipleStatusView = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
