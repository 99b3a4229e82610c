package com.zalronix.fakao.fragment;

import android.view.View;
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

/**
 * Binds MyFragment's views and routes their clicks to onViewClicked. It keeps the clickable views
 * so that unbind can detach their listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from the constructor until unbind. unbind uses this to detect a second call.
     */
    private MyFragment target;

    /**
     * One field per clickable view, each holding the view that owns a listener. Some of these,
     * such as the invoice, agreement, invite and sign rows, have no matching fragment field.
     */
    private View shezhiView;
    private View noLoginView;
    private View myDataView;
    private View myZuotiView;
    private View myHuncunView;
    private View myDingdanView;
    private View myYouhuiquanView;
    private View myXiaoxiView;
    private View myBangzhuView;
    private View tvSignUndoneView;
    private View tvSignDoneView;
    private View personalInvoiceView;
    private View personalKaipiaoView;
    private View rlPersonalAgreementView;
    private View rlMyInviteView;
    private View rlMySignView;

    /**
     * This must run after the layout is inflated. Each required view missing from source throws,
     * and the message names the field or method that needed it.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception if the id is absent. It names both the
        // field and the click method that need this view.
        view = Utils.findRequiredView(source, R.id.my_shezhi, "field 'myShezhi' and method 'onViewClicked'");
        // The cast checks the view type against the field. A mismatch in the layout throws here
        // instead of failing later.
        target.myShezhi = Utils.castView(view, R.id.my_shezhi, "field 'myShezhi'", ImageView.class);
        shezhiView = view;
        // The debouncing listener drops clicks that arrive too close together, so one quick double
        // tap cannot open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only display data are bound without a listener, so no extra reference is kept
        // for them.
        target.noLoginText = Utils.findRequiredViewAsType(source, R.id.no_Login_text, "field 'noLoginText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_Login_rela, "field 'noLoginRela' and method 'onViewClicked'");
        target.noLoginRela = Utils.castView(view, R.id.no_Login_rela, "field 'noLoginRela'", RelativeLayout.class);
        noLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myLoginTImage = Utils.findRequiredViewAsType(source, R.id.my_Login_TImage, "field 'myLoginTImage'", ImageView.class);
        target.myLoginName = Utils.findRequiredViewAsType(source, R.id.my_Login_name, "field 'myLoginName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_data_rela, "field 'myDataRela' and method 'onViewClicked'");
        target.myDataRela = Utils.castView(view, R.id.my_data_rela, "field 'myDataRela'", RelativeLayout.class);
        myDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myZuotiImg = Utils.findRequiredViewAsType(source, R.id.my_zuoti_img, "field 'myZuotiImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_zuoti_rela, "field 'myZuotiRela' and method 'onViewClicked'");
        target.myZuotiRela = Utils.castView(view, R.id.my_zuoti_rela, "field 'myZuotiRela'", RelativeLayout.class);
        myZuotiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myHuancunImg = Utils.findRequiredViewAsType(source, R.id.my_huancun_img, "field 'myHuancunImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_huncun_rela, "field 'myHuncunRela' and method 'onViewClicked'");
        target.myHuncunRela = Utils.castView(view, R.id.my_huncun_rela, "field 'myHuncunRela'", RelativeLayout.class);
        myHuncunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myDingdanImg = Utils.findRequiredViewAsType(source, R.id.my_dingdan_img, "field 'myDingdanImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_dingdan_rela, "field 'myDingdanRela' and method 'onViewClicked'");
        target.myDingdanRela = Utils.castView(view, R.id.my_dingdan_rela, "field 'myDingdanRela'", RelativeLayout.class);
        myDingdanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myYouhuiquanImg = Utils.findRequiredViewAsType(source, R.id.my_youhuiquan_img, "field 'myYouhuiquanImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_youhuiquan_rela, "field 'myYouhuiquanRela' and method 'onViewClicked'");
        target.myYouhuiquanRela = Utils.castView(view, R.id.my_youhuiquan_rela, "field 'myYouhuiquanRela'", RelativeLayout.class);
        myYouhuiquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myXiaoxiImg = Utils.findRequiredViewAsType(source, R.id.my_xiaoxi_img, "field 'myXiaoxiImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_xiaoxi_rela, "field 'myXiaoxiRela' and method 'onViewClicked'");
        target.myXiaoxiRela = Utils.castView(view, R.id.my_xiaoxi_rela, "field 'myXiaoxiRela'", RelativeLayout.class);
        myXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myBangzhuImg = Utils.findRequiredViewAsType(source, R.id.my_bangzhu_img, "field 'myBangzhuImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_bangzhu_rela, "field 'myBangzhuRela' and method 'onViewClicked'");
        target.myBangzhuRela = Utils.castView(view, R.id.my_bangzhu_rela, "field 'myBangzhuRela'", RelativeLayout.class);
        myBangzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myAccuracy = Utils.findRequiredViewAsType(source, R.id.my_accuracy, "field 'myAccuracy'", TextView.class);
        target.mySubjectNum = Utils.findRequiredViewAsType(source, R.id.my_subject_num, "field 'mySubjectNum'", TextView.class);
        target.myDay = Utils.findRequiredViewAsType(source, R.id.my_day, "field 'myDay'", TextView.class);
        target.zhengque_linear = Utils.findRequiredViewAsType(source, R.id.zhengque_linear, "field 'zhengque_linear'", LinearLayout.class);
        target.myLinear = Utils.findRequiredViewAsType(source, R.id.my_linear, "field 'myLinear'", LinearLayout.class);
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.signLinear = Utils.findRequiredViewAsType(source, R.id.sign_linear, "field 'signLinear'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_undone, "field 'tvSignUndone' and method 'onViewClicked'");
        target.tvSignUndone = Utils.castView(view, R.id.tv_sign_undone, "field 'tvSignUndone'", TextView.class);
        tvSignUndoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_done, "field 'tvSignDone' and method 'onViewClicked'");
        target.tvSignDone = Utils.castView(view, R.id.tv_sign_done, "field 'tvSignDone'", TextView.class);
        tvSignDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These rows have no fragment field. They are looked up only to attach the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.personal_invoice_layout, "method 'onViewClicked'");
        personalInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_kaipiao_layout, "method 'onViewClicked'");
        personalKaipiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_personal_agreement, "method 'onViewClicked'");
        rlPersonalAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMyInvite, "method 'onViewClicked'");
        rlMyInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMySign, "method 'onViewClicked'");
        rlMySignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second call fails loudly instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a call that re-enters here after this point hits the
        // check above.
        this.target = null;

        // Nulling the fragment's fields releases the old view hierarchy after onDestroyView. From
        // then on, the fragment's own null checks are what guard late callbacks.
        target.myShezhi = null;
        target.noLoginText = null;
        target.noLoginRela = null;
        target.myLoginTImage = null;
        target.myLoginName = null;
        target.myDataRela = null;
        target.myZuotiImg = null;
        target.myZuotiRela = null;
        target.myHuancunImg = null;
        target.myHuncunRela = null;
        target.myDingdanImg = null;
        target.myDingdanRela = null;
        target.myYouhuiquanImg = null;
        target.myYouhuiquanRela = null;
        target.myXiaoxiImg = null;
        target.myXiaoxiRela = null;
        target.myBangzhuImg = null;
        target.myBangzhuRela = null;
        target.myAccuracy = null;
        target.mySubjectNum = null;
        target.myDay = null;
        target.zhengque_linear = null;
        target.myLinear = null;
        target.topBarLayout = null;
        target.signLinear = null;
        target.tvSignUndone = null;
        target.tvSignDone = null;

        // Removing each listener breaks the link from the view back to the target, so a view kept
        // alive elsewhere cannot call into a destroyed fragment.
        shezhiView.setOnClickListener(null);
        shezhiView = null;
        noLoginView.setOnClickListener(null);
        noLoginView = null;
        myDataView.setOnClickListener(null);
        myDataView = null;
        myZuotiView.setOnClickListener(null);
        myZuotiView = null;
        myHuncunView.setOnClickListener(null);
        myHuncunView = null;
        myDingdanView.setOnClickListener(null);
        myDingdanView = null;
        myYouhuiquanView.setOnClickListener(null);
        myYouhuiquanView = null;
        myXiaoxiView.setOnClickListener(null);
        myXiaoxiView = null;
        myBangzhuView.setOnClickListener(null);
        myBangzhuView = null;
        tvSignUndoneView.setOnClickListener(null);
        tvSignUndoneView = null;
        tvSignDoneView.setOnClickListener(null);
        tvSignDoneView = null;
        personalInvoiceView.setOnClickListener(null);
        personalInvoiceView = null;
        personalKaipiaoView.setOnClickListener(null);
        personalKaipiaoView = null;
        rlPersonalAgreementView.setOnClickListener(null);
        rlPersonalAgreementView = null;
        rlMyInviteView.setOnClickListener(null);
        rlMyInviteView = null;
        rlMySignView.setOnClickListener(null);
        rlMySignView = null;
    }
}
