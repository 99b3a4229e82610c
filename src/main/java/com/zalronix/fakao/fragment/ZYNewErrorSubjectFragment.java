/*
 * Shows the user's wrong answers either as single questions or as whole papers, with the mode
 * picked once by the "key" argument. initView builds the presenter, both backing lists and one
 * adapter for the chosen mode. loadData runs on resume and on pull-to-refresh and asks the
 * presenter again. The presenter answers through showErrorSubject or showErrorPaper, which refill
 * the list and switch the status view. Tapping a row opens ZYDatiActivity in review mode, but only
 * after a notice has been shown once.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.adapter.ErrorPaperAdapter;
import com.zalronix.fakao.adapter.ErrorSubjectAdapter2;
import com.zalronix.fakao.contract.ErrorSubjectContract2;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.customview.dialog.ConfirmDialog;
import com.zalronix.fakao.httpbean.ZYErrorSbjPaperBean;
import com.zalronix.fakao.httpbean.ZYNewErrorSubjectBean;
import com.zalronix.fakao.presenter.ErrorSubjectPresenter2;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYNewErrorSubjectFragment extends BaseFragment implements ErrorSubjectContract2.View2 {

    @BindView(R.id.error_recycler)
    RecyclerView errorRecycler;
    /**
     * Backs subjectAdapter; the same instance is cleared and refilled in place, so the adapter
     * only needs notifyDataSetChanged to see new rows.
     */
    private List<ZYNewErrorSubjectBean.DataBean> subjectList;
    private ErrorSubjectAdapter2 subjectAdapter;
    /**
     * Plays the same role as subjectList for paper mode; only one list/adapter pair is wired to
     * the RecyclerView, depending on the key.
     */
    private List<ZYErrorSbjPaperBean.DataBean> paperList;
    private ErrorPaperAdapter paperAdapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private ErrorSubjectPresenter2 presenter;

    /**
     * The key stays in the arguments and is read back by isFastClick at every branch, so it fixes
     * the mode for the fragment's whole life.
     */
    public static ZYNewErrorSubjectFragment newInstance(String key) {
        Bundle args = new Bundle();
        ZYNewErrorSubjectFragment fragment = new ZYNewErrorSubjectFragment();
        args.putString("key", key);//0为题目 1为试卷
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the "key" argument, or "" when no arguments were set; "" and null both fail the
     * comparison with "0", so they select paper mode.
     */
    private String isFastClick() {
        if (getArguments() != null) {
            return getArguments().getString("key");
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_error_subject_layout;
    }

    /**
     * Uses errorRecycler and mRefreshLayout, so it needs the binding done in onCreateView first.
     */
    @Override
    public void initView() {
        ListUtils.setupRefreshLayout(mRefreshLayout);
        presenter = new ErrorSubjectPresenter2(this);
        paperList = new ArrayList<>();
        subjectList = new ArrayList<>();
        // Example: key "0" selects question mode; "1", "" or a missing key selects paper mode.
        if (TextUtils.equals(isFastClick(), "0")) {
            presenter.loadErrorSubject();
            errorRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            subjectAdapter = new ErrorSubjectAdapter2(getActivity(), subjectList);
            errorRecycler.setAdapter(subjectAdapter);
            subjectAdapter.setOnSubjectClickListener(this::onItemClick);
        } else {
            presenter.loadErrorPaper();
            errorRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            paperAdapter = new ErrorPaperAdapter(getActivity(), paperList);
            errorRecycler.setAdapter(paperAdapter);
            paperAdapter.setOnPaperClickListener(this::onItemClick);
        }
        // A pull gesture re-runs loadData; the spinner is stopped later in onFinish2, not here.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    /**
     * Re-queries the same mode that initView chose; results are not returned here but arrive later
     * in showErrorSubject or showErrorPaper.
     */
    @Override
    public void loadData() {
        super.loadData();
        if (TextUtils.equals(isFastClick(), "0")) {
            presenter.loadErrorSubject();
        } else {
            presenter.loadErrorPaper();
        }
    }

    /**
     * Reloads each time the fragment becomes visible, so the list is fetched again after returning
     * from ZYDatiActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * The first tap ever only shows the notice and stores "errorNotice" as true through SpUtils;
     * the row opens on a later tap. The position indexes the list of the current mode.
     */
    private void onItemClick(int position) {
        boolean isContain = (boolean) SpUtils.get(activity, "errorNotice", false);
        if (!isContain) {
            ConfirmDialog.show("温馨提示", "消灭错题，答对的试题系统自动\n删除，想继续关注某试题，请及时收藏", "", "知道了")
                    .showDialog(getActivity().getSupportFragmentManager());
            SpUtils.put(activity, "errorNotice", true);
        } else {
            if (TextUtils.equals(isFastClick(), "0")) {
                startSubjectExam(subjectList, position);
            } else {
                startPaperExam(paperList, position);
            }
        }

    }

    /**
     * Ends the pull-to-refresh animation as well, so the spinner does not keep running once the
     * presenter reports that it has finished.
     */
    @Override
    public void onFinish2() {
        super.onFinish2();
        mRefreshLayout.finishRefresh();
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls the three view fields; calling it a second time would throw
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only a result of exactly "true" changes the screen; any other result leaves the list and the
     * status view as they were. Non-empty data replaces the whole list, while null or empty data
     * shows the empty view with the text "暂无错题".
     */
    @Override
    public void showErrorSubject(ZYNewErrorSubjectBean errorSubjectBean) {
        if (TextUtils.equals(errorSubjectBean.getResult(), "true")) {
            if (errorSubjectBean.getData() != null && errorSubjectBean.getData().size() > 0) {
                subjectList.clear();
                subjectList.addAll(errorSubjectBean.getData());
                subjectAdapter.notifyDataSetChanged();
                multipleStatusView.showContent();
            } else {
                multipleStatusView.showEmpty();
                TextView textView = multipleStatusView.findViewById(R.id.empty_view_tv);
                textView.setText("暂无错题");
            }
        }
    }

    /**
     * Follows the same rules as showErrorSubject, applied to paperList and paperAdapter.
     */
    @Override
    public void showErrorPaper(ZYErrorSbjPaperBean errorPaperBean) {
        if (TextUtils.equals(errorPaperBean.getResult(), "true")) {
            if (errorPaperBean.getData() != null && errorPaperBean.getData().size() > 0) {
                paperList.clear();
                paperList.addAll(errorPaperBean.getData());
                paperAdapter.notifyDataSetChanged();
                multipleStatusView.showContent();
            } else {
                multipleStatusView.showEmpty();
                TextView textView = multipleStatusView.findViewById(R.id.empty_view_tv);
                textView.setText("暂无错题");
            }
        }
    }

    public void onResponse(Object s) {

    }

    public void onResponseError(Object error, Object url) {

    }

    /**
     * Question mode fixes the paper id at 1, the paper type and kaoshi_moshi at 1 and key_type at
     * 1, and takes the subject id from the tapped row. Example: subjectId "15" gives
     * key_subject_id 15; a non-numeric id throws NumberFormatException before the activity starts.
     */
    private void startSubjectExam(List<ZYNewErrorSubjectBean.DataBean> subjectBeans, int position) {
        Intent intent = new Intent(activity, ZYDatiActivity.class);
        intent.putExtra("key_view_error", true);//查看错题
        intent.putExtra("key_paper_id", 1);//试卷id
        intent.putExtra("key_paper_name", "");//试卷名称
        intent.putExtra("key_paper_type", 1);//试卷类型
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_kaoshi_moshi", 1);//考试模式
        intent.putExtra("key_wrong_question", "0");
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_subject_id", Integer.parseInt(subjectBeans.get(position).getSubjectId()));
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_rid", "");
        intent.putExtra("key_chongzuo", 1);
        intent.putExtra("key_isIndex", "0");
        intent.putExtra("key_subject_type", 0);
        intent.putExtra("key_type", 1);
        startActivity(intent);
    }

    /**
     * Paper mode takes the paper id from the row, for example "42" gives 42, fixes the subject id
     * at 0, sets the paper type and kaoshi_moshi to 3 and key_type to 2; the other extras match
     * startSubjectExam.
     */
    private void startPaperExam(List<ZYErrorSbjPaperBean.DataBean> paperList, int position) {
        Intent intent = new Intent(activity, ZYDatiActivity.class);
        intent.putExtra("key_view_error", true);//查看错题
        intent.putExtra("key_paper_id", Integer.parseInt(paperList.get(position).getPaperId()));//试卷id
        intent.putExtra("key_paper_name", "");//试卷名称
        intent.putExtra("key_paper_type", 3);//试卷类型
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_kaoshi_moshi", 3);//考试模式
        intent.putExtra("key_wrong_question", "0");
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_subject_id", 0);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_rid", "");
        intent.putExtra("key_chongzuo", 1);
        intent.putExtra("key_isIndex", "0");
        intent.putExtra("key_subject_type", 0);
        intent.putExtra("key_type", 2);
        startActivity(intent);
    }
}
