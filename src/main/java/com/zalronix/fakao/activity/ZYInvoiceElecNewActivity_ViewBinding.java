/*
 * Connects ZYInvoiceElecNewActivity to its layout through Butter Knife. The constructor looks up
 * each view by resource id under a root view and stores it in the activity's matching field.
 * Clickable views also get a debouncing listener that forwards the click to the activity's single
 * onClick handler. Views that only need a click handler, and no activity field, are held in this
 * object's own fields so their listeners can be found again later. unbind may be called once; it
 * clears the activity fields and detaches every listener, and the binding cannot be reused
 * afterwards.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.CustomRecyclerView;
import com.zalronix.fakao.customview.LockableNestedScrollView;
import com.zalronix.fakao.customview.mailbox.MailBoxAssociateView;

public class ZYInvoiceElecNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ZYInvoiceElecNewActivity target;

    /**
     * Each of these holds a view that received a click listener, whether or not the activity also
     * has a field for it. unbind uses them to reset the listener without looking the view up
     * again.
     */
    private View qiyeCheckboxView;
    private View personalCheckboxView;
    private View fapiaoTaitouEdittextView;
    private View invoiceButtonView;
    private View kaifapiaoResetView;
    private View tvInvoiceTopMsgView;
    private View tvAlterOrderIdView;
    private View backView;
    private View qiyeViewView;
    private View personalViewView;
    private View startKaipiaoHistoryView;
    private View startKaipiaoBanzhurenView;

    @UiThread
    public ZYInvoiceElecNewActivity_ViewBinding(ZYInvoiceElecNewActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found. The activity's content must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYInvoiceElecNewActivity_ViewBinding(final ZYInvoiceElecNewActivity target, View source) {
        this.target = target;

        // Field-only binding: findRequiredViewAsType looks up and casts in one step, throwing if
        // the id is missing or the view is not a TextView.
        target.fapiao_money_conterntview = Utils.findRequiredViewAsType(source, R.id.fapiao_money_conterntview, "field 'fapiao_money_conterntview'", TextView.class);
        // One local is reused for each view that needs both a field and a listener. The view is
        // looked up once, cast into the field, remembered in this object, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.qiye_checkbox, "field 'qiye_checkbox' and method 'onClick'");
        target.qiye_checkbox = Utils.castView(view, R.id.qiye_checkbox, "field 'qiye_checkbox'", CheckBox.class);
        qiyeCheckboxView = view;
        // Butter Knife's debouncing listener ignores further clicks, on this and every other such
        // listener, until a re-enable posted to the main thread runs. A fast double tap therefore
        // reaches onClick once. The anonymous class captures target, which is why unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this screen routes to the same onClick, so that method
                // must tell them apart by p0's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_checkbox, "field 'personal_checkbox' and method 'onClick'");
        target.personal_checkbox = Utils.castView(view, R.id.personal_checkbox, "field 'personal_checkbox'", CheckBox.class);
        personalCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fapiao_taitou_edittext, "field 'fapiao_taitou_edittext' and method 'onClick'");
        target.fapiao_taitou_edittext = Utils.castView(view, R.id.fapiao_taitou_edittext, "field 'fapiao_taitou_edittext'", EditText.class);
        fapiaoTaitouEdittextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qiye_shuihao_edittext = Utils.findRequiredViewAsType(source, R.id.qiye_shuihao_edittext, "field 'qiye_shuihao_edittext'", EditText.class);
        // The field name differs from the layout id: the view comes from recipient_email_edittext
        // and must be a MailBoxAssociateView.
        target.email_edittext = Utils.findRequiredViewAsType(source, R.id.recipient_email_edittext, "field 'email_edittext'", MailBoxAssociateView.class);
        // Stored without a type check, so the activity field must accept a plain View.
        target.qiye_shuihao_layout = Utils.findRequiredView(source, R.id.qiye_shuihao_layout, "field 'qiye_shuihao_layout'");
        view = Utils.findRequiredView(source, R.id.invoice_button, "field 'invoiceBt' and method 'onClick'");
        target.invoiceBt = Utils.castView(view, R.id.invoice_button, "field 'invoiceBt'", Button.class);
        invoiceButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_kaifapiao_reset, "field 'kaifapiaoButton' and method 'onClick'");
        // No cast is done: the reset button is stored as a plain View, so any widget the layout
        // uses for this id is accepted.
        target.kaifapiaoButton = view;
        kaifapiaoResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.invoiceTypeTextview = Utils.findRequiredViewAsType(source, R.id.invoice_type_textview, "field 'invoiceTypeTextview'", TextView.class);
        target.successLayout = Utils.findRequiredView(source, R.id.success_layout, "field 'successLayout'");
        target.tvBottomMsg = Utils.findRequiredView(source, R.id.tv_invoice_bottom_msg, "field 'tvBottomMsg'");
        view = Utils.findRequiredView(source, R.id.tv_invoice_top_msg, "field 'tvTopMsg' and method 'onClick'");
        target.tvTopMsg = view;
        tvInvoiceTopMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Custom view types are checked too, so the layout must declare a LockableNestedScrollView
        // here, and CustomRecyclerView for the recycler ids, rather than the plain platform
        // classes.
        target.nsSrcView = Utils.findRequiredViewAsType(source, R.id.ns_src_view, "field 'nsSrcView'", LockableNestedScrollView.class);
        target.spinnerSimple = Utils.findRequiredViewAsType(source, R.id.spinner_simple, "field 'spinnerSimple'", Spinner.class);
        target.companyAddressContentview = Utils.findRequiredViewAsType(source, R.id.company_address_contentview, "field 'companyAddressContentview'", EditText.class);
        target.openAcountBankContentview = Utils.findRequiredViewAsType(source, R.id.open_acount_bank_contentview, "field 'openAcountBankContentview'", EditText.class);
        target.bankAccountConterntview = Utils.findRequiredViewAsType(source, R.id.bank_account_conterntview, "field 'bankAccountConterntview'", EditText.class);
        target.companyPhoneConterntview = Utils.findRequiredViewAsType(source, R.id.company_phone_conterntview, "field 'companyPhoneConterntview'", EditText.class);
        target.companyAddressLayout = Utils.findRequiredViewAsType(source, R.id.company_address_layout, "field 'companyAddressLayout'", RelativeLayout.class);
        target.openAcountBankLayout = Utils.findRequiredViewAsType(source, R.id.open_acount_bank_layout, "field 'openAcountBankLayout'", RelativeLayout.class);
        target.bankAccountLayout = Utils.findRequiredViewAsType(source, R.id.bank_account_layout, "field 'bankAccountLayout'", RelativeLayout.class);
        target.companyPhoneLayout = Utils.findRequiredViewAsType(source, R.id.company_phone_layout, "field 'companyPhoneLayout'", RelativeLayout.class);
        target.invoiceOtherLayout = Utils.findRequiredViewAsType(source, R.id.invoice_other_layout, "field 'invoiceOtherLayout'", RelativeLayout.class);
        target.relInvoiceType = Utils.findRequiredViewAsType(source, R.id.rel_invoice_type, "field 'relInvoiceType'", RelativeLayout.class);
        target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tvOrderContent, "field 'tvOrderContent'", TextView.class);
        target.recyDropDown = Utils.findRequiredViewAsType(source, R.id.recy_drop_down, "field 'recyDropDown'", CustomRecyclerView.class);
        target.rvEmail = Utils.findRequiredViewAsType(source, R.id.rvEmail, "field 'rvEmail'", CustomRecyclerView.class);
        target.tvInvoiceRejectedCause = Utils.findRequiredViewAsType(source, R.id.tvInvoiceRejectedCause, "field 'tvInvoiceRejectedCause'", TextView.class);
        target.llReject = Utils.findRequiredViewAsType(source, R.id.llReject, "field 'llReject'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvAlterOrderId, "field 'tvAlterOrderId' and method 'onClick'");
        target.tvAlterOrderId = Utils.castView(view, R.id.tvAlterOrderId, "field 'tvAlterOrderId'", TextView.class);
        tvAlterOrderIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        // From here on the views carry only a click handler and the activity has no field for
        // them. These binding fields are the only reference kept.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiye_view, "method 'onClick'");
        qiyeViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_view, "method 'onClick'");
        personalViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_kaipiao_history, "method 'onClick'");
        startKaipiaoHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_kaipiao_banzhuren, "method 'onClick'");
        startKaipiaoBanzhurenView = view;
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
        // Reads and clears target first, so a second call finds null and throws instead of
        // repeating the cleanup.
        ZYInvoiceElecNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets each bound activity field to null; activity code that touches these fields after
        // unbind will see null.
        target.fapiao_money_conterntview = null;
        target.qiye_checkbox = null;
        target.personal_checkbox = null;
        target.fapiao_taitou_edittext = null;
        target.qiye_shuihao_edittext = null;
        target.email_edittext = null;
        target.qiye_shuihao_layout = null;
        target.invoiceBt = null;
        target.kaifapiaoButton = null;
        target.invoiceTypeTextview = null;
        target.successLayout = null;
        target.tvBottomMsg = null;
        target.tvTopMsg = null;
        target.nsSrcView = null;
        target.spinnerSimple = null;
        target.companyAddressContentview = null;
        target.openAcountBankContentview = null;
        target.bankAccountConterntview = null;
        target.companyPhoneConterntview = null;
        target.companyAddressLayout = null;
        target.openAcountBankLayout = null;
        target.bankAccountLayout = null;
        target.companyPhoneLayout = null;
        target.invoiceOtherLayout = null;
        target.relInvoiceType = null;
        target.tvOrderContent = null;
        target.recyDropDown = null;
        target.rvEmail = null;
        target.tvInvoiceRejectedCause = null;
        target.llReject = null;
        target.tvAlterOrderId = null;
        target.viewLine = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // anonymous listener. These fields are non-null here because the constructor either set
        // all of them or threw.
        qiyeCheckboxView.setOnClickListener(null);
        qiyeCheckboxView = null;
        personalCheckboxView.setOnClickListener(null);
        personalCheckboxView = null;
        fapiaoTaitouEdittextView.setOnClickListener(null);
        fapiaoTaitouEdittextView = null;
        invoiceButtonView.setOnClickListener(null);
        invoiceButtonView = null;
        kaifapiaoResetView.setOnClickListener(null);
        kaifapiaoResetView = null;
        tvInvoiceTopMsgView.setOnClickListener(null);
        tvInvoiceTopMsgView = null;
        tvAlterOrderIdView.setOnClickListener(null);
        tvAlterOrderIdView = null;
        backView.setOnClickListener(null);
        backView = null;
        qiyeViewView.setOnClickListener(null);
        qiyeViewView = null;
        personalViewView.setOnClickListener(null);
        personalViewView = null;
        startKaipiaoHistoryView.setOnClickListener(null);
        startKaipiaoHistoryView = null;
        startKaipiaoBanzhurenView.setOnClickListener(null);
        startKaipiaoBanzhurenView = null;
    }
}
