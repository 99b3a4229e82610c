/*
 * Hosts a single ZYMyCurriculumFragment in scrb_fragment_container under a 我的课程 title, with the
 * back view finishing the screen. The launching intent's extras become the fragment's arguments.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.fragment.ZYMyCurriculumFragment;

/**
 * 我的课程: recorded and live courses (ZYMyCurriculumFragment); the caller's extras (such as
 * key_directory_id) are handed to it as arguments.
 */
public class ZYMyCurriculumActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrb_fragment_host;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("我的课程");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ZYMyCurriculumFragment fragment = new ZYMyCurriculumFragment();
        Bundle args = getIntent().getExtras();
        // Passes a copy of the extras, or an empty Bundle when there are none, so the fragment's
        // arguments are never null.
        fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
        // 单独显示的页面：BaseFragment 只在可见时加载
        fragment.setUserVisibleHint(true);
        // replace swaps out any fragment already in the container, so running initViews again
        // still leaves just one fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.scrb_fragment_container, fragment).commit();
    }
}
