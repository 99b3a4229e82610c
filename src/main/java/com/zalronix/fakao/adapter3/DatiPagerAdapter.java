/*
 * Drives a ViewPager of questions with one page per QuestionsBean, showing a SubjectAnliView when
 * the parsed sbjType is above 4 and a SubjectChoiceView otherwise. instantiateItem takes a view
 * from the matching pool or builds one, makes this adapter its item listener and renders the
 * question. destroyItem resets the view and puts it back in its pool. onItemChosen records answers
 * on the bean and may ask the OptionListener to turn the page. getItemPosition reports every page
 * as gone, so each notifyDataSetChanged from the setters rebuilds all live pages.
 */
package com.zalronix.fakao.adapter3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.subject.BaseSubjectView;
import com.zalronix.fakao.customview.subject.SubjectAnliView;
import com.zalronix.fakao.customview.subject.SubjectChoiceView;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.callback.RangeStringListener;
import com.zalronix.fakao.listener.question.ItemListener;
import com.zalronix.fakao.listener.question.OptionListener;
import com.zalronix.fakao.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class DatiPagerAdapter extends PagerAdapter implements ItemListener {

    private String rightAnswerLabel;
    private String userAnswerLabel;
    private List<QuestionsBean> questions;
    private Activity activity;
    private boolean showAnswer;
    private OptionListener callback;

    /**
     * Released pages wait here by kind, and instantiateItem takes from the front, so views are
     * reused in the order they were released.
     */
    private ArrayList<SubjectChoiceView> choiceViewPool = new ArrayList<>();
    private ArrayList<SubjectAnliView> anliViewPool = new ArrayList<>();

    private ImageLoaderUtils imageLoader;
    private AnswerListener mode = AnswerListener.MODE_LIANXI;
    /**
     * Gets one entry per instantiateItem call: the SubjectAnliView for an anli page, or null for a
     * choice page.
     */
    private ArrayList<SubjectAnliView> anliViews = new ArrayList<>();
    private int scrollPosition;
    private BaseSubjectView currentView;
    private int fontSize;
    private SubjectChoiceView currentChoiceView;
    private final String userId;
    private final String paperId;
    private final RangeStringListener examConfig;
    private final String sessionId;
    private final int subjectType;
    /**
     * Applied to a view only when it is first built, so a pooled view keeps the paper type it was
     * created with.
     */
    private int paperType = 3;

    public DatiPagerAdapter(String sessionId, RangeStringListener examConfig, Activity activity, List<QuestionsBean> questions,
                            AnswerListener mode, String userId, String paperId, int subjectType,
                            boolean showAnswer, int fontSize) {
        this.activity = activity;
        this.questions = questions;
        this.mode = mode;
        this.subjectType = subjectType;
        this.paperId = paperId;
        this.sessionId = sessionId;
        this.examConfig = examConfig;
        this.userId = userId;
        choiceViewPool.clear();
        anliViewPool.clear();
        imageLoader = new ImageLoaderUtils(activity);
        rightAnswerLabel = activity.getResources().getString(R.string.strRightAnswer);
        userAnswerLabel = activity.getResources().getString(R.string.strUserAnswer);
        this.showAnswer = showAnswer;
        this.fontSize = fontSize;
    }


    /**
     * The new flag reaches views through renderSubject, so the notify that follows is what makes
     * pages already shown pick it up.
     */
    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;

        notifyDataSetChanged();
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;

        notifyDataSetChanged();
    }

    /**
     * ViewPager calls this with the page it treats as current; getCurrentView returns that view
     * and is null until the first call.
     */
    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        currentView = (BaseSubjectView) object;
    }

    public BaseSubjectView getCurrentView() {
        return currentView;
    }

    public void setCallback(OptionListener callback) {
        this.callback = callback;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public enum AnswerListener {
        MODE_LIANXI, MODE_KAOSHI, MODE_JIEXI
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        QuestionsBean question = questions.get(position);
        // sbjType arrives as a string, and a non-numeric value throws NumberFormatException here;
        // for example "5" gives 5, which takes the SubjectAnliView branch.
        int sbjType = Integer.parseInt(question.getSbjType());

        BaseSubjectView view;
        if (sbjType > 4) {
            if (anliViewPool.size() > 0) {
                view = anliViewPool.remove(0);
            } else {
                view = new SubjectAnliView(activity, showAnswer, fontSize);
                view.setPaperType(paperType);
            }
            anliViews.add((SubjectAnliView) view);
        } else {
            if (choiceViewPool.size() > 0) {
                view = choiceViewPool.remove(0);
            } else {
                view = new SubjectChoiceView(activity, showAnswer, fontSize);
                view.setPaperType(paperType);
            }
            anliViews.add(null);
        }
        view.setOnSubjectChoiceClickListener(this);
        // Tags each page with the class name plus its position, for example DatiPagerAdapter5 for
        // position 5.
        view.setTag(DatiPagerAdapter.class.getSimpleName() + position);
        view.renderSubject(question, null, sbjType, position, rightAnswerLabel,
                userAnswerLabel, imageLoader, mode,
                userId, paperId, subjectType, examConfig, sessionId, showAnswer, fontSize);
        // A pooled view may still hold the scroll offset of its previous question, so each page is
        // moved back to the top.
        view.scrollTo(0, 0);

        container.addView(view);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        if (view instanceof SubjectChoiceView) {
            currentChoiceView = ((SubjectChoiceView) view);
            currentChoiceView.resetTopHeight();
            choiceViewPool.add(currentChoiceView);
        } else if (view instanceof SubjectAnliView) {
            SubjectAnliView anliView = (SubjectAnliView) view;
            anliView.resetTopHeight();
            anliViewPool.add(anliView);
        }
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * The option is stored on the bean before any other check, so unsubmitted choices are kept
     * too, and an out-of-range position is ignored. Example: position 2, option "A", isSubmit "1",
     * sbjType "3" stores A and calls onPageChanged(2); with isSubmit "0" only A is stored.
     */
    @Override
    public void onItemChosen(int position, String option, String isSubmit) {
        if (position < 0 || position >= questions.size()) {
            return;
        }

        QuestionsBean bean = questions.get(position);
        bean.setLastAnswer(option);

        if (isSubmit.equals("0")) {
            return;
        }
        if (TextUtils.isEmpty(option)) {//如果选项选择的是空，则考试提交按钮应该不翻页
            return;
        }

        int type = Integer.parseInt(bean.getSbjType());
        if (type == 1 || type == 3) {
            if (callback != null) {
                callback.onPageChanged(position);

            }
        }
    }


    public void setScrollPosition(int position) {
        this.scrollPosition = position;
        notifyDataSetChanged();
    }

    public void prepareItem(int scrollPosition, int direction) {

        anliViews.get(scrollPosition);
    }

    /**
     * POSITION_NONE makes ViewPager destroy and re-instantiate every page on notifyDataSetChanged,
     * and this is how the setters refresh views.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
