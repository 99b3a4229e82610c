/*
 * Binds the change-password screen's views into ZYChangePasswordActivity's fields. Taps on the
 * back arrow, code button and finish button go to its onClick, which tells them apart by id. The
 * constructor finds each view under the given root. unbind nulls the fields and detaches the
 * listeners, and may run only once.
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

public class ZYChangePasswordActivity_ViewBinding implements Unbinder
{
    private ZYChangePasswordActivity target;
    /**
     * Views that own listeners are held here, apart from the activity fields, because the back and
     * finish buttons have no activity field at all.
     */
    private View tvGetSmsView;
    private View topTitleBackView;
    private View finishView;

    @UiThread
    public ZYChangePasswordActivity_ViewBinding(ZYChangePasswordActivity target)
    {
        // The decor view is the lookup root, so all ids must exist in the activity's inflated
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYChangePasswordActivity_ViewBinding(final ZYChangePasswordActivity target, View source)
    {
        this.target = target;
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.smsText = Utils.findRequiredViewAsType(source, R.id.update_sms_text, "field 'smsText'", EditText.class);
        target.newPsdText = Utils.findRequiredViewAsType(source, R.id.activity_change_password_new, "field 'newPsdText'", EditText.class);
        target.ConfirmPsdText = Utils.findRequiredViewAsType(source, R.id.activity_change_password_confirmPwd, "field 'ConfirmPsdText'", EditText.class);
        // The description is used in the exception thrown when the id is missing, or, in castView,
        // when the view is not a TextView.
        View tvGetSms = Utils.findRequiredView(source, R.id.tvGetSms, "field 'tvGetSms' and method 'onClick'");
        target.tvGetSms = Utils.castView(tvGetSms, R.id.tvGetSms, "field 'tvGetSms'", TextView.class);
        tvGetSmsView = tvGetSms;
        tvGetSms.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // Looked up only for its click; the activity keeps no field for it.
        View top_title_back = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        topTitleBackView = top_title_back;
        // The anonymous listener holds the activity, which is why unbind clears it.
        top_title_back.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        View activity_change_password_finish = Utils.findRequiredView(source, R.id.activity_change_password_finish, "method 'onClick'");
        finishView = activity_change_password_finish;
        activity_change_password_finish.setOnClickListener(new DebouncingOnClickListener()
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
        ZYChangePasswordActivity target = this.target;
        // Guards against a second unbind after the references below are already null.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.topTitleContentTv = null;
        target.smsText = null;
        target.newPsdText = null;
        target.ConfirmPsdText = null;
        target.tvGetSms = null;

        tvGetSmsView.setOnClickListener(null);
        tvGetSmsView = null;
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
