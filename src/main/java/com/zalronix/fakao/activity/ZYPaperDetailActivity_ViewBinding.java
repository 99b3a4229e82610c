/*
 * Connects the views of ZYPaperDetailActivity's layout to its fields, and sends clicks on the back
 * icon and the start button to its onClick. The constructor looks up each required view under the
 * source view, casts it where needed and assigns it. unbind reverses every assignment and
 * listener. unbind may run only once per instance, because it throws once target has been cleared.
 */
package com.zalronix.fakao.activity;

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

public class ZYPaperDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and null there means the binding is already released.
     */
    private ZYPaperDetailActivity target;

    /**
     * Kept so unbind can detach their listeners after the target is gone.
     */
    private View topTitleBackView;
    private View startButtonView;

    @UiThread
    public ZYPaperDetailActivity_ViewBinding(ZYPaperDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYPaperDetailActivity_ViewBinding(final ZYPaperDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout. A missing view therefore shows up at bind time instead of as a later null field.
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'top_title_back' and method 'onClick'");
        target.top_title_back = Utils.castView(view, R.id.top_title_back, "field 'top_title_back'", ImageView.class);
        topTitleBackView = view;
        // The debouncing listener ignores repeated clicks in quick succession and forwards the
        // view to onClick, whose switch picks the branch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTopTitleView'", TextView.class);
        target.mPaperTypeView = Utils.findRequiredViewAsType(source, R.id.paper_details_kaoshi_type, "field 'mPaperTypeView'", TextView.class);
        target.mPaperNameView = Utils.findRequiredViewAsType(source, R.id.paper_details_name_textview, "field 'mPaperNameView'", TextView.class);
        target.mPaperCountView = Utils.findRequiredViewAsType(source, R.id.paper_details_count_textview, "field 'mPaperCountView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.paper_details_time_textview, "field 'mTimeView'", TextView.class);
        target.mManFenView = Utils.findRequiredViewAsType(source, R.id.paper_details_manfen_textview, "field 'mManFenView'", TextView.class);
        // mStartButton is declared as a plain View, so the found view is assigned without a cast.
        view = Utils.findRequiredView(source, R.id.paper_start_button, "field 'mStartButton' and method 'onClick'");
        target.mStartButton = view;
        startButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.paperMPaperDec = Utils.findRequiredViewAsType(source, R.id.paper_mPaperDec, "field 'paperMPaperDec'", TextView.class);
        target.rlTitleFater = Utils.findRequiredViewAsType(source, R.id.zypaper_title_layout, "field 'rlTitleFater'", RelativeLayout.class);
        target.llPapersDetailsContent = Utils.findRequiredViewAsType(source, R.id.ll_papers_details_content, "field 'llPapersDetailsContent'", LinearLayout.class);
        target.llPapersDetailsContentInfo = Utils.findRequiredViewAsType(source, R.id.ll_papers_details_content_info, "field 'llPapersDetailsContentInfo'", LinearLayout.class);
        target.mPaperNameViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_papers_model, "field 'mPaperNameViewTitle'", TextView.class);
        target.mPaperCountViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_papers_question_num, "field 'mPaperCountViewTitle'", TextView.class);
        target.mTimeViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_papers_time, "field 'mTimeViewTitle'", TextView.class);
        target.mManFenViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_papers_standard, "field 'mManFenViewTitle'", TextView.class);
        target.tvSubjectIns = Utils.findRequiredViewAsType(source, R.id.tv_papers_topic, "field 'tvSubjectIns'", TextView.class);
        target.rlPapersDetailsInfo = Utils.findRequiredViewAsType(source, R.id.rl_papers_details_info, "field 'rlPapersDetailsInfo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYPaperDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding never touches the activity again.
        this.target = null;

        target.top_title_back = null;
        target.mTopTitleView = null;
        target.mPaperTypeView = null;
        target.mPaperNameView = null;
        target.mPaperCountView = null;
        target.mTimeView = null;
        target.mManFenView = null;
        target.mStartButton = null;
        target.paperMPaperDec = null;
        target.rlTitleFater = null;
        target.llPapersDetailsContent = null;
        target.llPapersDetailsContentInfo = null;
        target.mPaperNameViewTitle = null;
        target.mPaperCountViewTitle = null;
        target.mTimeViewTitle = null;
        target.mManFenViewTitle = null;
        target.tvSubjectIns = null;
        target.rlPapersDetailsInfo = null;

        // Each anonymous listener captures target, so detaching them drops their references to the
        // activity.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        startButtonView.setOnClickListener(null);
        startButtonView = null;
    }
}
