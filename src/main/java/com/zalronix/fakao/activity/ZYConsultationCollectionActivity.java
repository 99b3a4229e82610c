/*
 * Shows a list of consultation items in a divided vertical RecyclerView with pull-to-refresh.
 * ConsultationPresenter is given an EmptyStatusHelper around the list and is started when the
 * screen opens and again on each pull. showConsultationList receives the items and either installs
 * a fresh adapter or shows an empty message.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.ConsultationAdapter2;
import com.zalronix.fakao.contract.ConsultationContract;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYConsultation;
import com.zalronix.fakao.presenter.ConsultationPresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYConsultationCollectionActivity extends BaseActivity implements ConsultationContract.View2{
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_consultation_rv)
    RecyclerView activityConsultationRv;
    @BindView(R.id.activity_consultation_ptr)
    PtrClassicFrameLayout activityConsultationPtr;
    private ConsultationPresenter presenter;
    private EmptyStatusHelper statusView3;
    private ConsultationAdapter2 adapter;

    @Override
    public int getLayoutId() {
        return R.layout.acticity_consultation_collection;
    }

    @Override
    public void initViews() {
        topTitleContentTv.setText("资讯收藏");
        ZYApplicationLike.getInstance().addActivity(this);
        // Created before the presenter because the presenter's constructor receives it.
        statusView3 = new EmptyStatusHelper(activityConsultationRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        activityConsultationRv.setLayoutManager(layoutManager);
        activityConsultationRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        presenter = new ConsultationPresenter(this, statusView3);
        presenter.start();
        // 初始化下拉刷新控件
        PtrClassicListHeader header = new PtrClassicListHeader(activity);
        header.setLastUpdateTimeRelateObject(this);
        activityConsultationPtr.setHeaderView(header);
        activityConsultationPtr.addPtrUIHandler(header);
        activityConsultationPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (content.findViewById(R.id.activity_consultation_rv) instanceof RecyclerView) {
                    final RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.activity_consultation_rv);
                    // Because && binds tighter than ||, a pull may start either when the first
                    // laid-out row's top is at 0 or when the library's default check allows it.
                    // With no rows the first test is false, and the default check decides.
                    return recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getTop() == 0 || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_consultation_rv), header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is released straight after the reload is requested, without waiting
                // for showConsultationList.
                presenter.start();
                activityConsultationPtr.refreshComplete();
            }
        });
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    /**
     * Each non-empty result builds a new adapter, replaces the old one and restores the list from
     * any earlier message. An empty list shows 暂无数据 instead and keeps the previous adapter.
     */
    @Override
    public void showConsultationList(List<ZYConsultation.DataBean> list) {
        if (list.size() > 0) {
            adapter = new ConsultationAdapter2(this, list);
            activityConsultationRv.setAdapter(adapter);
            statusView3.restore();
        } else {
            statusView3.showMessage("暂无数据");
        }
    }
}
