/*
 * Collects feedback text and sends it through a FeedBackPresenter; back and submit share one click
 * handler that tells them apart by view id. A successful result shows a toast, sets RESULT_OK and
 * closes the screen, while an error passes its message to exitLogin.
 */
package com.zalronix.fakao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.contract.FeedBackContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;
import com.zalronix.fakao.presenter.FeedBackPresenter;
import com.zalronix.fakao.utils.ToastHelper;

/**
 * 意见反馈：填写反馈内容并提交，成功后关闭本页。
 */
public class ZYFeedBackActivity extends BaseActivity implements FeedBackContract.View2, View.OnClickListener {

    private EditText contentEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("意见反馈");
        findViewById(R.id.top_title_back).setOnClickListener(this);
        findViewById(R.id.feed_back_submit).setOnClickListener(this);
        contentEdit = (EditText) findViewById(R.id.feed_back_content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.feed_back_submit) {
            // Input is trimmed, so text of only spaces counts as empty. It then shows a toast and
            // sends no request.
            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showToast("请输入反馈内容");
                return;
            }
            // A new presenter is created for each submit and carries the text as it was at the
            // time of the tap.
            new FeedBackPresenter(this, content).start();
        }
    }

    @Override
    public void showFeedBackResult(ZYAddFeedBack data) {
        // Shows the server's errMsg when it is not empty; otherwise shows the fixed success text.
        ToastHelper.showToast(TextUtils.isEmpty(data.getErrMsg()) ? "提交成功" : data.getErrMsg());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String message) {
        // FeedBackPresenter 把 errCode 100（登录失效）交到这里
        exitLogin(message);
    }
}
