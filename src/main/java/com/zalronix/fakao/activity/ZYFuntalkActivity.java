package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.golbal.ZYApplicationLike;

/**
 * 在线客服。客服会话由第三方即时通讯服务提供，本构建不带该服务，页面只说明客服暂不可用。
 */
public class ZYFuntalkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_funtalk;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("在线客服");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
