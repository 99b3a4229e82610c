/*
 * Gold history screen. It asks SignPresenter for the sign-in detail list and shows it in a
 * vertical RecyclerView through SignDetailsAdapter. An empty or missing result shows an "empty
 * records" notice and leaves the list unset. The top back button closes the screen.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;
import com.zalronix.fakao.httpbean.signinvite.ZYSignDetail;

import java.util.ArrayList;

public class MySignDetails extends BaseActivity implements SignContract.SignView {
    @BindView(R.id.top_title_content_tv)
    TextView title;
    @BindView(R.id.body)
    RecyclerView body;

    private SignPresenter presenter;
    private ArrayList<String> items;
    private SignDetailsAdapter detailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_details;
    }

    @Override
    public void initViews() {
        title.setText("金币记录");
        presenter = new SignPresenter(this);
        presenter.loadSignDetail();
    }

    @OnClick({R.id.top_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;

        }
    }

    @Override
    public void showData(Object object) {
        // Only ZYSignDetail is expected here. The cast assumes the presenter sends no other type
        // to this view.
        ZYSignDetail signDetail = (ZYSignDetail) object;
        if (signDetail == null || signDetail.getResultData() == null || signDetail.getResultData().size() == 0) {
            onError2("记录为空");
            return;
        }
        // The layout manager and adapter are set only once data has arrived, so the list stays
        // blank until then.
        detailAdapter = new SignDetailsAdapter(activity, signDetail.getResultData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        body.setLayoutManager(layoutManager);
        body.setAdapter(detailAdapter);
    }

    public void onEvent(Object event, Object event2) {

    }


}
