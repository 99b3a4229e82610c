/*
 * Binds ZYInvoiceElecImgActivity's title, back button, banner and page counters from a root view,
 * and routes taps on the back and save buttons to onViewClicked through debouncing listeners. Both
 * clickable views are kept so unbind can detach their listeners; unbind also nulls the activity's
 * fields, and calling it a second time throws IllegalStateException.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalronix.fakao.R;

public class ZYInvoiceElecImgActivity_ViewBinding implements Unbinder {
  private ZYInvoiceElecImgActivity target;

  private View viewBackImg;

  private View viewInvoiceSave;

  @UiThread
  public ZYInvoiceElecImgActivity_ViewBinding(ZYInvoiceElecImgActivity target) {
    // Without an explicit root, lookups use the window's decor view, so this must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYInvoiceElecImgActivity_ViewBinding(final ZYInvoiceElecImgActivity target,
      View source) {
    this.target = target;

    View view;
    target.heardTitle = Utils.findRequiredViewAsType(source, R.id.heardTitle, "field 'heardTitle'", TextView.class);
    // Each required lookup throws when the id is absent, naming the field or method in its
    // message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.pdfBanner, "field 'mBanner'", Banner.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // The save button has no field; only its listener is wired, and the view is kept so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.tv_invoice_save, "method 'onViewClicked'");
    viewInvoiceSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYInvoiceElecImgActivity target = this.target;
    // target doubles as the bound flag: it becomes null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heardTitle = null;
    target.backImg = null;
    target.mBanner = null;
    target.tvCurrent = null;
    target.tvTotal = null;

    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewInvoiceSave.setOnClickListener(null);
    viewInvoiceSave = null;
  }
}
