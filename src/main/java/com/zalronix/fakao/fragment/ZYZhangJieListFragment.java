/*
 * Shows a subject's chapters in an expandable list with pull-to-refresh and opens a chapter paper
 * for answering. Chapters are requested through RecordPresenter and arrive in onSuccess2, which
 * appends them to the list shared with ZYChapterListAdapter. Tapping a chapter or sub-chapter asks
 * KaoDianPaperPresenter2 for a paper id; showKaoDianPaper then starts ZYDatiActivity, with the
 * chapter name saved at tap time used as the paper name. The loaded flag makes each resume that
 * follows a pause reload the chapters, and every error or warning callback shows the same no-data
 * message.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.adapter3.ZYChapterListAdapter;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.KaoDianPaperSearchContract;
import com.zalronix.fakao.customview.NestedExpandaleListView;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.httpbean.ZYZhangJieExamListBean;
import com.zalronix.fakao.presenter.KaoDianPaperPresenter2;
import com.zalronix.fakao.presenter.PaperQuestionPresenter;
import com.zalronix.fakao.presenter.RecordPresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;
import com.zalronix.fakao.utils.PtrClassicRefreshLayout;
import com.zalronix.fakao.utils.ToastHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节列表
 */
public class ZYZhangJieListFragment extends BaseFragment implements KaoDianPaperSearchContract.View2 {

    /**
     * Wraps the list view to swap in status messages; created in initViews after the adapter is
     * set.
     */
    private EmptyStatusHelper statusView;
    @BindView(R.id.subject_list_ptrlayout)
    PtrClassicRefreshLayout subjectListPtrlayout;
    @BindView(R.id.tiku_zhangjie_listview)
    NestedExpandaleListView tikuZhangjieListview;
    private RecordPresenter chapterPresenter;
    /**
     * The same list object the adapter shows, so it is only cleared and refilled, never replaced.
     */
    private List<ZYZhangJieExamListBean.DataBean> chapterList;
    private ZYChapterListAdapter chapterAdapter;

    private int position;
    private String paperId;
    private int directoryId;
    private int subjectId;

    private int paperType;

    /**
     * Set on each tap and read when the paper reply arrives; if two requests overlap, the later
     * tap's name is used.
     */
    private String bigChapterName;
    private PaperQuestionPresenter examPresenter;
    /**
     * True from view setup until the next pause; onResume reloads only when it is false.
     */
    private boolean loaded = false;
    private KaoDianPaperPresenter2 recordPresenter;
    /**
     * Set in onCreateView and used in onDestroyView, which nulls the bound view fields.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhangjie_exam_list_layout;
    }

    @Override
    public void initViews() {
        initAdapter();
        statusView = new EmptyStatusHelper(tikuZhangjieListview);

        Bundle arguments = getArguments();
        // Arguments must be present; a missing int key reads as 0.
        directoryId = arguments.getInt("key_directory_id");
        paperType = arguments.getInt("key_paper_type");
        subjectId = arguments.getInt("key_subject_id");

        PtrClassicListHeader header = new PtrClassicListHeader(mActivity);
        header.setLastUpdateTimeRelateObject(this);
        subjectListPtrlayout.setHeaderView(header);
        subjectListPtrlayout.addPtrUIHandler(header);
        subjectListPtrlayout.setPtrHandler(new PtrHandler() {
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerView) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, headerView);
            }

            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is retracted at once, so the reload shows through the cleared list
                // and the status view rather than through the spinner.
                subjectListPtrlayout.refreshComplete();
                loadChapters();
            }
        });
        // Stops the first resume from loading next to loadData.
        loaded = true;
    }

    private void initAdapter() {
        // The adapter keeps this reference; loadChapters and onChaptersLoaded change it in place.
        chapterList = new ArrayList<ZYZhangJieExamListBean.DataBean>();
        chapterAdapter = new ZYChapterListAdapter(chapterList, mActivity);
        tikuZhangjieListview.setAdapter(chapterAdapter);
        chapterAdapter.setListener(new ZYChapterListAdapter.ChapterClickListener() {
            @Override
            public void onZhangJieClick(String chapterId, String chapName) {
                bigChapterName = chapName;
                // A group-level tap requests the whole chapter with small chapter id "0", without
                // the login check used for child taps.
                requestChapterPaper(Integer.toString(subjectId), chapterId, "0");
            }
        });
        tikuZhangjieListview.setAdapter(chapterAdapter);
        tikuZhangjieListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int
                    groupPosition, int childPosition, long id) {

                // With no user group id stored, the login screen opens instead of a paper request.
                if (TextUtils.isEmpty(UserPrefs.getUserGroupId()) || UserPrefs.getUserGroupId().equals("")) {
                    Intent loginIntent = new Intent(mActivity, ZYLoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    ZYZhangJieExamListBean.DataBean dataBean = chapterList.get(groupPosition);
                    bigChapterName = dataBean.getBigZhangJieName();
                    String ZhangJieId = chapterList.get(groupPosition).getBigZhangJieId();
                    // With no sub-chapters the whole chapter is requested with "0"; otherwise
                    // childPosition picks the sub-chapter id.
                    if (dataBean.getSmallZhangJieList().size() != 0) {
                        String SmallZhangJieId = dataBean.getSmallZhangJieList().get(childPosition).getSmallZhangJieId();
                        requestChapterPaper(Integer.toString(subjectId), ZhangJieId + "", SmallZhangJieId + "");
                    } else {
                        requestChapterPaper(Integer.toString(subjectId), ZhangJieId + "", "0");
                    }
                }
                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs.
                return false;
            }
        });
    }


    private void requestChapterPaper(String SubjectId, String BigZhangJieId, String smallChapterId) {
        if (recordPresenter == null) {
            recordPresenter = new KaoDianPaperPresenter2(this);
        }
        // The directory type from preferences is sent with the string ids; the reply comes to
        // showKaoDianPaper.
        recordPresenter.submitKaoDianPaper(UserPrefs.getDirectoryType(), SubjectId, BigZhangJieId, smallChapterId);
    }

    /**
     * 加载章节列表
     */
    private void loadChapters() {
        // Cleared before the request because onChaptersLoaded appends, so a refresh does not
        // duplicate rows.
        chapterList.clear();
        chapterAdapter.notifyDataSetChanged();
        if (chapterPresenter == null) {
            chapterPresenter = new RecordPresenter(this);
        }
        chapterPresenter.loadRecords(directoryId, subjectId);
    }


