/*
 * Looks up every row of the e-invoice detail screen under the given root and stores it in the
 * activity's fields. Four views (the back icon, llLook, tvAlterInfo and llAnItem) get debounced
 * click listeners that all call onViewClicked, which must tell them apart by the view passed in.
 * The M-suffixed fields are LinearLayouts bound from the ll ids, each listed next to its value
 * text. Construction throws if any id is missing or has the wrong type. unbind() nulls every field
 * and detaches the four listeners, and it may run only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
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
 * Binds the e-invoice detail rows and their buttons to the activity's fields and click handlers.
 * unbind() clears them and may run only once.
 */
public class ZYInvoiceElecDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value marks the bindings as cleared, and a second unbind then
   * throws.
   */
  private ZYInvoiceElecDetailsActivity target;

  /**
   * The four clickable views are saved in their own fields, used only by unbind() to remove the
   * listeners.
   */
  private View viewIvBack;

  private View viewLlLook;

  private View viewTvAlterInfo;

  private View viewLlAnItem;

  @UiThread
  public ZYInvoiceElecDetailsActivity_ViewBinding(ZYInvoiceElecDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYInvoiceElecDetailsActivity_ViewBinding(final ZYInvoiceElecDetailsActivity target, View source) {
    this.target = target;

    View view;
    // An untyped lookup followed by a cast, because the view is both stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All four clickable views share onViewClicked, so adding another clickable row means handling
    // its view in that method as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups throw if the view found is not a TextView, so changing a row's widget class in
    // the layout must also change this class.
    target.tvInvoiceState = Utils.findRequiredViewAsType(source, R.id.tvInvoiceState, "field 'tvInvoiceState'", TextView.class);
    target.tvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_invoice_details_top_msg, "field 'tvTopMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLook, "field 'llLook' and method 'onViewClicked'");
    target.llLook = Utils.castView(view, R.id.llLook, "field 'llLook'", LinearLayout.class);
    viewLlLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvOrderList = Utils.findRequiredViewAsType(source, R.id.tvOrderList, "field 'tvOrderList'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_email, "field 'tvEmail'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInfo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvMoney'", TextView.class);
    target.tvInvoiceLookMsg = Utils.findRequiredViewAsType(source, R.id.tvInvoiceLookMsg, "field 'tvInvoiceLookMsg'", TextView.class);
    target.tvInvoiceLookMsgTitle = Utils.findRequiredViewAsType(source, R.id.tvInvoiceLookMsgTitle, "field 'tvInvoiceLookMsgTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_invoice_time, "field 'tvTime'", TextView.class);
    target.tvTaitou = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taitou, "field 'tvTaitou'", TextView.class);
    target.tvInvoiceRejectedCause = Utils.findRequiredViewAsType(source, R.id.tvInvoiceRejectedCause, "field 'tvInvoiceRejectedCause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAlterInfo, "field 'tvAlterInfo' and method 'onViewClicked'");
    target.tvAlterInfo = Utils.castView(view, R.id.tvAlterInfo, "field 'tvAlterInfo'", TextView.class);
    viewTvAlterInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is applied here, so this field accepts a view of any type.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvShuihao = Utils.findRequiredViewAsType(source, R.id.tv_invoice_shuihao, "field 'tvShuihao'", TextView.class);
    // These fields are LinearLayouts, not text views. Changing the matching layout element to
    // another type makes this lookup throw at runtime.
    target.tvShuiHaoM = Utils.findRequiredViewAsType(source, R.id.llShuiHao, "field 'tvShuiHaoM'", LinearLayout.class);
    target.tvInvoiceCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_company_address, "field 'tvInvoiceCompanyAddress'", TextView.class);
    target.tvInvoiceCompanyAddressM = Utils.findRequiredViewAsType(source, R.id.llCompanyAddress, "field 'tvInvoiceCompanyAddressM'", LinearLayout.class);
    target.tvInvoiceBand = Utils.findRequiredViewAsType(source, R.id.tv_invoice_band, "field 'tvInvoiceBand'", TextView.class);
    target.tvInvoiceBandM = Utils.findRequiredViewAsType(source, R.id.llBankName, "field 'tvInvoiceBandM'", LinearLayout.class);
    target.tvInvoiceBandAccount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_band_account, "field 'tvInvoiceBandAccount'", TextView.class);
    target.tvInvoiceBandAccountM = Utils.findRequiredViewAsType(source, R.id.llBankNum, "field 'tvInvoiceBandAccountM'", LinearLayout.class);
    target.tvInvoiceMobile = Utils.findRequiredViewAsType(source, R.id.tv_invoice_mobile, "field 'tvInvoiceMobile'", TextView.class);
    target.tvInvoiceMobileM = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'tvInvoiceMobileM'", LinearLayout.class);
    // The last clickable row also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.llAnItem, "field 'llAnItem' and method 'onViewClicked'");
    target.llAnItem = Utils.castView(view, R.id.llAnItem, "field 'llAnItem'", LinearLayout.class);
    viewLlAnItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAn = Utils.findRequiredViewAsType(source, R.id.tvAn, "field 'tvAn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYInvoiceElecDetailsActivity target = this.target;
    // A second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvInvoiceState = null;
    target.tvTopMsg = null;
    target.llLook = null;
    target.tvInvoiceType = null;
    target.tvOrderList = null;
    target.tvEmail = null;
    target.tvInfo = null;
    target.tvMoney = null;
    target.tvInvoiceLookMsg = null;
    target.tvInvoiceLookMsgTitle = null;
    target.tvTime = null;
    target.tvTaitou = null;
    target.tvInvoiceRejectedCause = null;
    target.tvAlterInfo = null;
    target.viewLine = null;
    target.tvShuihao = null;
    target.tvShuiHaoM = null;
    target.tvInvoiceCompanyAddress = null;
    target.tvInvoiceCompanyAddressM = null;
    target.tvInvoiceBand = null;
    target.tvInvoiceBandM = null;
    target.tvInvoiceBandAccount = null;
    target.tvInvoiceBandAccountM = null;
    target.tvInvoiceMobile = null;
    target.tvInvoiceMobileM = null;
    target.llAnItem = null;
    target.tvAn = null;

    // The listeners are removed through the saved views, because the activity's fields were nulled
    // above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlLook.setOnClickListener(null);
    viewLlLook = null;
    viewTvAlterInfo.setOnClickListener(null);
    viewTvAlterInfo = null;
    viewLlAnItem.setOnClickListener(null);
    viewLlAnItem = null;
  }
}
