/*
 * Connects ZYQuestionsFragment's layout to its view fields and sends the clicks of twenty of those
 * views to the fragment's single onClick(View). The constructor finds each view by id in source,
 * checks its type and stores it in the matching target field. Each clickable view is also kept in
 * a field of this class and gets a debouncing listener. unbind undoes all of this exactly once: it
 * nulls the same target fields and detaches every listener. The target's view fields hold live
 * views only between construction and unbind.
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

import androidx.cardview.widget.CardView;
import com.youth.banner.Banner;
import com.zalronix.fakao.customview.NestedExpandaleListView;
import com.zalronix.fakao.utils.PtrClassicRefreshLayout;
import com.zalronix.fakao.R;

/**
 * Binds ZYQuestionsFragment's views and routes their clicks; written in the generated ButterKnife style.
 */
public class ZYQuestionsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private ZYQuestionsFragment target;

    /**
     * Each view that received a click listener is held here, so unbind can still detach it after
     * the target's own fields have been nulled. There are twenty of these fields, one per
     * registered listener.
     */
    private View myCollectionView;
    private View myErrorView;
    private View yearTopicView;
    private View myHistoryView;
    private View studyReportView;
    private View testPracticeView;
    private View intelligentTestView;
    private View yearTopic2View;
    private View myError2View;
    private View myHistory2View;
    private View studyReport2View;
    private View myCollection2View;
    private View fragmentQuestionsDryCompetitionView;
    private View questionsCradViewView;
    private View fragmentQuestionsServiceView;
    private View homeFaguiView;
    private View homeZhishiOneView;
    private View homeZhishiTwoView;
    private View homeZhishiJinengView;
    private View homeShangjingfaRelaView;

    /**
     * Views may only be touched from the main thread, so the binding must be created there.
     */
    @UiThread
    public ZYQuestionsFragment_ViewBinding(final ZYQuestionsFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup. It holds the raw view from findRequiredView, which is
        // then cast into the target field, stored in this class's field and given its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // missing from source or the view has another type. A layout without any of these ids
        // therefore fails during binding, not later through a null field.
        target.homeShangjingfaImage = Utils.findRequiredViewAsType(source, R.id.home_shangjingfa_image, "field 'homeShangjingfaImage'", ImageView.class);
        target.homeShangjingfaLine = Utils.findRequiredViewAsType(source, R.id.home_shangjingfa_Line, "field 'homeShangjingfaLine'", TextView.class);
        target.homeShangjingfaText = Utils.findRequiredViewAsType(source, R.id.home_shangjingfa_text, "field 'homeShangjingfaText'", TextView.class);
        // Clickable views are fetched uncast first, so the same View object can be registered for
        // clicks and also cast into the field. castView then rejects it unless it is a
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.home_shangjingfa_rela, "field 'homeShangjingfaRela' and method 'onClick'");
        target.homeShangjingfaRela = Utils.castView(view, R.id.home_shangjingfa_rela, "field 'homeShangjingfaRela'", RelativeLayout.class);
        // Stored so unbind can remove this header's listener after target.homeShangjingfaRela has
        // been nulled.
        homeShangjingfaRelaView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. After a click, further clicks on any bound view are ignored until the
        // re-enable it posts to the main thread has run, so a quick double tap reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener passes the clicked view itself, so the fragment's one onClick must
                // tell the twenty sources apart by that view, for instance by its id.
                target.onClick(v);
            }
        });
        // The arrow and the three weiwancheng texts are display-only: they get fields but no
        // listener.
        target.homeShangjingfaXiala = Utils.findRequiredViewAsType(source, R.id.home_shangjingfa_xiala, "field 'homeShangjingfaXiala'", ImageView.class);
        target.weiwancheng = Utils.findRequiredViewAsType(source, R.id.weiwancheng, "field 'weiwancheng'", TextView.class);
        target.weiwanchengMessage = Utils.findRequiredViewAsType(source, R.id.weiwancheng_message, "field 'weiwanchengMessage'", TextView.class);
        target.weiwanchengGO = Utils.findRequiredViewAsType(source, R.id.weiwancheng_Go, "field 'weiwanchengGO'", TextView.class);
        // First of the entry rows; each one is found, cast to LinearLayout, kept and given the
        // shared forwarding listener.
        view = Utils.findRequiredView(source, R.id.year_topic, "field 'yearTopic' and method 'onClick'");
        target.yearTopic = Utils.castView(view, R.id.year_topic, "field 'yearTopic'", LinearLayout.class);
        yearTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The error-book row follows the same three steps. A missing id or wrong type here aborts
        // the whole constructor, so none of the later views are bound.
        view = Utils.findRequiredView(source, R.id.my_Error, "field 'myError' and method 'onClick'");
        target.myError = Utils.castView(view, R.id.my_Error, "field 'myError'", LinearLayout.class);
        myErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The collection row's raw view goes into myCollectionView, which unbind later uses for
        // setOnClickListener(null).
        view = Utils.findRequiredView(source, R.id.my_collection, "field 'myCollection' and method 'onClick'");
        target.myCollection = Utils.castView(view, R.id.my_collection, "field 'myCollection'", LinearLayout.class);
        myCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // History row, bound the same way; its clicks reach the fragment only through the
        // debounced listener.
        view = Utils.findRequiredView(source, R.id.my_history, "field 'myHistory' and method 'onClick'");
        target.myHistory = Utils.castView(view, R.id.my_history, "field 'myHistory'", LinearLayout.class);
        myHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Study report row. Its field name starts with a capital letter and is assigned as it
        // stands.
        view = Utils.findRequiredView(source, R.id.Study_Report, "field 'StudyReport' and method 'onClick'");
        target.StudyReport = Utils.castView(view, R.id.Study_Report, "field 'StudyReport'", LinearLayout.class);
        studyReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Intelligent test row, cast to LinearLayout like the other rows.
        view = Utils.findRequiredView(source, R.id.Intelligent_test, "field 'IntelligentTest' and method 'onClick'");
        target.IntelligentTest = Utils.castView(view, R.id.Intelligent_test, "field 'IntelligentTest'", LinearLayout.class);
        intelligentTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The dry competition row is another LinearLayout that forwards its clicks to onClick.
        view = Utils.findRequiredView(source, R.id.fragment_questions_dry_competition, "field 'fragmentQuestionsDryCompetition' and method 'onClick'");
        target.fragmentQuestionsDryCompetition = Utils.castView(view, R.id.fragment_questions_dry_competition, "field 'fragmentQuestionsDryCompetition'", LinearLayout.class);
        fragmentQuestionsDryCompetitionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Test practice row; this is the last LinearLayout entry of the first set.
        view = Utils.findRequiredView(source, R.id.Test_practice, "field 'TestPractice' and method 'onClick'");
        target.TestPractice = Utils.castView(view, R.id.Test_practice, "field 'TestPractice'", LinearLayout.class);
        testPracticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The service entry is an ImageView rather than a layout; castView rejects it if the
        // layout declares another type.
        view = Utils.findRequiredView(source, R.id.fragment_questions_service, "field 'fragmentQuestionsService' and method 'onClick'");
        target.fragmentQuestionsService = Utils.castView(view, R.id.fragment_questions_service, "field 'fragmentQuestionsService'", ImageView.class);
        fragmentQuestionsServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The banner is held only as a field; any click handling for it must be set up by the
        // fragment itself.
        target.questionsBander = Utils.findRequiredViewAsType(source, R.id.questions_bander, "field 'questionsBander'", Banner.class);
        // The whole card is clickable and sends its clicks to the same onClick as the rows.
        view = Utils.findRequiredView(source, R.id.questions_cradView, "field 'questionsCradView' and method 'onClick'");
        target.questionsCradView = Utils.castView(view, R.id.questions_cradView, "field 'questionsCradView'", CardView.class);
        questionsCradViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The top bar and the pull-to-refresh layout are display-only bindings.
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
        // A second set of entries, with ids ending in 2, is bound like the first. Both sets share
        // one onClick, so the fragment receives different view ids for the two sets.
        view = Utils.findRequiredView(source, R.id.year_topic2, "field 'yearTopic2' and method 'onClick'");
        target.yearTopic2 = Utils.castView(view, R.id.year_topic2, "field 'yearTopic2'", LinearLayout.class);
        yearTopic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second error-book row, kept in myError2View for unbinding.
        view = Utils.findRequiredView(source, R.id.my_Error2, "field 'myError2' and method 'onClick'");
        target.myError2 = Utils.castView(view, R.id.my_Error2, "field 'myError2'", LinearLayout.class);
        myError2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second history row; its listener is independent of the first set's.
        view = Utils.findRequiredView(source, R.id.my_history2, "field 'myHistory2' and method 'onClick'");
        target.myHistory2 = Utils.castView(view, R.id.my_history2, "field 'myHistory2'", LinearLayout.class);
        myHistory2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second study report row, using the same capital-letter field style as the first.
        view = Utils.findRequiredView(source, R.id.Study_Report2, "field 'StudyReport2' and method 'onClick'");
        target.StudyReport2 = Utils.castView(view, R.id.Study_Report2, "field 'StudyReport2'", LinearLayout.class);
        studyReport2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second collection row; this is the last entry of the second set.
        view = Utils.findRequiredView(source, R.id.my_collection2, "field 'myCollection2' and method 'onClick'");
        target.myCollection2 = Utils.castView(view, R.id.my_collection2, "field 'myCollection2'", LinearLayout.class);
        myCollection2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each of the four section headers (fagui, zhishi one, zhishi two, jineng) is clickable.
        // The image, line, text and arrow views that follow each header are bound as plain fields.
        view = Utils.findRequiredView(source, R.id.home_fagui, "field 'homeFagui' and method 'onClick'");
        target.homeFagui = Utils.castView(view, R.id.home_fagui, "field 'homeFagui'", RelativeLayout.class);
        homeFaguiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display parts of the fagui header. Any change the header click makes to them happens in
        // the fragment's onClick.
        target.homeFaguiImage = Utils.findRequiredViewAsType(source, R.id.home_fagui_image, "field 'homeFaguiImage'", ImageView.class);
        target.homeFaguiText = Utils.findRequiredViewAsType(source, R.id.home_fagui_text, "field 'homeFaguiText'", TextView.class);
        target.homeGuanliLine = Utils.findRequiredViewAsType(source, R.id.home_guanli_Line, "field 'homeGuanliLine'", TextView.class);
        target.home_fagui_xiala = Utils.findRequiredViewAsType(source, R.id.home_fagui_xiala, "field 'home_fagui_xiala'", ImageView.class);
        // Header for the first zhishi section, a clickable RelativeLayout.
        view = Utils.findRequiredView(source, R.id.home_zhishi_one, "field 'homeZhishiOne' and method 'onClick'");
        target.homeZhishiOne = Utils.castView(view, R.id.home_zhishi_one, "field 'homeZhishiOne'", RelativeLayout.class);
        homeZhishiOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display parts of the first zhishi header; the arrow field keeps its underscore name.
        target.homeZhishiOneImage = Utils.findRequiredViewAsType(source, R.id.home_zhishi_one_image, "field 'homeZhishiOneImage'", ImageView.class);
        target.homeZhishiOneLine = Utils.findRequiredViewAsType(source, R.id.home_zhishi_one_Line, "field 'homeZhishiOneLine'", TextView.class);
        target.homeZhishiOneText = Utils.findRequiredViewAsType(source, R.id.home_zhishi_one_text, "field 'homeZhishiOneText'", TextView.class);
        target.home_zhishi_one_xiala = Utils.findRequiredViewAsType(source, R.id.home_zhishi_one_xiala, "field 'home_zhishi_one_xiala'", ImageView.class);
        // Header for the second zhishi section, bound the same way.
        view = Utils.findRequiredView(source, R.id.home_zhishi_two, "field 'homeZhishiTwo' and method 'onClick'");
        target.homeZhishiTwo = Utils.castView(view, R.id.home_zhishi_two, "field 'homeZhishiTwo'", RelativeLayout.class);
        homeZhishiTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display parts of the second zhishi header.
        target.homeZhishiTwoImage = Utils.findRequiredViewAsType(source, R.id.home_zhishi_two_image, "field 'homeZhishiTwoImage'", ImageView.class);
        target.homeZhishiTwoLine = Utils.findRequiredViewAsType(source, R.id.home_zhishi_two_Line, "field 'homeZhishiTwoLine'", TextView.class);
        target.homeZhishiTwoText = Utils.findRequiredViewAsType(source, R.id.home_zhishi_two_text, "field 'homeZhishiTwoText'", TextView.class);
        target.home_zhishi_two_xiala = Utils.findRequiredViewAsType(source, R.id.home_zhishi_two_xiala, "field 'home_zhishi_two_xiala'", ImageView.class);
        // Header for the jineng section; this is the last clickable view bound in the constructor.
        view = Utils.findRequiredView(source, R.id.home_zhishi_jineng, "field 'homeZhishiJineng' and method 'onClick'");
        target.homeZhishiJineng = Utils.castView(view, R.id.home_zhishi_jineng, "field 'homeZhishiJineng'", RelativeLayout.class);
        homeZhishiJinengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display parts of the jineng header.
        target.homeZhishiJinengImage = Utils.findRequiredViewAsType(source, R.id.home_zhishi_jineng_image, "field 'homeZhishiJinengImage'", ImageView.class);
        target.homeZhishiJinengLine = Utils.findRequiredViewAsType(source, R.id.home_zhishi_jineng_Line, "field 'homeZhishiJinengLine'", TextView.class);
        target.homeZhishiJinengText = Utils.findRequiredViewAsType(source, R.id.home_zhishi_jineng_text, "field 'homeZhishiJinengText'", TextView.class);
        target.home_zhishi_jineng_xiala = Utils.findRequiredViewAsType(source, R.id.home_zhishi_jineng_xiala, "field 'home_zhishi_jineng_xiala'", ImageView.class);
        // Five expandable lists bound as NestedExpandaleListView. The xingshisusongfa list is one
        // of them, but no header for it is bound in this class.
        target.homeFaguiRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_fagui_recyclerview, "field 'homeFaguiRecyclerview'", NestedExpandaleListView.class);
        target.homeZhishiOneRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_zhishi_one_recyclerview, "field 'homeZhishiOneRecyclerview'", NestedExpandaleListView.class);
        target.homeZhishiTwoRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_zhishi_two_recyclerview, "field 'homeZhishiTwoRecyclerview'", NestedExpandaleListView.class);
        target.homeZhishiJinengRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_zhishi_jineng_recyclerview, "field 'homeZhishiJinengRecyclerview'", NestedExpandaleListView.class);
        target.homeXingshisusongfaRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_xingshisusongfa_recyclerview, "field 'homeXingshisusongfaRecyclerview'", NestedExpandaleListView.class);
        // The remaining containers and top views are display-only.
        target.questionsLinear = Utils.findRequiredViewAsType(source, R.id.questions_linear, "field 'questionsLinear'", LinearLayout.class);
        target.questionsLinear2 = Utils.findRequiredViewAsType(source, R.id.questions_linear2, "field 'questionsLinear2'", LinearLayout.class);
        target.homeFalvLinear = Utils.findRequiredViewAsType(source, R.id.home_falv_linear, "field 'homeFalvLinear'", LinearLayout.class);
        target.urmTopTv = Utils.findRequiredViewAsType(source, R.id.urm_top_tv, "field 'urmTopTv'", TextView.class);
        target.urmTopLl = Utils.findRequiredViewAsType(source, R.id.urm_top_ll, "field 'urmTopLl'", LinearLayout.class);
        target.urmTopIv = Utils.findRequiredViewAsType(source, R.id.urm_top_iv, "field 'urmTopIv'", ImageView.class);
    }

    /**
     * Any subclass that overrides unbind must call this implementation, so the fields and
     * listeners are always released.
     */
    @Override
    @CallSuper
    public void unbind() {
        ZYQuestionsFragment target = this.target;
        // A second call throws, so the owner may call unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared through a local copy, so a second unbind fails at the check above even
        // if this call stops partway.
        this.target = null;

        // Nulls the same target fields the constructor set, in the same order, so the fragment no
        // longer points at views from the released layout.
        target.homeShangjingfaImage = null;
        target.homeShangjingfaLine = null;
        target.homeShangjingfaText = null;
        target.homeShangjingfaRela = null;
        target.homeShangjingfaXiala = null;
        target.weiwancheng = null;
        target.weiwanchengMessage = null;
        target.weiwanchengGO = null;
        target.yearTopic = null;
        target.myError = null;
        target.myCollection = null;
        target.myHistory = null;
        target.StudyReport = null;
        target.IntelligentTest = null;
        target.fragmentQuestionsDryCompetition = null;
        target.TestPractice = null;
        target.fragmentQuestionsService = null;
        target.questionsBander = null;
        target.questionsCradView = null;
        target.topBarLayout = null;
        target.fragmentConsultationPtr = null;
        target.yearTopic2 = null;
        target.myError2 = null;
        target.myHistory2 = null;
        target.StudyReport2 = null;
        target.myCollection2 = null;
        target.homeFagui = null;
        target.homeFaguiImage = null;
        target.homeFaguiText = null;
        target.homeGuanliLine = null;
        target.home_fagui_xiala = null;
        target.homeZhishiOne = null;
        target.homeZhishiOneImage = null;
        target.homeZhishiOneLine = null;
        target.homeZhishiOneText = null;
        target.home_zhishi_one_xiala = null;
        target.homeZhishiTwo = null;
        target.homeZhishiTwoImage = null;
        target.homeZhishiTwoLine = null;
        target.homeZhishiTwoText = null;
        target.home_zhishi_two_xiala = null;
        target.homeZhishiJineng = null;
        target.homeZhishiJinengImage = null;
        target.homeZhishiJinengLine = null;
        target.homeZhishiJinengText = null;
        target.home_zhishi_jineng_xiala = null;
        target.homeFaguiRecyclerview = null;
        target.homeZhishiOneRecyclerview = null;
        target.homeZhishiTwoRecyclerview = null;
        target.homeZhishiJinengRecyclerview = null;
        target.homeXingshisusongfaRecyclerview = null;
        target.questionsLinear = null;
        target.questionsLinear2 = null;
        target.homeFalvLinear = null;
        target.urmTopTv = null;
        target.urmTopLl = null;
        target.urmTopIv = null;

        // Each listener captures target, so leaving them attached would keep the fragment
        // reachable from its old views. They are removed through this class's fields, because the
        // target's fields were already nulled above.
        myCollectionView.setOnClickListener(null);
        myCollectionView = null;
        myErrorView.setOnClickListener(null);
        myErrorView = null;
        yearTopicView.setOnClickListener(null);
        yearTopicView = null;
        myHistoryView.setOnClickListener(null);
        myHistoryView = null;
        studyReportView.setOnClickListener(null);
        studyReportView = null;
        testPracticeView.setOnClickListener(null);
        testPracticeView = null;
        intelligentTestView.setOnClickListener(null);
        intelligentTestView = null;
        yearTopic2View.setOnClickListener(null);
        yearTopic2View = null;
        myError2View.setOnClickListener(null);
        myError2View = null;
        myHistory2View.setOnClickListener(null);
        myHistory2View = null;
        studyReport2View.setOnClickListener(null);
        studyReport2View = null;
        myCollection2View.setOnClickListener(null);
        myCollection2View = null;
        fragmentQuestionsDryCompetitionView.setOnClickListener(null);
        fragmentQuestionsDryCompetitionView = null;
        questionsCradViewView.setOnClickListener(null);
        questionsCradViewView = null;
        fragmentQuestionsServiceView.setOnClickListener(null);
        fragmentQuestionsServiceView = null;
        homeFaguiView.setOnClickListener(null);
        homeFaguiView = null;
        homeZhishiOneView.setOnClickListener(null);
        homeZhishiOneView = null;
        homeZhishiTwoView.setOnClickListener(null);
        homeZhishiTwoView = null;
        homeZhishiJinengView.setOnClickListener(null);
        homeZhishiJinengView = null;
        // The Shangjingfa header is bound first but detached last. The order does not matter,
        // because each view is handled on its own.
        homeShangjingfaRelaView.setOnClickListener(null);
        homeShangjingfaRelaView = null;
    }
}
