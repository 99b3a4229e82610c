/*
 * Looks up the views of the password-retrieval screen under a root view and stores them in the
 * fields of a ZYRetrievePasswordActivity, sending clicks on seven of them to target.onViewClicked.
 * The constructor handles each id in turn: it finds the view, casts it to the widget type of its
 * field and assigns it to the target. Views that take clicks are also kept in private fields, so
 * that unbind can detach their listeners later. The layout must already be in place when the
 * constructor runs, and unbind may be called only once.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.fakao.R;

public class ZYRetrievePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private ZYRetrievePasswordActivity target;

    /**
     * Each of these holds the exact view that a click listener was set on, because unbind still
     * needs the view after it has nulled the activity's fields.
     */
    private View loginImageView;
    private View qingchuView;
    private View countDownTimeView;
    private View qingchuPasswordView;
    private View seePasswordView;
    private View noSeePasswordView;
    private View loginView;

    @UiThread
    public ZYRetrievePasswordActivity_ViewBinding(ZYRetrievePasswordActivity target) {
        // Searches the window's decor view, so ids are resolved across the whole window; if the
        // content view is not set yet, the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYRetrievePasswordActivity_ViewBinding(final ZYRetrievePasswordActivity target, View source) {
        // source is the root that is searched. Each required lookup throws IllegalStateException
        // whose message includes the description string if the id is absent, and each cast throws
        // if the view is not the expected class. A layout that lacks or retypes an element
        // therefore fails here, not at first use.
        this.target = target;

        View view;
        // A click-bound view is fetched as a plain View first, because the same reference is cast
        // into the target field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.login_image, "field 'loginImage' and method 'onViewClicked'");
        target.loginImage = Utils.castView(view, R.id.login_image, "field 'loginImage'", ImageView.class);
        loginImageView = view;
        // The library's debouncing listener ignores a repeat click that arrives before the
        // previous dispatch has been released. All seven click views share onViewClicked, which
        // must tell them apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call and are not remembered
        // here, since unbind only nulls their fields.
        target.activityCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'activityCodeTv'", TextView.class);
        target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onViewClicked'");
        target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
        qingchuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSms = Utils.findRequiredViewAsType(source, R.id.etSms, "field 'etSms'", EditText.class);
        // The id Count_down_time differs in spelling from the field CountDownTime. The description
        // string names the field, so a failure message points at the Java side.
        view = Utils.findRequiredView(source, R.id.Count_down_time, "field 'CountDownTime' and method 'onViewClicked'");
        target.CountDownTime = Utils.castView(view, R.id.Count_down_time, "field 'CountDownTime'", TextView.class);
        countDownTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.passwordEditext = Utils.findRequiredViewAsType(source, R.id.password_editext, "field 'passwordEditext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.qingchu_password, "field 'qingchuPassword' and method 'onViewClicked'");
        target.qingchuPassword = Utils.castView(view, R.id.qingchu_password, "field 'qingchuPassword'", ImageView.class);
        qingchuPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.See_password, "field 'SeePassword' and method 'onViewClicked'");
        target.SeePassword = Utils.castView(view, R.id.See_password, "field 'SeePassword'", ImageView.class);
        seePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.NoSee_password, "field 'NoSeePassword' and method 'onViewClicked'");
        target.NoSeePassword = Utils.castView(view, R.id.NoSee_password, "field 'NoSeePassword'", ImageView.class);
        noSeePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two container views are bound last and take no listener. A missing id here still
        // throws, after the earlier listeners have already been attached.
        target.relaRetrieve = Utils.findRequiredViewAsType(source, R.id.rela_retrieve, "field 'relaRetrieve'", RelativeLayout.class);
        target.linearRetrieve = Utils.findRequiredViewAsType(source, R.id.linear_retrieve, "field 'linearRetrieve'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the member, so the fields can still be
        // reached. A second call sees null and throws instead of touching released views.
        ZYRetrievePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, including the seven that also have
        // listeners.
        target.loginImage = null;
        target.activityCodeTv = null;
        target.phoneEditext = null;
        target.qingchu = null;
        target.etSms = null;
        target.CountDownTime = null;
        target.passwordEditext = null;
        target.qingchuPassword = null;
        target.SeePassword = null;
        target.NoSeePassword = null;
        target.login = null;
        target.relaRetrieve = null;
        target.linearRetrieve = null;

        // Each anonymous listener captures target. Removing it before dropping the reference stops
        // the view from keeping the activity reachable.
        loginImageView.setOnClickListener(null);
        loginImageView = null;
        qingchuView.setOnClickListener(null);
        qingchuView = null;
        countDownTimeView.setOnClickListener(null);
        countDownTimeView = null;
        qingchuPasswordView.setOnClickListener(null);
        qingchuPasswordView = null;
        seePasswordView.setOnClickListener(null);
        seePasswordView = null;
        noSeePasswordView.setOnClickListener(null);
        noSeePasswordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
