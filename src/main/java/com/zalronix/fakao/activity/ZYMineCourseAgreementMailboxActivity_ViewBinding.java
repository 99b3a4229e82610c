package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

/**
 * Binds six views of the mailbox screen; all are required, so a layout missing any of these ids
 * fails at bind time.
 */
public class ZYMineCourseAgreementMailboxActivity_ViewBinding implements Unbinder {
    private ZYMineCourseAgreementMailboxActivity target;

    @UiThread
    public ZYMineCourseAgreementMailboxActivity_ViewBinding(ZYMineCourseAgreementMailboxActivity target) {
        // Uses the decor view as the lookup root, which needs the content view set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYMineCourseAgreementMailboxActivity_ViewBinding(ZYMineCourseAgreementMailboxActivity target, View source) {
        this.target = target;

        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_agreement_cancel, "field 'ivCancel'", ImageView.class);
        target.tvDialogAgreementTotal = Utils.findRequiredViewAsType(source, R.id.tv_agreement_total, "field 'tvDialogAgreementTotal'", TextView.class);
        target.ivDialogAgreementClose = Utils.findRequiredViewAsType(source, R.id.iv_agreement_close, "field 'ivDialogAgreementClose'", ImageView.class);
        target.tvDialogAgreementSend = Utils.findRequiredViewAsType(source, R.id.tv_agreement_send, "field 'tvDialogAgreementSend'", TextView.class);
        target.etDialogAgreementMailbox = Utils.findRequiredViewAsType(source, R.id.et_agreement_mailbox, "field 'etDialogAgreementMailbox'", EditText.class);
        target.rlvDialogMailbox = Utils.findRequiredViewAsType(source, R.id.rlv_mailbox, "field 'rlvDialogMailbox'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMineCourseAgreementMailboxActivity target = this.target;
        // Unbinding twice throws; the target is cleared before the fields so a repeat call is
        // caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivCancel = null;
        target.tvDialogAgreementTotal = null;
        target.ivDialogAgreementClose = null;
        target.tvDialogAgreementSend = null;
        target.etDialogAgreementMailbox = null;
        target.rlvDialogMailbox = null;
    }
}
