/*
 * Binds QuestionsFragment's layout. The constructor looks up each view by id and stores it in the
 * fragment's fields. On clickable views it installs a listener that calls the fragment's single
 * onViewClicked, which must tell the views apart by id. Clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after clearing the fragment's fields.
 * The constructor needs a root that contains every listed id, and unbind may run only once.
 */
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

import androidx.core.widget.NestedScrollView;
import com.youth.banner.Banner;
import com.zalronix.fakao.customview.NoScrollViewPager;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.R;

/**
 * Binds QuestionsFragment's views and routes their clicks; written in the generated ButterKnife style.
 */
public class QuestionsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. unbind's check on this field is what rejects a second call.
     */
    private QuestionsFragment target;

    /**
     * These views are kept only so their click listeners can be removed in unbind. Three of them,
     * question_linian_image, question_mokao_image and question_zhineng_image, have no field in the
     * fragment.
     */
    private View studyGuihuImageView;
    private View tvSignUndoneView;
    private View tvSignDoneView;
    private View questionLinianImageView;
    private View questionCuotiView;
    private View questionShoucangView;
    private View questionXueqingView;
    private View questionMokaoImageView;
    private View questionLinianView;
    private View questionZhinengImageView;

    @UiThread
    public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, cast into the fragment's
        // field, saved here, and then given its listener.
        View view;
        // The bannerErJian id fills the questionsBander field. Any missing or wrongly typed view
        // throws IllegalStateException with the quoted description.
        target.questionsBander = Utils.findRequiredViewAsType(source, R.id.bannerErJian, "field 'questionsBander'", Banner.class);
        target.rlBannerAd = Utils.findRequiredViewAsType(source, R.id.rlBannerAd, "field 'rlBannerAd'", RelativeLayout.class);
        target.ivBannerAd = Utils.findRequiredViewAsType(source, R.id.ivBannerAd, "field 'ivBannerAd'", ImageView.class);
        target.ivBannerClose = Utils.findRequiredViewAsType(source, R.id.ivBannerClose, "field 'ivBannerClose'", ImageView.class);
        target.ivFloatingAd = Utils.findRequiredViewAsType(source, R.id.ivFloatingAd, "field 'ivFloatingAd'", ImageView.class);
        target.ivFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.ivFloatingAdClose, "field 'ivFloatingAdClose'", ImageView.class);
        target.llFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.llFloatingAdClose, "field 'llFloatingAdClose'", LinearLayout.class);
        target.messageTimeLinear = Utils.findRequiredViewAsType(source, R.id.message_time_linear, "field 'messageTimeLinear'", LinearLayout.class);
        target.questionDay = Utils.findRequiredViewAsType(source, R.id.question_day, "field 'questionDay'", TextView.class);
        // Both a field and a method are bound to this id, so an error message names both.
        view = Utils.findRequiredView(source, R.id.question_linian, "field 'questionLinian' and method 'onViewClicked'");
        target.questionLinian = Utils.castView(view, R.id.question_linian, "field 'questionLinian'", TextView.class);
        questionLinianView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread re-enables clicks after this one, so a quick double tap reaches onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment receives the tapped view itself, and every clickable view here
                // lands in this same method.
                target.onViewClicked(v);
            }
        });
        // Same pattern as question_linian: fragment field, saved view and debounced forward.
        view = Utils.findRequiredView(source, R.id.question_cuoti, "field 'questionCuoti' and method 'onViewClicked'");
        target.questionCuoti = Utils.castView(view, R.id.question_cuoti, "field 'questionCuoti'", TextView.class);
        questionCuotiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_shoucang, "field 'questionShoucang' and method 'onViewClicked'");
        target.questionShoucang = Utils.castView(view, R.id.question_shoucang, "field 'questionShoucang'", TextView.class);
        questionShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_xueqing, "field 'questionXueqing' and method 'onViewClicked'");
        target.questionXueqing = Utils.castView(view, R.id.question_xueqing, "field 'questionXueqing'", TextView.class);
        questionXueqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views like this one get no listener and no saved copy here.
        target.questionZhuGuanDay = Utils.findRequiredViewAsType(source, R.id.question_zhuguan_day, "field 'questionZhuGuanDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.study_guihu_image, "field 'studyGuihuImage' and method 'onViewClicked'");
        target.studyGuihuImage = Utils.castView(view, R.id.study_guihu_image, "field 'studyGuihuImage'", ImageView.class);
        studyGuihuImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.questionTuijianLinear = Utils.findRequiredViewAsType(source, R.id.question_tuijian_linear, "field 'questionTuijianLinear'", RelativeLayout.class);
        // Typed as flycotablayout.SlidingTabLayout, so the layout must use that class or a
        // subclass such as the one in utils.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", NoScrollViewPager.class);
        // tv_sign_done and tv_sign_undone also route to onViewClicked. The fragment decides by id
        // which one was tapped.
        view = Utils.findRequiredView(source, R.id.tv_sign_done, "field 'tvSignDone' and method 'onViewClicked'");
        target.tvSignDone = Utils.castView(view, R.id.tv_sign_done, "field 'tvSignDone'", TextView.class);
        tvSignDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_undone, "field 'tvSignUndone' and method 'onViewClicked'");
        target.tvSignUndone = Utils.castView(view, R.id.tv_sign_undone, "field 'tvSignUndone'", TextView.class);
        tvSignUndoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
        // Method-only binding: the view is found but not cast or stored in the fragment. It is
        // saved here only for unbind.
        view = Utils.findRequiredView(source, R.id.question_linian_image, "method 'onViewClicked'");
        questionLinianImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same method-only binding as question_linian_image.
        view = Utils.findRequiredView(source, R.id.question_mokao_image, "method 'onViewClicked'");
        questionMokaoImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same method-only binding as question_linian_image.
        view = Utils.findRequiredView(source, R.id.question_zhineng_image, "method 'onViewClicked'");
        questionZhinengImageView = view;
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
        QuestionsFragment target = this.target;
        // target is read and cleared first, so a repeated call fails here before any view is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references, so its fields no longer hold the views of this layout.
        target.questionsBander = null;
        target.rlBannerAd = null;
        target.ivBannerAd = null;
        target.ivBannerClose = null;
        target.ivFloatingAd = null;
        target.ivFloatingAdClose = null;
        target.llFloatingAdClose = null;
        target.messageTimeLinear = null;
        target.questionDay = null;
        target.questionLinian = null;
        target.questionCuoti = null;
        target.questionShoucang = null;
        target.questionXueqing = null;
        target.questionZhuGuanDay = null;
        target.studyGuihuImage = null;
        target.questionTuijianLinear = null;
        target.tabLayout = null;
        target.vpPager = null;
        target.tvSignDone = null;
        target.tvSignUndone = null;
        target.topBarLayout = null;
        target.nestedScroll = null;

        // Listeners are removed from the views themselves because each one captured the fragment
        // as target. The order of these removals does not matter.
        studyGuihuImageView.setOnClickListener(null);
        studyGuihuImageView = null;
        tvSignUndoneView.setOnClickListener(null);
        tvSignUndoneView = null;
        tvSignDoneView.setOnClickListener(null);
        tvSignDoneView = null;
        questionLinianImageView.setOnClickListener(null);
        questionLinianImageView = null;
        questionCuotiView.setOnClickListener(null);
        questionCuotiView = null;
        questionShoucangView.setOnClickListener(null);
        questionShoucangView = null;
        questionXueqingView.setOnClickListener(null);
        questionXueqingView = null;
        questionMokaoImageView.setOnClickListener(null);
        questionMokaoImageView = null;
        questionLinianView.setOnClickListener(null);
        questionLinianView = null;
        questionZhinengImageView.setOnClickListener(null);
        questionZhinengImageView = null;
    }
}
