/*
 * Wires MyInvite's annotated fields and its onClick handler to views, and undoes both on unbind.
 * Each clickable view is looked up, cast into its field where it has one, kept in a private view
 * field and given a debouncing listener that forwards to target.onClick, which tells clicks apart
 * by ID. The back button and the four share buttons have no field in MyInvite, so the private view
 * field is the only reference kept for them. unbind relies on the constructor having set every one
 * of these references.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class MyInvite_ViewBinding implements Unbinder {
  private MyInvite target;

  /**
   * Kept only so unbind can remove the click listeners; each is set once in the constructor.
   */
  private View viewInviteTv;

  private View viewMyInviteNum;

  private View viewTotalGoldInfo;

  private View viewConfirm;

  private View viewEdit;

  private View viewTitleBack;

  private View viewShareFriends;

  private View viewShareWechat;

  private View viewShareQzone;

  private View viewShareQq;

  @UiThread
  public MyInvite_ViewBinding(MyInvite target) {
    // Searches the activity's whole window, so its layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvite_ViewBinding(final MyInvite target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the view is missing, naming both
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.invite_tv, "field 'inviteTv' and method 'onClick'");
    target.inviteTv = Utils.castView(view, R.id.invite_tv, "field 'inviteTv'", TextView.class);
    viewInviteTv = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step.
    target.jinbiNum = Utils.findRequiredViewAsType(source, R.id.jinbi_num, "field 'jinbiNum'", TextView.class);
    target.inviteInfo = Utils.findRequiredViewAsType(source, R.id.invite_info, "field 'inviteInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_invite_num, "field 'myInviteNum' and method 'onClick'");
    target.myInviteNum = Utils.castView(view, R.id.my_invite_num, "field 'myInviteNum'", TextView.class);
    viewMyInviteNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalGoldNum = Utils.findRequiredViewAsType(source, R.id.total_gold_num, "field 'totalGoldNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.total_gold_info, "field 'totalGoldInfo' and method 'onClick'");
    target.totalGoldInfo = Utils.castView(view, R.id.total_gold_info, "field 'totalGoldInfo'", TextView.class);
    viewTotalGoldInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field gets a listener too, though MyInvite's onClick has no case for its ID.
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", EditText.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.footConfirm = Utils.findRequiredViewAsType(source, R.id.foot_confirm, "field 'footConfirm'", RelativeLayout.class);
    target.btnRemind = Utils.findRequiredViewAsType(source, R.id.btn_remind, "field 'btnRemind'", TextView.class);
    // Bound for the method only, so no field of target is set for it.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friends, "method 'onClick'");
    viewShareFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onClick'");
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qqzone, "method 'onClick'");
    viewShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClick'");
    viewShareQq = view;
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
    MyInvite target = this.target;
    // Throws on a second call, because the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteTv = null;
    target.jinbiNum = null;
    target.inviteInfo = null;
    target.myInviteNum = null;
    target.totalGoldNum = null;
    target.totalGoldInfo = null;
    target.confirmTv = null;
    target.edit = null;
    target.footConfirm = null;
    target.btnRemind = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target, so the views no longer lead back to the activity.
    viewInviteTv.setOnClickListener(null);
    viewInviteTv = null;
    viewMyInviteNum.setOnClickListener(null);
    viewMyInviteNum = null;
    viewTotalGoldInfo.setOnClickListener(null);
    viewTotalGoldInfo = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewShareFriends.setOnClickListener(null);
    viewShareFriends = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareQzone.setOnClickListener(null);
    viewShareQzone = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
  }
}
