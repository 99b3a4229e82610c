/*
 * Static FAQ screen. It sets its title and closes when the top back button is pressed.
 */
package com.zalronix.fakao.sign;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;

public class MySignInfo extends BaseActivity {
    @BindView(R.id.top_title_content_tv)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_info;
    }

    @Override
    public void initViews() {
        // The title text is the only content set from code.
        title.setText("常见问题");
    }

    public void showData(Object object) {


    }

    public void onEvent(Object event, Object event2) {

    }


    @OnClick({R.id.top_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;

        }
    }
}
