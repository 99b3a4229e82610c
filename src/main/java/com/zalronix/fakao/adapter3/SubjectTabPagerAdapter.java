/*
 * Pages through the sub-questions of one question, each page being a SubjectTypeView rendered from
 * a single sub-question bean. Pages released by destroyItem go into viewCache, and instantiateItem
 * takes from that pool before building a new view. This keeps the number of live views near what
 * the pager holds in memory. The pager reports the current page through setPrimaryItem, and
 * getCurrentView exposes it to callers.
 */
package com.zalronix.fakao.adapter3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.SubjectTypeView;
import com.zalronix.fakao.customview.subject.BaseSubjectView;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.listener.question.OptionListener;
import com.zalronix.fakao.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectTabPagerAdapter extends PagerAdapter {

    /**
     * Pool of released pages; the oldest is reused first.
     */
    private ArrayList<SubjectTypeView> viewCache = new ArrayList<>();
    private Activity activity;
    private List<QuestionsBean.SbjSubContentListBean> subjects;
    private ImageLoaderUtils helper;
    private String rightAnswerLabel;
    private String userAnswerLabel;
    private DatiPagerAdapter.AnswerListener mode = DatiPagerAdapter.AnswerListener.MODE_LIANXI;
    private String lanmuName;
    private String subjectName;
    /**
     * Applied to each page when it is instantiated, so setPaperType affects only pages created or
     * reused afterwards.
     */
    private int paperType = 3;
    private BaseSubjectView primaryView;
    private int subjectIndex;
    private int directoryId;
    private SubjectTypeView currentView;
    private final QuestionsBean questions;
    private String paperName;
    private OptionListener listener;
    private boolean isNightMode;
    /**
     * Set only on newly built views; reused views keep the value they already have.
     */
    private int zhuGuanPagerType = 18;
    private int kaoshiMode;

    public SubjectTabPagerAdapter(QuestionsBean questionsBean, Activity activity, List<QuestionsBean.SbjSubContentListBean> beans,
                                  int directoryId, DatiPagerAdapter.AnswerListener mode, String lanmuName, String subjectName, int subjectIndex, String paperName, boolean isNightMode, int kaoshiMode) {
        this.activity = activity;
        this.subjects = beans;
        this.questions = questionsBean;
        this.mode = mode;
        this.subjectIndex = subjectIndex;
        this.subjectName = subjectName;
        this.directoryId = directoryId;
        this.paperName = paperName;
        this.lanmuName = lanmuName;
        viewCache.clear();
        // One image loader and one pair of answer labels are shared by every page rendered from
        // this adapter.
        helper = new ImageLoaderUtils(this.activity);
        rightAnswerLabel = this.activity.getResources().getString(R.string.strRightAnswer);
        userAnswerLabel = this.activity.getResources().getString(R.string.strUserAnswer);
        this.isNightMode = isNightMode;
        this.kaoshiMode = kaoshiMode;
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        // The cast requires every page object returned by instantiateItem to be a BaseSubjectView.
        this.primaryView = (BaseSubjectView) object;
    }

    public BaseSubjectView getCurrentView() {
        return primaryView;
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    @Override
    public int getCount() {
        return (subjects == null ? 0 : subjects.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionsBean.SbjSubContentListBean bean = subjects.get(position);
        SubjectTypeView currentView = null;

        // Reuse a page released by destroyItem when one is available
        if (viewCache.size() > 0) {
            currentView = viewCache.remove(0);
        } else {
            currentView = new SubjectTypeView(activity, isNightMode, kaoshiMode);
            currentView.setPaperType(paperType);
            currentView.setZhuGuanPagerType(zhuGuanPagerType);
        }
        // Applied again because a pooled view may have been built under an earlier paper type.
        currentView.setPaperType(paperType);
        // Tag is the DatiPagerAdapter class name plus the index; position 2 gives
        // "DatiPagerAdapter2".
        currentView.setTag(DatiPagerAdapter.class.getSimpleName() + position);

        currentView.renderSubject(
                questions,
                bean,
                directoryId,
                position,
                rightAnswerLabel,
                userAnswerLabel,
                helper,
                mode,
                lanmuName,
                subjectName,
                subjectIndex,
                null,
                paperName, isNightMode, kaoshiMode);

        // A reused view may keep the scroll offset of its previous question, so it is reset to the
        // top.
        currentView.scrollTo(0, 0);
        container.addView(currentView);
        return currentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Only SubjectTypeView pages are reset and pooled; any other view is simply removed from
        // the container.
        if (view instanceof SubjectTypeView) {
            currentView = (SubjectTypeView) view;
            currentView.resetTopHeight();
            viewCache.add(currentView);
        }
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
