/*
 * Lists the people the user has invited. initViews sets the title, gives the RecyclerView a
 * vertical layout, asks a SignPresenter for the invite details and wires the back button. The
 * reply comes back through showData, which installs a new adapter over the returned rows.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteDetail;

import java.util.ArrayList;
import java.util.List;

public class MyInviteDetails extends BaseActivity implements SignContract.ResultCallback {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.top_title_content_tv)
    TextView title;
    @BindView(R.id.list)
    RecyclerView list;
    private InviteDetailAdapter adapter;
    private SignPresenter presenter;
    private int pageIndex;
    private boolean isLoaded;
    private List<ZYInviteDetail.ResultDataBean> detailList;
    @Override
    public void initViews() {
        title.setText("邀请详情");
        // Starts empty so the field is not null before data arrives.
        detailList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        presenter = new SignPresenter(this);
        // Requested once here; nothing in this class asks for the details again.
        presenter.loadInviteDetail();
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void showData(Object o) {
        if (o instanceof ZYInviteDetail) {
            ZYInviteDetail zyInviteDetail = (ZYInviteDetail) o;
            // A null or empty result keeps whatever the list already shows; a non-empty one
            // replaces detailList and the whole adapter.
            if (zyInviteDetail != null && zyInviteDetail.getResultData() != null && zyInviteDetail.getResultData().size() > 0) {
                detailList = zyInviteDetail.getResultData();
                adapter = new InviteDetailAdapter(activity, detailList);
                list.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onSecondaryResult(Object o, Object o2) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_details;
    }
}
