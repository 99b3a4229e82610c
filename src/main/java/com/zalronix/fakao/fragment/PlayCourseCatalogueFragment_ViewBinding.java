/*
 * Looks up PlayCourseCatalogueFragment's RecyclerView by id and assigns it to rvView. unbind sets
 * rvView back to null and can be called only once.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class PlayCourseCatalogueFragment_ViewBinding implements Unbinder {
  private PlayCourseCatalogueFragment target;

  @UiThread
  public PlayCourseCatalogueFragment_ViewBinding(PlayCourseCatalogueFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws if the layout has no rvView or the view is not a RecyclerView.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCourseCatalogueFragment target = this.target;
    // A second call to unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
  }
}
