/*
 * Puts a title and a back button on the shared fragment-host layout and fills its container with
 * the collection fragment. The activity itself keeps no state and loads nothing.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.fragment.ZYNewTestCollectionFragment;

/**
 * 我的收藏: favourite questions grouped by subject (ZYNewTestCollectionFragment, type "1").
 */
public class ZYNewTestCollectionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrb_fragment_host;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("我的收藏");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace() swaps out any fragment already in the container rather than stacking a second
        // one on top of it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.scrb_fragment_container, ZYNewTestCollectionFragment.newInstance("1")).commit();
    }
}
