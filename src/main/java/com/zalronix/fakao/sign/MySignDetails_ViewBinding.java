/*
 * Binds MySignDetails to its layout. It looks up the title and list views from the given root and
 * stores them in the activity's fields. The back button gets a debounced click listener that
 * forwards to the activity's onClick. unbind clears these references and the listener, and it may
 * run only once.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class MySignDetails_ViewBinding implements Unbinder {
  private MySignDetails target;

  private View viewTopTitleBack;

  @UiThread
  public MySignDetails_ViewBinding(MySignDetails target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignDetails_ViewBinding(final MySignDetails target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RecyclerView.class);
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
    MySignDetails target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;

    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
  }
}
