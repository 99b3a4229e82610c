/*
 * Lists the user's favourited questions for the category named by the "key" argument and opens the
 * tapped one in ZYDatiActivity. The presenter is asked with that key on setup, on each resume and
 * on pull-to-refresh. It answers through showTestCollection, which refills collectionList in place
 * and switches the status view between content and an empty message. The wrong-question layout and
 * its view ids are reused.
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
import com.zalronix.fakao.adapter.TestCollectionAdapter;
import com.zalronix.fakao.contract.TestCollectionContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.ZYNewTestCollectionBean;
import com.zalronix.fakao.presenter.TestCollectionPresenter;
import com.zalronix.fakao.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYNewTestCollectionFragment extends BaseFragment implements TestCollectionContract.View2 {

    @BindView(R.id.error_recycler)
    RecyclerView errorRecycler;
    /**
     * The single list handed to both the adapter and the click lambda; it is refilled in place and
     * never replaced after initView.
     */
    private List<ZYNewTestCollectionBean.DataBean> collectionList;
    private TestCollectionAdapter adapter;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private TestCollectionPresenter presenter;

    /**
     * The key is passed to the presenter and also parsed as an int for key_type, so it should be a
     * numeric string.
     */
    public static ZYNewTestCollectionFragment newInstance(String key) {
        Bundle args = new Bundle();
        ZYNewTestCollectionFragment fragment = new ZYNewTestCollectionFragment();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the "key" argument, or "" when no arguments were set.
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
     * Needs the views that onCreateView binds; the presenter receives the raw key string,
     * unchanged.
     */
    @Override
    public void initView() {
        ListUtils.setupRefreshLayout(mRefreshLayout);
        presenter = new TestCollectionPresenter(this);
        presenter.loadTestCollection(isFastClick());
        collectionList = new ArrayList<>();
        errorRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TestCollectionAdapter(getActivity(), collectionList);
        errorRecycler.setAdapter(adapter);
        // The lambda reads collectionList when the click happens, so it sees whatever data the
        // latest showTestCollection placed there.
        adapter.setOnCollectionClickListener(position -> startCollectionExam(position, collectionList));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    /**
     * Re-reads the key every time. Example: key "2" leads to loadTestCollection("2").
     */
    @Override
    public void loadData() {
        super.loadData();
        presenter.loadTestCollection(isFastClick());
    }

    /**
     * Refetches whenever the fragment becomes visible again, such as after returning from
     * ZYDatiActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Stops the pull-to-refresh spinner when the presenter reports that the request has finished.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onResponse(Object s) {

    }

    public void onResponseError(Object error, Object url) {

    }

    /**
     * Acts only when the result is exactly "true". Non-empty data replaces the list; null or empty
     * data shows the empty view with the text "暂无收藏".
     */
    @Override
    public void showTestCollection(ZYNewTestCollectionBean collectionBean) {
        if (TextUtils.equals(collectionBean.getResult(), "true")) {
            if (collectionBean.getData() != null && collectionBean.getData().size() > 0) {
                collectionList.clear();
                collectionList.addAll(collectionBean.getData());
                adapter.notifyDataSetChanged();
                multipleStatusView.showContent();
            } else {
                multipleStatusView.showEmpty();
                TextView textView = multipleStatusView.findViewById(R.id.empty_view_tv);
                textView.setText("暂无收藏");
            }
        }
    }

    /**
     * Unlike the wrong-question screens, this sends no key_view_error, key_redo or key_chongzuo
     * extras, and it sets key_subject_type to 1 (favourites). An empty or non-numeric key throws
     * NumberFormatException at key_type.
     */
    private void startCollectionExam(int position, List<ZYNewTestCollectionBean.DataBean> collectionDialogBeans) {
        Intent intent = new Intent(activity, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", 1);//试卷id
        intent.putExtra("key_paper_name", "");//试卷名称
        intent.putExtra("key_paper_type", 1);//试卷类型
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_kaoshi_moshi", 1);//考试模式
        intent.putExtra("key_clear", 1);
        // The row's string id is parsed, for example "15" gives 15; a null or non-numeric id
        // throws NumberFormatException.
        intent.putExtra("key_subject_id", Integer.valueOf(collectionDialogBeans.get(position).getSubjectId()));
        intent.putExtra("key_isIndex", "0");
        intent.putExtra("key_subject_type", 1);
        intent.putExtra("key_type", Integer.parseInt(isFastClick()));
        startActivity(intent);
    }
}
