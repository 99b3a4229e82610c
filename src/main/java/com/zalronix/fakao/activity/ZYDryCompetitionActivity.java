/*
 * Shows the mock-exam contest papers in a pull-to-refresh list. initViews sets up the list, the
 * empty-state helper and the refresh header, shows a tips dialog unless the "Record" preference is
 * true, and then requests the paper list. onDismiss2 builds the request from the stored directory,
 * and onSuccess3 turns a ZYDryCompeBeanExanListBean response into a new adapter or a no-data
 * message. A pull gesture and every onResume after initViews repeat the same request.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.status.EmptyStatusHelper;
import com.zalronix.fakao.adapter.DryCompeAdapter;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.customview.TipsDialog2;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.fakao.presenter.ListPresenter;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.common.UserPrefs;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYDryCompetitionActivity extends BaseActivity {
    @BindView(R.id.activity_dry_title_content)
    TextView activityDryTitleContent;
    @BindView(R.id.activity_dry_recyclerview)
    RecyclerView activityDryRecyclerview;
    @BindView(R.id.activity_dry_ptr)
    PtrClassicFrameLayout activityDryPtr;
    /**
     * Stays false until initViews has finished, so onResume only reloads once the list, status
     * helper and dialog have been created.
     */
    private boolean dataLoaded;
    /**
     * 1 when the stored directory matches the juanOne string resource, otherwise 2; sent as the
     * first argument of loadPaperList.
     */
    private int paperType;
    private TipsDialog2 loadingDialog4;
    private EmptyStatusHelper statusHelper;
    private ListPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dry_competition;
    }

    @Override
    public void initViews() {
        activityDryTitleContent.setText("模考大赛");
        loadingDialog4 = new TipsDialog2(activity);
        activityDryRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        statusHelper = new EmptyStatusHelper(activityDryRecyclerview);
        //进行记录   是否展示过
        Boolean b = (Boolean) SpUtils.get(ZYDryCompetitionActivity.this, "Record", false);
        //显示对话提示框
        if (!b) {
            loadingDialog4.show();
        }
        final PtrClassicListHeader header = new PtrClassicListHeader(activity);
        header.setLastUpdateTimeRelateObject(this);
        activityDryPtr.setHeaderView(header);
        activityDryPtr.addPtrUIHandler(header);
        activityDryPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed when the first child sits flush at the top, or when the
                // library check finds the list cannot scroll further up; an empty list has no
                // child 0, so only the library check decides.
                if (content.findViewById(R.id.activity_dry_recyclerview) instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.activity_dry_recyclerview);
                    return recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getTop() == 0
                            || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_dry_recyclerview), header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is collapsed before the reload is sent, so the spinner does not wait
                // for the response; the list changes later when the data arrives.
                activityDryPtr.refreshComplete();
                onDismiss2();
            }
        });

        onDismiss2();
        dataLoaded = true;
    }


    private void onDismiss2() {
        // Created once on the first request and reused for refreshes and resumes.
        if (mPresenter == null) {
            mPresenter = new ListPresenter(this);
        }
        //试卷分类信息
        String path = UserPrefs.getDirectory();
        // Comparing from the resource side means a null directory is not an error and simply
        // selects paperType 2.
        if (getResources().getString(R.string.juanOne).equals(path)) {
            paperType = 1;
        } else {
            paperType = 2;
        }
        mPresenter.loadPaperList(paperType, 4);
    }

    @OnClick({R.id.activity_dry_title_back, R.id.activity_dry_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.activity_dry_title_back:
                finish();
                break;
            case R.id.activity_dry_title_right:
                // The right title button reopens the same tips dialog that first-time visitors
                // see.
                loadingDialog4.show();
                break;
        }
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean baseHttpBean) {
        // 模考大赛
        if (baseHttpBean instanceof ZYDryCompeBeanExanListBean) {
            //判断若返回的试卷数量不为0
            ZYDryCompeBeanExanListBean dryCompeBeanExanListBean = (ZYDryCompeBeanExanListBean) baseHttpBean;
            if (dryCompeBeanExanListBean != null) {
                List<ZYDryCompeBeanExanListBean.DataBean> data = dryCompeBeanExanListBean.getData();
                if (data != null) {
                    // A non-empty list replaces any earlier adapter with a fresh one and clears
                    // the empty state; a null or empty list shows strNoData instead.
                    if (data.size() > 0) {
                        DryCompeAdapter activityDryAdapter = new DryCompeAdapter(data, activity);
                        activityDryRecyclerview.setAdapter(activityDryAdapter);
                        statusHelper.restore();
                    } else {
                        statusHelper.showMessage(getString(R.string.strNoData));
                    }
                } else {
                    statusHelper.showMessage(getString(R.string.strNoData));
                }
            } else {
                statusHelper.showMessage(getString(R.string.strNoData));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the foreground.
        if (dataLoaded) {
            onDismiss2();
        }
    }

}
