/*
 * Pages through the sub-questions of one composite question in a ViewPager, one SubjectTypeView
 * per sub-question. instantiateItem takes a view from the recycle pool filled by destroyItem (or
 * creates one) and renders the sub-question into it, and setPrimaryItem tracks the visible page.
 * The adapter is also the ItemListener of every page. onItemChosen stores the chosen answer on the
 * sub-question and, for types 1 and 3 outside flag "0", reports the page and the chosen option to
 * the OptionListener, using the collect-mode indices when collectMode is "0".
 */
package com.zalronix.fakao.adapter3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.SubjectTypeView;
import com.zalronix.fakao.customview.subject.BaseSubjectView;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.listener.question.ItemListener;
import com.zalronix.fakao.listener.question.OptionListener;
import com.zalronix.fakao.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块：题目-ViewPager适配器
 */
public class SubjectPagerAdapter extends PagerAdapter implements ItemListener {

    private Activity activity;
    private List<QuestionsBean.SbjSubContentListBean> subContentList;
    // 回收后可复用的子控件
    private ArrayList<SubjectTypeView> recycledViews = new ArrayList<>();
    private final QuestionsBean questionsBean;
    /**
     * Defaults to practice mode, but the constructor always replaces it with the mode passed in.
     */
    private DatiPagerAdapter.AnswerListener answerMode = DatiPagerAdapter.AnswerListener.MODE_LIANXI;

    private OptionListener answerListener;
    private int scrollIndex;
    private String sourceTag;
    private final String collectMode;
    private ImageLoaderUtils imageLoader;
    /**
     * Index of the parent question, passed unchanged to every rendered page.
     */
    private int bigIndex;
    // 试卷类型
    private int paperType = 3;
    /**
     * Updated by setPrimaryItem, so it is null until the pager has chosen a primary page.
     */
    private BaseSubjectView currentView;
    private String rightAnswerText;
    private String userAnswerText;

    private String title;
    private SubjectTypeView lastDestroyedView;
    private boolean nightMode;
    private int fontSize;

    /**
     * 构造器
     *
     * @param answerMode 答案显示模式
     */
    public SubjectPagerAdapter(QuestionsBean questionsBean, Activity activity, List<QuestionsBean.SbjSubContentListBean> subContentList, int bigIndex, DatiPagerAdapter.AnswerListener answerMode, String title, String sourceTag, int scrollIndex, String collectMode, boolean nightMode, int fontSize) {
        this.activity = activity;
        this.subContentList = subContentList;
        this.questionsBean = questionsBean;
        this.answerMode = answerMode;
        this.scrollIndex = scrollIndex;
        this.sourceTag = sourceTag;
        this.bigIndex = bigIndex;
        this.collectMode = collectMode;
        this.title = title;
        // Starts each adapter with an empty recycle pool.
        recycledViews.clear();
        imageLoader = new ImageLoaderUtils(activity);

        // Both label strings are read once here and passed to every page render.
        rightAnswerText = this.activity.getResources().getString(R.string.strRightAnswer);
        userAnswerText = this.activity.getResources().getString(R.string.strUserAnswer);
        this.nightMode = nightMode;
        this.fontSize = fontSize;
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        // The cast requires every page object to be a BaseSubjectView.
        currentView = (BaseSubjectView) object;
    }

    /**
     * 获取当前页面视图
     */
    public BaseSubjectView getCurrentView() {
        return currentView;
    }

    /**
     * 设置点击答案回调
     */
    public void setAnswerListener(OptionListener answerListener) {
        this.answerListener = answerListener;
    }

    /**
     * 获取试卷类型
     */
    public int getPaperType() {
        return paperType;
    }

    /**
     * 设置试卷类型
     */
    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    @Override
    public int getCount() {
        return subContentList == null ? 0 : subContentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SubjectTypeView view;
        QuestionsBean.SbjSubContentListBean sbjSubContent = subContentList.get(position);
        // Reuses the oldest recycled view first; the pool only grows in destroyItem.
        if (recycledViews.size() > 0) {
            view = recycledViews.remove(0);
        } else {
            view = new SubjectTypeView(activity, nightMode, fontSize);
            view.setPaperType(paperType);
        }

        // Applied on every instantiation, so a recycled view picks up a paper type changed after
        // it was created.
        view.setPaperType(paperType);
        view.setOnSubjectChoiceClickListener(this);
        // The tag is the simple class name of DatiPagerAdapter followed by the position, e.g.
        // "DatiPagerAdapter2" for page 2.
        view.setTag(DatiPagerAdapter.class.getSimpleName() + position);
        view.renderSubject(questionsBean, sbjSubContent, bigIndex, position
                , rightAnswerText, userAnswerText, imageLoader
                , answerMode, title, sourceTag, scrollIndex, null, collectMode, nightMode, fontSize);

        // A recycled view may still be scrolled from its previous page, so it is moved back to the
        // top.
        view.scrollTo(0, 0);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        if (view instanceof SubjectTypeView) {
            lastDestroyedView = (SubjectTypeView) view;
            // Resets the top height before the view goes into the pool for reuse.
            lastDestroyedView.resetTopHeight();
        }
        if (view instanceof SubjectTypeView) {
            recycledViews.add((SubjectTypeView) view);
        }
        // The view is both removed from the pager and kept in recycledViews for the next
        // instantiateItem.
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public void onItemChosen(int position, String answer, String flag) {
        // Out-of-range indices are ignored, e.g. 3 when there are only three sub-questions.
        if (position < 0 || position >= subContentList.size()) {
            return;
        }

        QuestionsBean.SbjSubContentListBean subContentListBean = subContentList.get(position);
        // The answer is stored before any filtering, so it is kept even when no callback follows.
        subContentListBean.setLastAnswer(answer);
        // Flag "0" or an empty answer stops here, after the answer has been saved.
        if (flag.equals("0") || TextUtils.isEmpty(answer)) {
            return;
        }
        // 仅题型为 1 或 3 时回调
        int subType = Integer.parseInt(subContentListBean.getSbjType());
        // parseInt requires a numeric sbjType; types other than 1 and 3 end here.
        if (subType != 1 && subType != 3) {
            return;
        }
        if (answerListener != null) {
            // Reports the page first, then the chosen option; the option is passed as the position
            // in string form, e.g. "1".
            answerListener.onPageChanged(position);
            if(collectMode.equals("0")){
                //其中"0"代表收藏模式
                answerListener.onOptionChosen(questionsBean.getShouCangBigIndex(), subContentListBean.getshouCangIndex(), "" + position);
            } else {
                // Outside collect mode, the normal big index and sub-question index are used
                // instead of the collect-mode ones.
                answerListener.onOptionChosen(questionsBean.getBigIndex(), subContentListBean.getIndex(), "" + position);
            }
        }
    }
}
