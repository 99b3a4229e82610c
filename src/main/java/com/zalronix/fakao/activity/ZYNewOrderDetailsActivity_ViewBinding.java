/*
 * Connects the order-details activity to its layout. The constructor looks up each required view
 * by id and stores it in the matching activity field. For eight views it also attaches a debounced
 * click listener that forwards to the activity's single onClick(View). Views that carry a listener
 * are also kept in this class's own fields so unbind can detach them. unbind nulls every activity
 * field, removes the eight listeners and drops the stored views; it must follow construction and
 * run only once.
 */
package com.zalronix.fakao.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYNewOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private com.zalronix.fakao.activity.ZYNewOrderDetailsActivity target;
  /**
   * These views hold click listeners and are kept so unbind can remove each listener; three of
   * them also back activity fields, the rest are stored only here.
   */
  private View zhifubaoView;
  private View weixinView;
  private View rlYhqView;
  private View topTitleBackView;
  private View payOrderButView;
  private View tvCopyView;
  private View rlAddressView;
  private View tvGoldInfoView;

  @UiThread
  public ZYNewOrderDetailsActivity_ViewBinding(com.zalronix.fakao.activity.ZYNewOrderDetailsActivity target){
    // Binds against the window's decor view, so the activity's content must already be inflated or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYNewOrderDetailsActivity_ViewBinding(final com.zalronix.fakao.activity.ZYNewOrderDetailsActivity target,View source){
    this.target=target;

    // One local is reused for every click-bound view; after each lookup it is copied into its own
    // field before the next lookup overwrites it.
    View view0;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view0=Utils.findRequiredView(source,R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, so the layout's element type must
    // match.
    target.activityOrderDetailsZhifubao=Utils.castView(view0,R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao'",RelativeLayout.class);
    zhifubaoView=view0;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        // Every listener calls the same onClick, so the activity tells the views apart by the View
        // passed in.
        target.onClick(v);
      }
    });
    view0=Utils.findRequiredView(source,R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin' and method 'onClick'");
    target.activityOrderDetailsWeixin=Utils.castView(view0,R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin'",RelativeLayout.class);
    weixinView=view0;
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    // For plain fields, findRequiredViewAsType does the lookup and type check in one call and
    // attaches no listener.
    target.activityOrderDetailsTime=Utils.findRequiredViewAsType(source,R.id.activity_order_details_time, "field 'activityOrderDetailsTime'",TextView.class);
    target.activityOrderDetailsCode=Utils.findRequiredViewAsType(source,R.id.activity_order_details_code, "field 'activityOrderDetailsCode'",TextView.class);
    target.activityOrderDetailsCodeTv=Utils.findRequiredViewAsType(source,R.id.activity_order_details_code_tv, "field 'activityOrderDetailsCodeTv'",TextView.class);
    target.activityOrderDetailsTv=Utils.findRequiredViewAsType(source,R.id.activity_order_details_tv, "field 'activityOrderDetailsTv'",TextView.class);
    target.orderDetailsPriceT=Utils.findRequiredViewAsType(source,R.id.order_details_price_t, "field 'orderDetailsPriceT'",TextView.class);
    // These two are bound as ImageView despite their check-box names, so the layout elements must
    // be ImageViews or the cast throws.
    target.weixinCheckBox=Utils.findRequiredViewAsType(source,R.id.weixin_checkBox, "field 'weixinCheckBox'",ImageView.class);
    target.zhifubaoCheckBox=Utils.findRequiredViewAsType(source,R.id.zhifubao_checkBox, "field 'zhifubaoCheckBox'",ImageView.class);
    // The field rvPackage is bound to the id rlPackage; renaming either side must keep this
    // pairing.
    target.rvPackage=Utils.findRequiredViewAsType(source,R.id.rlPackage, "field 'rvPackage'",RecyclerView.class);
    target.tvAllMoney=Utils.findRequiredViewAsType(source,R.id.tvAllMoney, "field 'tvAllMoney'",TextView.class);
    target.tvYouHuiMoney=Utils.findRequiredViewAsType(source,R.id.tvYouHuiMoney, "field 'tvYouHuiMoney'",TextView.class);
    target.tvOldMoney=Utils.findRequiredViewAsType(source,R.id.tvOldMoney, "field 'tvOldMoney'",TextView.class);
    target.tvYouHuiQMoney=Utils.findRequiredViewAsType(source,R.id.tvYouHuiQMoney, "field 'tvYouHuiQMoney'",TextView.class);
    target.tvName=Utils.findRequiredViewAsType(source,R.id.tvName, "field 'tvName'",TextView.class);
    target.tvPhone=Utils.findRequiredViewAsType(source,R.id.tvPhone, "field 'tvPhone'",TextView.class);
    target.tvAddressTitle=Utils.findRequiredViewAsType(source,R.id.tvAddressTitle, "field 'tvAddressTitle'",TextView.class);
    target.tvAddressAdd=Utils.findRequiredViewAsType(source,R.id.tvAddressAdd, "field 'tvAddressAdd'",TextView.class);
    target.llOrderNum=Utils.findRequiredViewAsType(source,R.id.llOrderNum, "field 'llOrderNum'",LinearLayout.class);
    target.llOrderTime=Utils.findRequiredViewAsType(source,R.id.llOrderTime, "field 'llOrderTime'",LinearLayout.class);
    view0=Utils.findRequiredView(source,R.id.rlYHQ, "field 'rlYHQ' and method 'onClick'");
    target.rlYHQ=Utils.castView(view0,R.id.rlYHQ, "field 'rlYHQ'",RelativeLayout.class);
    rlYhqView=view0;
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    target.jinbiText=Utils.findRequiredViewAsType(source,R.id.jinbi_text, "field 'jinbiText'",TextView.class);
    // jinbiCheckBox is a real CheckBox, unlike the two ImageView choices above.
    target.jinbiCheckBox=Utils.findRequiredViewAsType(source,R.id.jinbi_check, "field 'jinbiCheckBox'",CheckBox.class);
    target.tvGold=Utils.findRequiredViewAsType(source,R.id.tvGold, "field 'tvGold'",TextView.class);
    // The remaining five views only receive clicks, so their description names just the method and
    // nothing is written into the activity.
    view0=Utils.findRequiredView(source,R.id.top_title_back, "method 'onClick'");
    topTitleBackView=view0;
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    view0=Utils.findRequiredView(source,R.id.pay_order_but, "method 'onClick'");
    payOrderButView=view0;
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    view0=Utils.findRequiredView(source,R.id.tvCopy, "method 'onClick'");
    tvCopyView=view0;
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    view0=Utils.findRequiredView(source,R.id.rlAddress, "method 'onClick'");
    rlAddressView=view0;
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    view0=Utils.findRequiredView(source,R.id.tv_gold_info, "method 'onClick'");
    tvGoldInfoView=view0;
    view0.setOnClickListener(new DebouncingOnClickListener(){

      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind(){
    com.zalronix.fakao.activity.ZYNewOrderDetailsActivity target=this.target;
    // A second call throws because target was nulled on the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    // After this the activity's view fields are null, so any later access to them throws a
    // NullPointerException.
    target.activityOrderDetailsZhifubao=null;
    target.activityOrderDetailsWeixin=null;
    target.activityOrderDetailsTime=null;
    target.activityOrderDetailsCode=null;
    target.activityOrderDetailsCodeTv=null;
    target.activityOrderDetailsTv=null;
    target.orderDetailsPriceT=null;
    target.weixinCheckBox=null;
    target.zhifubaoCheckBox=null;
    target.rvPackage=null;
    target.tvAllMoney=null;
    target.tvYouHuiMoney=null;
    target.tvOldMoney=null;
    target.tvYouHuiQMoney=null;
    target.tvName=null;
    target.tvPhone=null;
    target.tvAddressTitle=null;
    target.tvAddressAdd=null;
    target.llOrderNum=null;
    target.llOrderTime=null;
    target.rlYHQ=null;
    target.jinbiText=null;
    target.jinbiCheckBox=null;
    target.tvGold=null;

    // Each stored view has its listener removed, so no click reaches the activity after unbind,
    // and then the reference is dropped.
    zhifubaoView.setOnClickListener(null);
    zhifubaoView=null;
    weixinView.setOnClickListener(null);
    weixinView=null;
    rlYhqView.setOnClickListener(null);
    rlYhqView=null;
    topTitleBackView.setOnClickListener(null);
    topTitleBackView=null;
    payOrderButView.setOnClickListener(null);
    payOrderButView=null;
    tvCopyView.setOnClickListener(null);
    tvCopyView=null;
    rlAddressView.setOnClickListener(null);
    rlAddressView=null;
    tvGoldInfoView.setOnClickListener(null);
    tvGoldInfoView=null;
  }
}
