/*
 * Lists the user's practice records in a pull-to-refresh RecyclerView. A PracticeRecordPresenter
 * is asked for records with the "key" argument on lazy load, on every resume and on
 * pull-to-refresh. showAnswerRecord fills the shared records list or shows the empty state, and
 * onFinish2 also stops the refresh spinner. Tapping a row opens either a report screen or the
 * answering screen, passing the record's ids, mode and time figures as extras. The presenter, list
 * and adapter are built in initView during onCreateView, so they exist before any load runs.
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
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.adapter.ZuoTiRecordAdapter;
import com.zalronix.fakao.contract.AnswerRecordContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.ZYZuoTiRecordBean;
import com.zalronix.fakao.presenter.PracticeRecordPresenter;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ZYZuoTiRecordFragment extends BaseFragment implements AnswerRecordContract.View2 {
    @BindView(R.id.zuoti_record_rv)
    RecyclerView zuotiRecordRv;
    /**
     * A second binding, made in onCreateView beside the base class's own binding and released in
     * onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private PracticeRecordPresenter presenter;
    private List<ZYZuoTiRecordBean.DataBean> records;
    private ZuoTiRecordAdapter adapter;
    /**
     * Recomputed on each tap that opens the answering screen, then sent as key_tixing.
     */
    private int elapsedMinutes;

    public ZYZuoTiRecordFragment() {

    }

    /**
     * Stores the key under "key" in the arguments; getKey reads it back for the presenter.
     */
    public static ZYZuoTiRecordFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        ZYZuoTiRecordFragment fragment = new ZYZuoTiRecordFragment();
        bundle.putString("key", key);
        fragment.setArguments(bundle);

        return fragment;
    }

    private String getKey() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("key");
        }
        // With no arguments an empty key is passed to the presenter.
        return "";
    }

    // Empty text counts as 0, as for the remaining time sent with key_spendtime.
    private static int parseOrZero(String value) {
        // Example: null or "" → 0, "45" → 45; other non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    @Override
    public void initView() {
        //刷新头部
        ListUtils.setupRefreshLayout(mRefreshLayout);

        presenter = new PracticeRecordPresenter(this);

        records = new ArrayList<>();
        adapter = new ZuoTiRecordAdapter(getActivity(), records);
        zuotiRecordRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuotiRecordRv.setAdapter(adapter);
        adapter.setItemClickListener(new ZuoTiRecordAdapter.ZuoTiClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps on positions past the end of the current list are ignored.
                if (records != null && position < records.size()) {
                    ZYZuoTiRecordBean.DataBean dataBean = records.get(position);
                    String paperId = dataBean.getPaperId();
                    String zuoTiMoShi = dataBean.getZuoTiMoShi();
                    String isBaoCun = dataBean.getIsBaoCun();
                    // Both values are needed: paperId is parsed to an int and zuoTiMoShi gives the
                    // paper type and exam mode.
                    if (!TextUtils.isEmpty(paperId)&&!TextUtils.isEmpty(zuoTiMoShi)) {
                        // isBaoCun "0" opens the report screen; any other value, null included,
                        // opens the answering screen.
                        if ("0".equals(isBaoCun)) {
                            Intent intent = new Intent(activity, ZYSubjectReportActivity.class);
                            // Integer.parseInt throws if paperId is not numeric.
                            intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                            intent.putExtra("key_paper_name", dataBean.getPaperName());
                            intent.putExtra("key_paper_type", Integer.valueOf(zuoTiMoShi));
                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_rid", dataBean.getRId());
                            intent.putExtra("key_kaoshi_moshi", Integer.valueOf(zuoTiMoShi));
                            intent.putExtra("key_manfen", dataBean.getSumScore());
                            intent.putExtra("key_type_record", 1);
                            startActivity(intent);
                        } else {

                            // With no remaining time recorded, remaining counts as 0, so the whole
                            // exam time counts as used.
                            if (TextUtils.isEmpty(dataBean.getShengYuShiJian()) || dataBean.getShengYuShiJian().equals("")) {
                                String residueTime = "0";
//计算已作答用时
                                int aCache = parseOrZero(dataBean.getKaoShiTime()) * 60 - Integer.parseInt(residueTime);
                                elapsedMinutes = (aCache) / 60;
                            } else {
//计算已作答用时
                                int aCache = parseOrZero(dataBean.getKaoShiTime()) * 60 - Integer.parseInt(dataBean.getShengYuShiJian());
                                elapsedMinutes = (aCache) / 60;
                            }
                            Intent intent = new Intent(activity, ZYDatiActivity.class);
                            intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                            intent.putExtra("key_paper_name", dataBean.getPaperName());
                            intent.putExtra("key_paper_type", Integer.valueOf(zuoTiMoShi));
                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_kaoshi_moshi", Integer.valueOf(zuoTiMoShi));
                            intent.putExtra("key_tixing", elapsedMinutes);
                            intent.putExtra("key_yizuoshiti", parseOrZero(dataBean.getYiZuoTiMuShu()));
                            // Sends the raw remaining value, or 0 when it is empty.
                            intent.putExtra("key_spendtime", TextUtils.isEmpty(dataBean.getShengYuShiJian()) ? 0 : Integer.parseInt(dataBean.getShengYuShiJian()));
                            intent.putExtra("key_subject_type", 3);
                            intent.putExtra("isZuoTiRecord", "1");
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Calls loadData directly, bypassing the base class gate and its isDataLoaded
                // flag.
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        if (TextUtils.equals(getKey(), "1"))
            presenter.loadAnswerRecord(getKey());
        else
            presenter.loadAnswerRecord(getKey());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the list on every resume, whatever the base class's lazy-load flags say.
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zuoti_record_item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates, binds and runs initView; the view is then bound again here.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onDataLoaded(Object data) {

    }

    public void onExtraData(Object extra, Object data) {

    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // Also ends the pull-to-refresh animation whenever the presenter finishes a load.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showAnswerRecord(ZYZuoTiRecordBean data) {
        String result = data.getResult();
        // Only the exact text "true" counts as success; any other result shows errMsg and leaves
        // the list as it is.
        if (result.equals("true")) {
            // An empty result shows the empty state with its own text, and records is not cleared.
            if (data.getData().size() == 0) {
                multipleStatusView.showEmpty();
                TextView viewById = multipleStatusView.findViewById(R.id.empty_view_tv);
                viewById.setText("暂无做题记录");
            } else {
                // The list is cleared and refilled in place because the adapter was built with
                // this same list.
                records.clear();
                records.addAll(data.getData());
                multipleStatusView.showContent();
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastHelper.showToast(data.getErrMsg());
        }
    }
}
