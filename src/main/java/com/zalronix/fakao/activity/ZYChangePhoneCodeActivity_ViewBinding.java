/*
 * Binds the phone-code screen's views into ZYChangePhoneCodeActivity and routes taps on the
 * resend, back and submit views to its onClick. The constructor fills four activity fields and
 * keeps the three clickable views itself. unbind nulls those fields, detaches the listeners and
 * may run only once. Because unbind nulls activityChangePhoneCodeSend, activity code that runs
 * afterwards can see that field as null.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.PhoneCode;

public class ZYChangePhoneCodeActivity_ViewBinding implements Unbinder
{
    private ZYChangePhoneCodeActivity target;
    /**
     * Held here so its listener can be removed even after the activity's field for the same view
     * has been nulled.
     */
    private View sendView;
    private View topTitleBackView;
    private View submitView;

    @UiThread
    public ZYChangePhoneCodeActivity_ViewBinding(ZYChangePhoneCodeActivity target)
    {
        // Uses the decor view as the lookup root, so the layout must be inflated first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYChangePhoneCodeActivity_ViewBinding(final ZYChangePhoneCodeActivity target, View source)
    {
        this.target = target;
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.activityChangePhoneCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_code_tv, "field 'activityChangePhoneCodeTv'", TextView.class);
        // The resend view is both a field and a click target. A missing id throws with this
        // description.
        View activity_change_phone_code_send = Utils.findRequiredView(source, R.id.activity_change_phone_code_send, "field 'activityChangePhoneCodeSend' and method 'onClick'");
        target.activityChangePhoneCodeSend = Utils.castView(activity_change_phone_code_send, R.id.activity_change_phone_code_send, "field 'activityChangePhoneCodeSend'", TextView.class);
        sendView = activity_change_phone_code_send;
        activity_change_phone_code_send.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType also fails if the view found is not a PhoneCode.
        target.activityChangePhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_code, "field 'activityChangePhoneCode'", PhoneCode.class);
        // Bound only for its click; the activity has no field for the back arrow.
        View top_title_back = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        topTitleBackView = top_title_back;
        top_title_back.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        View activity_change_phone_code_bt = Utils.findRequiredView(source, R.id.activity_change_phone_code_bt, "method 'onClick'");
        submitView = activity_change_phone_code_bt;
        // Like the others, this listener captures the activity and is debounced against rapid
        // repeat taps.
        activity_change_phone_code_bt.setOnClickListener(new DebouncingOnClickListener()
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
        ZYChangePhoneCodeActivity target = this.target;
        // A second unbind throws here instead of repeating the nulling below.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.topTitleContentTv = null;
        target.activityChangePhoneCodeTv = null;
        target.activityChangePhoneCodeSend = null;
        target.activityChangePhoneCode = null;

        sendView.setOnClickListener(null);
        sendView = null;
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
