/*
 * Binds the agreement screen's back icon and mailbox text view into the activity's fields by id.
 * The views are looked up under the window's decor view unless another root view is passed.
 * Calling unbind clears those fields again.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYMineCourseAgreementActivity_ViewBinding implements Unbinder {
    private ZYMineCourseAgreementActivity target;

    @UiThread
    public ZYMineCourseAgreementActivity_ViewBinding(ZYMineCourseAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYMineCourseAgreementActivity_ViewBinding(ZYMineCourseAgreementActivity target, View source) {
        this.target = target;

        target.settingBack = Utils.findRequiredViewAsType(source, R.id.setting_back, "field 'settingBack'", ImageView.class);
        target.tvCourseAgreementMailbox = Utils.findRequiredViewAsType(source, R.id.tv_course_agreement_mailbox, "field 'tvCourseAgreementMailbox'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMineCourseAgreementActivity target = this.target;
        // A second unbind call fails here, because the first call has already set the stored
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.settingBack = null;
        target.tvCourseAgreementMailbox = null;
    }
}
