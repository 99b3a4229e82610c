/*
 * Lists past exam papers: PaperPresenter loads page currentPage, and onSuccess3 shows the result
 * through ExamDirectoryAdapter or shows the empty state. Pull-to-refresh and each onResume reload
 * the same page, and onFinish2 ends the refresh animation. onResume and onPause time each visit
 * and record it as a TrackingEvent in seconds. As a Comparator, the class orders entries newest
 * first by the time of their last paper.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.ExamDirectoryAdapter;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYNewZhenTiExamListBean;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.presenter.PaperPresenter;
import com.zalronix.fakao.utils.ListUtils;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 历年真题
 */
public class ZYNewLiNianZhenTiActivity extends BaseActivity implements Comparator {
    private PaperPresenter presenter;
    private ExamDirectoryAdapter adapter;
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.linian_recycler)
    RecyclerView linianRecycler;
    /**
     * Starts at 1 and never changes in this class, so every load asks for the same page.
     */
    private int currentPage = 1;

    /**
     * Scratch values that compareByTime writes on every call.
     */
    private String firstPaperTime; //第一个条目中最后一份试卷的时间
    private String secondPaperTime; //第二个条目中最后一份试卷的时间
    /**
     * Zero means no visit is being timed. onResume starts the clock, and onPause records and
     * resets it.
     */
    private long startTimeMillis;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zynew_li_nian_zhen_ti;
    }

    @Override
    public void initViews() {
        ListUtils.setupRefreshLayout(mRefreshLayout);
        topTitleContentTv.setText("历年真题");
        initData();
    }

    public void initData() {
        // Built once and reused by refreshData, which needs initData to have run first.
        if (presenter == null) {
            presenter = new PaperPresenter(this);
        }
        presenter.loadPage(currentPage, 3);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
    }

    public void refreshData() {
        presenter.loadPage(currentPage, 3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
        // The clock only starts when none is running, so a second resume without a pause keeps the
        // earlier start.
        if (startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (startTimeMillis != 0) {
            // The cast applies before the division, so the result is truncated to whole seconds:
            // 65999 ms gives 65. The reset stops onDestroy from recording the same visit again.
            TrackingStore.add(new TrackingEvent((int) (System.currentTimeMillis() - startTimeMillis) / 1000, "G1002_past_years_paper_page", "G1002_past_years_paper_page", DeviceInfoUtils.getDeviceInfo()));
            startTimeMillis = 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records only a visit that onPause has not already recorded.
        if (startTimeMillis != 0) {
            TrackingStore.add(new TrackingEvent((int) (System.currentTimeMillis() - startTimeMillis) / 1000, "G1002_past_years_paper_page", "G1002_past_years_paper_page", DeviceInfoUtils.getDeviceInfo()));
        }
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof ZYNewZhenTiExamListBean) {
            List<ZYNewZhenTiExamListBean.DataBean> paperList = ((ZYNewZhenTiExamListBean) baseHttpBean).getData();
            if (paperList != null && paperList.size() > 0) {
                multipleStatusView.showContent();
                // Each success installs a new layout manager and adapter, replacing the earlier
                // load. A null or empty list shows the empty state, and other response types are
                // ignored.
                linianRecycler.setLayoutManager(new LinearLayoutManager(activity));
                adapter = new ExamDirectoryAdapter(activity, paperList, currentPage);
                linianRecycler.setAdapter(adapter);
            } else {
                multipleStatusView.showEmpty();
            }
        }
    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // Stops the pull-to-refresh indicator once the presenter reports that the request has
        // finished.
        mRefreshLayout.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.top_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be ZYNewZhenTiExamListBean.DataBean, or the casts throw
        // ClassCastException.
        ZYNewZhenTiExamListBean.DataBean dataBean1 = (ZYNewZhenTiExamListBean.DataBean) o1;
        ZYNewZhenTiExamListBean.DataBean dataBean2 = (ZYNewZhenTiExamListBean.DataBean) o2;
        return compareByTime(dataBean1, dataBean2);
    }

    public int compareByTime(ZYNewZhenTiExamListBean.DataBean dataBean1, ZYNewZhenTiExamListBean.DataBean dataBean2) {
        List<ZYNewZhenTiExamListBean.PaperListBean> paperList1 = dataBean1.getPaperList();
        // The loop keeps overwriting, so it leaves the time of the last paper in the list.
        for (int i = 0; i < paperList1.size(); i++) {
            firstPaperTime = paperList1.get(i).getTime();
        }

        List<ZYNewZhenTiExamListBean.PaperListBean> paperList2 = dataBean2.getPaperList();
        for (int i = 0; i < paperList2.size(); i++) {
            secondPaperTime = paperList2.get(i).getTime();
        }

        // A null or empty time becomes a fixed early timestamp, so such entries sort after entries
        // with later times.
        if (TextUtils.isEmpty(firstPaperTime))
            firstPaperTime = "1970/1/1 08:00:00";
        if (TextUtils.isEmpty(secondPaperTime))
            secondPaperTime = "1970/1/1 08:00:00";
        long timeLong = Date.parse(firstPaperTime);
        long newTimeLong = Date.parse(secondPaperTime);
        Log.d("time", "timeLong = " + timeLong + ", newTimeLong = " + newTimeLong);

        long timeResult = timeLong - newTimeLong;
        // The order is reversed: if the first entry is later, the difference is positive and -1
        // puts it first. Equal times return 0.
        if (timeResult > 0) {
            return -1;
        } else if (timeResult == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
