/*
 * Lists mock-exam contest papers with pull-to-refresh and lets the user sign up for a paper or
 * open its answer report. initViews creates DaSaiPresenter and requests the list, and onResume and
 * each refresh request it again. showMoKaoDaSai refills paperList in place, so the adapter, which
 * holds the same list, only needs notifyDataSetChanged. A successful sign-up reloads the list, and
 * the title's right button fetches an explanation URL that opens in a web view.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.CompetitionAdapter;
import com.zalronix.fakao.contract.MoKaoDaSaiContract;
import com.zalronix.fakao.contract.MoKaoExplainContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.ZYMoKaoBaoMingBean;
import com.zalronix.fakao.httpbean.ZYMoKaoDaSaiBean;
import com.zalronix.fakao.httpbean.ZYMoKaoExplainBean;
import com.zalronix.fakao.presenter.DaSaiPresenter;
import com.zalronix.fakao.presenter.ExplainPresenter;
import com.zalronix.fakao.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYMoKaoDaSaiActivity extends BaseActivity implements MoKaoDaSaiContract.View2, MoKaoExplainContract.View2 {

    @BindView(R.id.top_title_right_back)
    ImageView topTitleRightBack;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.top_title_right_save)
    TextView topTitleRightSave;
    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.GoMoKao)
    TextView GoMoKao;
    @BindView(R.id.RankingMoKao)
    TextView RankingMoKao;
    private CompetitionAdapter adapter;
    private DaSaiPresenter presenter;
    /**
     * Filled only through showMoKaoDaSai; the positions the adapter reports index into this list.
     */
    private List<ZYMoKaoDaSaiBean.DataBean> paperList;
    /**
     * Type id sent when asking for the explanation page; nothing in this class changes it.
     */
    private String moKaoTypeId = "1019";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zymo_kao_da_sai;
    }

    @Override
    public void initViews() {
        ListUtils.setupRefreshLayout(mRefreshLayout);
        topTitleRightContentTv.setText("模考大赛");

        presenter = new DaSaiPresenter(this);

        presenter.submitMoKaoDaSai();

        paperList = new ArrayList<>();
        // The adapter shares paperList, so the refills in showMoKaoDaSai change its data directly.
        adapter = new CompetitionAdapter(this, paperList);
        classRecycler.setLayoutManager(new LinearLayoutManager(this));
        classRecycler.setAdapter(adapter);
        adapter.setListener(new CompetitionAdapter.OnActionListener() {
            @Override
            public void onAction(ZYMoKaoDaSaiBean.DataBean bean, int position, int type) {
                // Action type 2 signs up for the paper at that position and type 1 opens its
                // report; other types do nothing.
                if (2 == type) {
                    //报名
                    presenter.submitMoKaoBaoMing(paperList.get(position).getPaperId());
                } else if (1 == type) {
                    //查看答题报告
                    openSubjectReport(position, 4, 4);
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // A refresh reloads the list; onFinish2 below calls finishRefresh to stop the
               // spinner.
               onDismiss2();
            }
        });
    }

    public void onDismiss2() {
        presenter.submitMoKaoDaSai();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen resumes.
        onDismiss2();
    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // Stops the refresh animation after the base handling, whatever the result was.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDataLoaded(Object result) {

    }

    @Override
    public void onDataPairLoaded(Object result, Object tag) {

    }

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_save, R.id.GoMoKao,
            R.id.RankingMoKao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_save:
                ExplainPresenter explainPresenter = new ExplainPresenter(this);
                explainPresenter.submitMoKaoExplain(moKaoTypeId);
                break;
            case R.id.GoMoKao:
                startActivity(new Intent(this, ZYMoKaoPreviousActivity.class));
                break;
            case R.id.RankingMoKao:
                startActivity(new Intent(this, ModeRankActivity.class));
                break;
        }
    }

    @Override
    public void showMoKaoDaSai(ZYMoKaoDaSaiBean result) {
        // Only a result of "true" with a non-empty data list replaces the papers and shows
        // content; a failure or an empty list shows the empty view and leaves the old rows in
        // paperList.
        if (TextUtils.equals(result.getResult(), "true")) {
            if (result.getData() != null && result.getData().size() > 0) {
                paperList.clear();
                paperList.addAll(result.getData());
                adapter.notifyDataSetChanged();
                multipleStatusView.showContent();
            } else {
                multipleStatusView.showEmpty();
            }
        } else {
            multipleStatusView.showEmpty();
        }
    }

    @Override
    public void showMoKaoBaoMing(ZYMoKaoBaoMingBean result) {
        // A successful sign-up reloads the list to show the new state; otherwise the server's
        // message is shown in a toast.
        if (TextUtils.equals(result.getResult(), "true")) {
            presenter.submitMoKaoDaSai();
        } else {
            Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_LONG).show();
        }
    }

    private void showStartExamToast(List<ZYMoKaoDaSaiBean.DataBean> dataList, int id) {
        Toast.makeText(this, "开始考试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMoKaoExplain(ZYMoKaoExplainBean result) {
        if (TextUtils.equals(result.getResult(), "true")) {
            // The web view opens only for a "true" result with a non-empty URL; otherwise nothing
            // happens.
            if (!TextUtils.isEmpty(result.getMoKaoUrl())) {
                Intent intent = new Intent(activity, ZYWebViewActivity.class);
                intent.putExtra("title", "模考大赛考试说明");
                intent.putExtra("url", result.getMoKaoUrl());
                startActivity(intent);
            }
        }
    }


    /**
     * 打开科目报告页
     *
     * @param id   列表中的位置
     * @param mode 考试模式
     */
    private void openSubjectReport(int id, int paperTpe, int mode) {
        // Reads the paper at list position id; Integer.parseInt throws NumberFormatException if
        // the paper id is not a decimal integer.
        ZYMoKaoDaSaiBean.DataBean dataBean = paperList.get(id);
        //跳转至考试报告界面
        Intent intent = new Intent(activity, ZYSubjectReportActivity.class);
        intent.putExtra("key_paper_id", Integer.parseInt(dataBean.getPaperId()));
        intent.putExtra("key_paper_name", dataBean.getPaperName());
        // Paper type 4 and mode 2 are fixed, while key_kaoshi_moshi comes from the mode argument,
        // which the only caller passes as 4.
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_rid", dataBean.getRId());
        intent.putExtra("key_kaoshi_moshi", mode);
        startActivity(intent);
    }
}
