/*
 * Shows one message's title, time and content taken from intent extras, and on opening sends the
 * "TableId" extra through TranslatePresenter. When the presenter answers through showTranslate,
 * result code 1008 is set for the caller; the back button just finishes.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.contract.TranslateContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYIsTranslate;
import com.zalronix.fakao.presenter.TranslatePresenter;

public class ZYMessageDetailsActivity extends BaseActivity implements TranslateContract.View2{
    @BindView(R.id.message_detail_title)
    TextView mTitleView;
    @BindView(R.id.message_detail_time)
    TextView mTimeView;
    @BindView(R.id.message_detail_content)
    TextView mContentView;
    @BindView(R.id.top_title_content_tv)
    TextView mTopTitleTv;

    private TranslatePresenter messageDetailPresenter;

    private String tableId;
    private String time;
    private String content;
    private String title;

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        mTopTitleTv.setText("消息详情");
        tableId = getIntent().getStringExtra("TableId");
        time = getIntent().getStringExtra("Time");
        content = getIntent().getStringExtra("Content");
        title = getIntent().getStringExtra("Title");
        mTimeView.setText(time);
        mContentView.setText(content);
        mTitleView.setText(title);

        messageDetailPresenter = new TranslatePresenter(ZYMessageDetailsActivity.this, tableId);
        // The request is sent once per initViews, and its reply only affects the result code.
        messageDetailPresenter.submitTranslate();
    }

    @Override
    public void showTranslate(ZYIsTranslate data) {
        // The screen stays open; the caller receives 1008 once this activity finishes.
        setResult(1008,new Intent());
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }
}
