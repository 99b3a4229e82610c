/*
 * Connects the checkout screen's views to ZYOrderPayActivity through ButterKnife's Unbinder
 * contract. The constructor looks up each required view in the source view, casts it to the
 * field's type and stores it on the activity. Nine clickable views get a debouncing listener that
 * forwards to target.onClick, and each is kept in a field here so unbind can detach it. unbind
 * nulls every activity field and listener in one pass. A second unbind throws instead of repeating
 * the work.
 */
package com.zalronix.fakao.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.ZYSmoothCheckBox;

/**
 * Binds the checkout screen's price, voucher, coupon and payment-method views; its buttons go to
 * onClick. unbind() clears them and may run only once.
 */
public class ZYOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here means the bindings are already
   * gone.
   */
  private ZYOrderPayActivity target;

  /**
   * Click views kept only so unbind can remove their listeners. Four of them (cancel, Alipay,
   * WeChat Pay, pay-cash detail) have no field on the activity and are reachable only through
   * these references.
   */
  private View viewPayOrderBut;

  private View viewTvYouHuiQuanTitle;

  private View viewTvDaiJinQuanTitle;

  private View viewTvUse;

  private View viewRelAlipayHuabei;

  private View viewTvCancel;

  private View viewRelAlipay;

  private View viewRelWechatpay;

  private View viewTvPayCashDetail;

  @UiThread
  public ZYOrderPayActivity_ViewBinding(ZYOrderPayActivity target) {
    // The default source is the window's decor view, so the activity's layout must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYOrderPayActivity_ViewBinding(final ZYOrderPayActivity target, View source) {
    this.target = target;

    // One temporary reused for every view that needs both a field and a listener.
    View view;
    // Finds the view by id and casts it in one step. The quoted text names the field in the error
    // raised if the view is missing or of the wrong type.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.order_pay__back, "field 'backImage'", ImageView.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.pay_order_orderId, "field 'orderIdText'", TextView.class);
    target.orderTimeText = Utils.findRequiredViewAsType(source, R.id.pay_order_orderTime, "field 'orderTimeText'", TextView.class);
    target.payCash = Utils.findRequiredViewAsType(source, R.id.order_payCash, "field 'payCash'", TextView.class);
    target.zHiFuBaoyouhuiText = Utils.findRequiredViewAsType(source, R.id.youhui_text, "field 'zHiFuBaoyouhuiText'", TextView.class);
    target.ZhiFuBaoCheckBox = Utils.findRequiredViewAsType(source, R.id.zhifubao_checkBox, "field 'ZhiFuBaoCheckBox'", ZYSmoothCheckBox.class);
    target.weiXinCheckBox = Utils.findRequiredViewAsType(source, R.id.weixin_checkBox, "field 'weiXinCheckBox'", ZYSmoothCheckBox.class);
    // Clickable views are found as plain Views first, then cast for the field, and that same
    // instance receives the listener.
    view = Utils.findRequiredView(source, R.id.pay_order_but, "field 'payOrderBut' and method 'onClick'");
    target.payOrderBut = Utils.castView(view, R.id.pay_order_but, "field 'payOrderBut'", TextView.class);
    viewPayOrderBut = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap on pay does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same target.onClick, which therefore has to tell the views
        // apart by the one passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYouHuiQuanTitle, "field 'tvYouHuiQuanTitle' and method 'onClick'");
    target.tvYouHuiQuanTitle = Utils.castView(view, R.id.tvYouHuiQuanTitle, "field 'tvYouHuiQuanTitle'", TextView.class);
    viewTvYouHuiQuanTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDaiJinQuanTitle, "field 'tvDaiJinQuanTitle' and method 'onClick'");
    target.tvDaiJinQuanTitle = Utils.castView(view, R.id.tvDaiJinQuanTitle, "field 'tvDaiJinQuanTitle'", TextView.class);
    viewTvDaiJinQuanTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound as fields only, with no click handling attached here.
    target.tvYouHuiQuan = Utils.findRequiredViewAsType(source, R.id.tvYouHuiQuan, "field 'tvYouHuiQuan'", TextView.class);
    target.tvDaiJinQuan = Utils.findRequiredViewAsType(source, R.id.tvDaiJinQuan, "field 'tvDaiJinQuan'", TextView.class);
    target.llPreferential = Utils.findRequiredViewAsType(source, R.id.llPreferential, "field 'llPreferential'", LinearLayout.class);
    target.rlReduced = Utils.findRequiredViewAsType(source, R.id.rlReduced, "field 'rlReduced'", RelativeLayout.class);
    target.etDeductionCash = Utils.findRequiredViewAsType(source, R.id.etDeductionCash, "field 'etDeductionCash'", EditText.class);
    target.tvDeductionCash = Utils.findRequiredViewAsType(source, R.id.tvDeductionCash, "field 'tvDeductionCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUse, "field 'tvUse' and method 'onClick'");
    target.tvUse = Utils.castView(view, R.id.tvUse, "field 'tvUse'", TextView.class);
    viewTvUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ntsAll = Utils.findRequiredViewAsType(source, R.id.ntsAll, "field 'ntsAll'", NestedScrollView.class);
    target.tvOrderPhone = Utils.findRequiredViewAsType(source, R.id.tvOrderPhone, "field 'tvOrderPhone'", TextView.class);
    // The field name differs from the layout id; the quoted text uses the field name so errors
    // point at the activity's field.
    view = Utils.findRequiredView(source, R.id.rel_alipay_huabei, "field 'relAliPayHuaBeiStage' and method 'onClick'");
    target.relAliPayHuaBeiStage = Utils.castView(view, R.id.rel_alipay_huabei, "field 'relAliPayHuaBeiStage'", RelativeLayout.class);
    viewRelAlipayHuabei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aliPayHuabeiCheckBox = Utils.findRequiredViewAsType(source, R.id.alipay_huabei_checkBox, "field 'aliPayHuabeiCheckBox'", ZYSmoothCheckBox.class);
    target.aliPayHuaBeiRecy = Utils.findRequiredViewAsType(source, R.id.alipay_huabei_recy, "field 'aliPayHuaBeiRecy'", RecyclerView.class);
    target.rvOrderAgreement = Utils.findRequiredViewAsType(source, R.id.rvOrderAgreement, "field 'rvOrderAgreement'", RecyclerView.class);
    // Bound only for the click, with no activity field, so the activity cannot reach this view
    // through a binding.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_alipay, "method 'onClick'");
    viewRelAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wechatpay, "method 'onClick'");
    viewRelWechatpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayCashDetail, "method 'onClick'");
    viewTvPayCashDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // reached below.
    ZYOrderPayActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs after
    // unbind must not use them.
    target.backImage = null;
    target.orderIdText = null;
    target.orderTimeText = null;
    target.payCash = null;
    target.zHiFuBaoyouhuiText = null;
    target.ZhiFuBaoCheckBox = null;
    target.weiXinCheckBox = null;
    target.payOrderBut = null;
    target.tvYouHuiQuanTitle = null;
    target.tvDaiJinQuanTitle = null;
    target.tvYouHuiQuan = null;
    target.tvDaiJinQuan = null;
    target.llPreferential = null;
    target.rlReduced = null;
    target.etDeductionCash = null;
    target.tvDeductionCash = null;
    target.tvUse = null;
    target.ntsAll = null;
    target.tvOrderPhone = null;
    target.relAliPayHuaBeiStage = null;
    target.aliPayHuabeiCheckBox = null;
    target.aliPayHuaBeiRecy = null;
    target.rvOrderAgreement = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity. This includes the four views with no activity field.
    viewPayOrderBut.setOnClickListener(null);
    viewPayOrderBut = null;
    viewTvYouHuiQuanTitle.setOnClickListener(null);
    viewTvYouHuiQuanTitle = null;
    viewTvDaiJinQuanTitle.setOnClickListener(null);
    viewTvDaiJinQuanTitle = null;
    viewTvUse.setOnClickListener(null);
    viewTvUse = null;
    viewRelAlipayHuabei.setOnClickListener(null);
    viewRelAlipayHuabei = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewRelAlipay.setOnClickListener(null);
    viewRelAlipay = null;
    viewRelWechatpay.setOnClickListener(null);
    viewRelWechatpay = null;
    viewTvPayCashDetail.setOnClickListener(null);
    viewTvPayCashDetail = null;
  }
}
