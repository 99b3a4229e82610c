package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.fragment.ZYSubjectFragment;

/**
 * 学习报告: the user's scores per subject of the chosen exam directory (ZYSubjectFragment).
 */
public class ZYStudyReportActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrb_fragment_host;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("学习报告");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle args = new Bundle();
        // The exam directory is read once, when the screen is built; a later change shows only
        // after the screen is reopened.
        args.putInt("key_directory_id", UserPrefs.getDirectoryType());
        ZYSubjectFragment fragment = new ZYSubjectFragment();
        fragment.setArguments(args);
        // shown at once (not in a pager): the fragment loads only once it is told it is visible
        fragment.setUserVisibleHint(true);
        // Replace keeps a single fragment in the container. ZYNewStudyReportActivity falls back to
        // this same setup when it has no url.
        getSupportFragmentManager().beginTransaction().replace(R.id.scrb_fragment_container, fragment).commit();
    }
}
