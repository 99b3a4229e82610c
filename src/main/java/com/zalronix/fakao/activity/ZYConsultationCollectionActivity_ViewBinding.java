/*
 * Wires ZYConsultationCollectionActivity to its layout. It finds the title text, the list and the
 * pull-to-refresh frame under a root view, and sends debounced back-arrow clicks to the activity's
 * no-argument onClick. unbind removes that listener, clears the three fields, and throws if called
 * a second time.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYConsultationCollectionActivity_ViewBinding implements Unbinder {
  private ZYConsultationCollectionActivity target;

  private View viewBack;

  /**
   * The decor view serves as the lookup root, so this must run only after the activity's content
   * view is set.
   */
  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(ZYConsultationCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(final ZYConsultationCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityConsultationRv = Utils.findRequiredViewAsType(source, R.id.activity_consultation_rv, "field 'activityConsultationRv'", RecyclerView.class);
    target.activityConsultationPtr = Utils.findRequiredViewAsType(source, R.id.activity_consultation_ptr, "field 'activityConsultationPtr'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    viewBack = view;
    // The clicked view is not passed on, since the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYConsultationCollectionActivity target = this.target;
    // Nulling target before clearing the fields is what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityConsultationRv = null;
    target.activityConsultationPtr = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
