/*
 * Binds the change-phone screen: stores the title and the number field on ZYChangePhoneActivity
 * and routes taps on the back arrow and continue button to its onClick. The two clickable views
 * are kept here so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYChangePhoneActivity_ViewBinding implements Unbinder
{
  private ZYChangePhoneActivity target;
  private View topTitleBackView;
  private View changePhoneButtonView;

  @UiThread
  public ZYChangePhoneActivity_ViewBinding(ZYChangePhoneActivity target)
  {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhoneActivity_ViewBinding(final ZYChangePhoneActivity target, View source)
  {
    this.target = target;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePhone = Utils.findRequiredViewAsType(source, R.id.activity_change_phone, "field 'activityChangePhone'", EditText.class);
    // A missing id makes the lookup throw with this description in its message. This view is bound
    // only for its click, with no activity field.
    View top_title_back = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = top_title_back;
    // Debounced so rapid repeat taps do not reach onClick. The listener holds the activity until
    // unbind clears it.
    top_title_back.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    View activity_change_phone_bt = Utils.findRequiredView(source, R.id.activity_change_phone_bt, "method 'onClick'");
    changePhoneButtonView = activity_change_phone_bt;
    activity_change_phone_bt.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ZYChangePhoneActivity target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhone = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    changePhoneButtonView.setOnClickListener(null);
    changePhoneButtonView = null;
  }
}