    /** The base fragment's lazy load (and its reload) call loadData: the chapters load on first show. */
    @Override
    public void loadData() {
        loadChapters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded is false only after onPause, so each return to this fragment reloads the
        // chapters.
        if (!loaded) {
            loadChapters();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        loaded = false;
    }

    @Override
    public void onSuccess2(ZYBaseHttpBean baseBean) {
        // Replies are told apart by bean type; only a chapter list changes the screen here.
        if (baseBean instanceof ZYZhangJieExamListBean) {
            onChaptersLoaded((ZYZhangJieExamListBean) baseBean);
        } else if (baseBean instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean questionListBean = (ZYPaperQuestionListBean) baseBean;
        }
    }

    @Override
    public void showKaoDianPaper(ZYKaoDianPaperBean kaoDianBean) {

        // Only the exact string "true" counts as success; any other result shows the server's
        // error message.
        if (kaoDianBean.getResult().equals("true")) {
            if (kaoDianBean.getData() != null) {
                if (!TextUtils.isEmpty(kaoDianBean.getData().getPaperId())) {
                    paperId = kaoDianBean.getData().getPaperId();
                    // The id must be an integer string or parseInt throws; the paper opens in mode
                    // 2 with exam mode 2 under the chapter name saved at tap time.
                    startExam(Integer.parseInt(paperId), 2, bigChapterName, 2);
                } else {
                    ToastHelper.showToast("试卷出错，请联系班主任");
                }
            } else {
                ToastHelper.showToast("试卷出错，请联系班主任");
            }

        } else {
            ToastHelper.showToast(kaoDianBean.getErrMsg());
        }
    }

    //请求试卷
    private void requestPaper(int ChapterPid, int moshi) {
        if (examPresenter == null) {
            examPresenter = new PaperQuestionPresenter(this, mActivity);
        }
        examPresenter.loadQuestions(ChapterPid, moshi, 0, 0, 0);
    }

    private void onChaptersLoaded(ZYZhangJieExamListBean examListBean) {
        if (examListBean != null) {
            List<ZYZhangJieExamListBean.DataBean> data = examListBean.getData();
            if (data != null && data.size() > 0) {
                // Appends to the list emptied in loadChapters; an empty or null reply shows the
                // no-data message instead.
                chapterList.addAll(data);
                chapterAdapter.notifyDataSetChanged();
            } else {
                statusView.showMessage(getString(R.string.strNoData));
            }
        } else {
            statusView.showMessage(getString(R.string.strNoData));
        }
    }

    @Override
    public void onStateChanged(int resId) {
        // The given resId is not used; any state change shows the no-data message.
        statusView.showMessage(getString(R.string.strNoData));
    }

    @Override
    public void onError2(String message) {
        statusView.showMessage(getString(R.string.strNoData));
    }


    @Override
    public void onWarning(String message) {
        statusView.showMessage(getString(R.string.strNoData));
    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // Needed because unbind in onDestroyView nulls this field and a reply can still finish
        // afterwards.
        if (subjectListPtrlayout != null) {
            subjectListPtrlayout.refreshComplete();
        }
    }

    private void startExam(int paperId, int mode, String paperName, int kaoshimode) {
        Intent intent = new Intent(mActivity, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_lanmuid", subjectId);
        // the answer screen loads the paper's own questions (its default, 0, is the wrong-question book)
        intent.putExtra("key_subject_type", 3);
        intent.putExtra("key_kaoshi_moshi", kaoshimode);
        // Passes key_redo as 0 and key_detele as 1 to the answer screen.
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_detele", 1);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view built by the base class; the returned unbinder must be
        // called exactly once.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }
}
