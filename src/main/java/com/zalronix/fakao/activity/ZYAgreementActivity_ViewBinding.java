/*
 * Binds the agreement screen's WebView into the activity's agreementWeb field when constructed and
 * clears it again on unbind. Construct it once the activity's content view is set, and call unbind
 * only once.
 */
package com.zalronix.fakao.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYAgreementActivity_ViewBinding implements Unbinder {
    private ZYAgreementActivity target;

    @UiThread
    public ZYAgreementActivity_ViewBinding(ZYAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYAgreementActivity_ViewBinding(ZYAgreementActivity target, View source) {
        this.target = target;

        target.agreementWeb = Utils.findRequiredViewAsType(source, R.id.agreement_web, "field 'agreementWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYAgreementActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.agreementWeb = null;
    }
}
