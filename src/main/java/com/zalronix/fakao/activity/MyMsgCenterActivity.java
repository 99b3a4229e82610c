/*
 * Shows unread counts for three message categories, and opens the message list for a tapped
 * category with msgType 1, 2 or 3. The presenter is created once in initViews and reloads the
 * counts on every onResume. The result arrives in showMsgCenter, which maps each item's type id to
 * a count label.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.contract.MsgCenterContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.MyMsgCenterBean;
import com.zalronix.fakao.presenter.MessageCenterPresenter;

/**
 * 消息中心：消息通知、干货文章、活动三类及各自的条数，点一类进入该类消息列表（msgType 1、2、3）。
 */
public class MyMsgCenterActivity extends BaseActivity implements MsgCenterContract.View2, View.OnClickListener {

    private TextView noticeCount;
    private TextView articleCount;
    private TextView activeCount;
    private MessageCenterPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg_center;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("消息中心");
        findViewById(R.id.top_title_back).setOnClickListener(this);
        findViewById(R.id.msg_notice_row).setOnClickListener(this);
        findViewById(R.id.msg_article_row).setOnClickListener(this);
        findViewById(R.id.msg_active_row).setOnClickListener(this);
        noticeCount = (TextView) findViewById(R.id.msg_notice_count);
        articleCount = (TextView) findViewById(R.id.msg_article_count);
        activeCount = (TextView) findViewById(R.id.msg_active_count);
        presenter = new MessageCenterPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从列表回来时条数可能已变
        presenter.loadMsgCenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_title_back) {
            finish();
        } else if (id == R.id.msg_notice_row) {
            openList(1);
        } else if (id == R.id.msg_article_row) {
            openList(2);
        } else if (id == R.id.msg_active_row) {
            openList(3);
        }
    }

    private void openList(int msgType) {
        Intent intent = new Intent(this, ZYMessageCenterActivity.class);
        intent.putExtra("msgType", msgType);
        startActivity(intent);
    }

    @Override
    public void showMsgCenter(MyMsgCenterBean data) {
        // All labels are cleared first, so a category missing from the new data, or a null result,
        // shows no stale count.
        noticeCount.setText("");
        articleCount.setText("");
        activeCount.setText("");
        if (data == null || data.getResultDataX() == null) {
            return;
        }
        for (MyMsgCenterBean.ResultDataBean item : data.getResultDataX()) {
            // Zero or negative counts show as empty text: 3 shows "3", and 0 shows nothing.
            String count = item.getMessageNum() > 0 ? String.valueOf(item.getMessageNum()) : "";
            if (item.getXiaoXiTypeId() == 1) {
                noticeCount.setText(count);
            } else if (item.getXiaoXiTypeId() == 2) {
                articleCount.setText(count);
            } else {
                activeCount.setText(count);
            }
        }
    }
}
