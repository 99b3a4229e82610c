/*
 * Shows the subjects of one exam direction as expandable titles and turns a chapter pick into a
 * generated paper. loadData asks ChapterPaperPresenter for the subject list, and showQuestionItem
 * folds that list into ThreeTitleView. When a chapter is picked, the page checks login and
 * requests a paper; showZhangJieZuJuan then builds a PaperBean and opens ZYPaperDetailActivity.
 * Leaving for that screen sets needRefresh, so onResume reloads the list once on return. Subject
 * events from the global EventBus reach every page, and each page acts only on subjects it holds.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.activity.ZYYzmLoginActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.QuestionListContract;
import com.zalronix.fakao.customview.sanjimulu.SubjectEvent;
import com.zalronix.fakao.customview.sanjimulu.ThreeTitleView;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.QuestionsItemBean;
import com.zalronix.fakao.httpbean.ZhangJieZuJuanBean;
import com.zalronix.fakao.presenter.ChapterPaperPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题库首页的分页：一个考试方向（"1" 客观题一、"2" 客观题二、"3" 主观题）下的科目及其章节题数，
 * 点章节组卷后进入试卷详情
 */
public class QuestionsItemFragmen extends BaseFragment implements QuestionListContract.View2,
        ThreeTitleView.OnItemSelectListener {

    /**
     * Bundle key used by both newInstance and initView. The type travels in the fragment
     * arguments, which Android restores when it recreates the fragment.
     */
    private static final String KEY_TYPE = "type";

    private ThreeTitleView titleView;
    private ChapterPaperPresenter presenter;
    /** 考试方向，即接口的 EDirID */
    private String type;
    /**
     * Chapter ids from the latest selection. They are kept until the paper reply arrives because
     * showZhangJieZuJuan copies them into the PaperBean; a second selection before that reply
     * overwrites them.
     */
    private String chapterGroupId;
    private String chapterId;
    /** 去做题后回到本页时刷新已做题数 */
    private boolean needRefresh;

    public static QuestionsItemFragmen newInstance(String type) {
        QuestionsItemFragmen fragment = new QuestionsItemFragmen();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions_item_page;
    }

    @Override
    public void initView() {
        // Without arguments the page falls back to direction "1".
        type = getArguments() != null ? getArguments().getString(KEY_TYPE) : "1";
        titleView = (ThreeTitleView) rootView.findViewById(R.id.questions_item_titles);
        titleView.setmOnClickListenern(this);
        presenter = new ChapterPaperPresenter(this);
        // EventBus throws when the same subscriber registers twice, so this check stops a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void loadData() {
        presenter.loadQuestionItem(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each return from the paper screen triggers one
        // reload only.
        if (needRefresh) {
            needRefresh = false;
            presenter.loadQuestionItem(type);
        }
    }

    /**
     * 科目已在本页时只刷新题数（保持展开状态），新科目加一个标题
     */
    @Override
    public void showQuestionItem(QuestionsItemBean data) {
        // A reply with no data list leaves the titles already shown unchanged.
        if (data.getData() == null) {
            return;
        }
        for (QuestionsItemBean.DataBean bean : data.getData()) {
            // Subjects already on the page go through collapseTitle instead of addTitle, so
            // repeated loads do not duplicate titles.
            if (titleView.containsSubject(bean)) {
                titleView.collapseTitle(bean);
            } else {
                titleView.addTitle(bean, true);
            }
        }
    }

    /**
     * 一个科目展开时收起本页上一个展开的科目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectEvent(SubjectEvent event) {
        // titleView is null before initView runs. The containsSubject filter stops pages of other
        // directions from reacting to a subject they don't show.
        if (titleView != null && titleView.containsSubject(event.getSubject())) {
            titleView.setCurrentView(event.getSubject());
        }
    }

    @Override
    public void onItemSelected(String groupId, String childId, String subjectId) {
        // Without a login the login screen opens, no paper is requested and the selection is not
        // stored.
        if (!UserPrefs.isLoggedIn()) {
            startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
            return;
        }
        chapterGroupId = groupId;
        chapterId = childId;
        presenter.loadZhangJieZuJuan(type, subjectId, groupId, childId);
    }

    @Override
    public void showZhangJieZuJuan(ZhangJieZuJuanBean data) {
        // Only the exact result string "true" counts as success; any other value shows the
        // server's error message.
        if (!TextUtils.equals("true", data.getResult())) {
            showToast(data.getErrMsg());
            return;
        }
        ZhangJieZuJuanBean.DataBean paper = data.getData();
        if (paper == null || TextUtils.isEmpty(paper.getPaperId())) {
            showToast("试卷出错，请联系班主任");
            return;
        }
        PaperBean paperBean = new PaperBean();
        // paperId must be numeric text, because Integer.parseInt throws on anything else; the
        // empty case is already rejected above.
        paperBean.setPaperId(Integer.parseInt(paper.getPaperId()));
        paperBean.setPaperName(paper.getLanMuName());
        paperBean.setPaperDec(paper.getPaperDec() == null ? "" : paper.getPaperDec());
        // An empty question count becomes 0, otherwise it is parsed; for example "25" gives 25.
        paperBean.setAllCount(TextUtils.isEmpty(paper.getZongTiShu()) ? 0 : Integer.parseInt(paper.getZongTiShu()));
        paperBean.setManFen(paper.getManFen());
        paperBean.setHegeFen(paper.getHeGeFen());
        paperBean.setTime(paper.getKaoShiTime());
        paperBean.setZhangJieOne(chapterGroupId);
        paperBean.setZhangJieTwo(chapterId);
        Intent intent = new Intent(getActivity(), ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 2);
        intent.putExtra("key_paperbean", paperBean);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", 2);
        startActivity(intent);
        // Set after the detail screen starts, so the next onResume, when the user comes back,
        // reloads the counts.
        needRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; after this no subject events reach the page.
        EventBus.getDefault().unregister(this);
    }
}
