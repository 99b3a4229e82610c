/*
 * Binds ZYChapterActivity's title, tab strip, pager and list container from a root view, and
 * forwards debounced clicks on the back image to the activity's onClick. Only that one listener is
 * tracked, so unbind detaches it and nulls the four fields. unbind may run only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;

public class ZYChapterActivity_ViewBinding implements Unbinder {
  private ZYChapterActivity target;

  private View viewBack;

  /**
   * Looks views up from the window's decor view, so the content view must already be in place.
   */
  @UiThread
  public ZYChapterActivity_ViewBinding(ZYChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChapterActivity_ViewBinding(final ZYChapterActivity target, View source) {
    this.target = target;

    View view;
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", TabLayout.class);
    target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
    // Bound without a cast, as a plain View, matching the field's declared type.
    target.mPaperListView = Utils.findRequiredView(source, R.id.paper_list_layout, "field 'mPaperListView'");
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "method 'onClick'");
    viewBack = view;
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
    ZYChapterActivity target = this.target;
    // A null target means unbind already ran. Failing here stops a second pass from touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionsTitle = null;
    target.yearTopicTablayout = null;
    target.yearTopicViewpager = null;
    target.mPaperListView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
