/*
 * Binds the tab strip and the custom pager of the curriculum fragment from its layout by id, and
 * clears them again in unbind. Neither view gets a listener, so no view references are kept here
 * beyond the target.
 */
package com.zalronix.fakao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.utils.ViewPagerUtils;

public class ZYMyCurriculumFragment_ViewBinding implements Unbinder {
  private ZYMyCurriculumFragment target;

  @UiThread
  public ZYMyCurriculumFragment_ViewBinding(ZYMyCurriculumFragment target, View source) {
    this.target = target;

    target.curriculumTablayout = Utils.findRequiredViewAsType(source, R.id.curriculum_tablayout, "field 'curriculumTablayout'", TabLayout.class);
    target.curriculumViewpage = Utils.findRequiredViewAsType(source, R.id.curriculum_viewpage, "field 'curriculumViewpage'", ViewPagerUtils.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYMyCurriculumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.curriculumTablayout = null;
    target.curriculumViewpage = null;
  }
}
