/*
 * Binds MySignInfo to its layout. It stores the title view in the activity's field and makes the
 * back button call the activity's onClick through a debounced listener. The back view is kept so
 * unbind can remove its listener. unbind then clears both references and may run only once.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class MySignInfo_ViewBinding implements Unbinder {
  private MySignInfo target;

  private View viewTopTitleBack;

  @UiThread
  public MySignInfo_ViewBinding(MySignInfo target) {
    // Without an explicit root, the lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignInfo_ViewBinding(final MySignInfo target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'title'", TextView.class);
    // The back view has no matching field in the activity, so it is held here only to detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    viewTopTitleBack = view;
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
    MySignInfo target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
  }
}
