/*
 * Shows practice records in a two-tab pager. Tab "练习" holds a ZYZuoTiRecordFragment created with
 * "1", and tab "试卷" one created with "2". The pager opens on tab 0, and the back button finishes
 * the screen.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.fragment.ZYZuoTiRecordFragment;

import java.util.ArrayList;

/**
 * 做题记录: practice records (练习) and papers (试卷), one ZYZuoTiRecordFragment each.
 */
public class ZYZuoTiRecordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zynew_error_subject;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("做题记录");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager vpPager = findViewById(R.id.vpPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragments pair with the title array by list order, so "1" belongs to 练习 and "2" to 试卷.
        // Reordering one list without the other would mislabel the tabs.
        fragments.add(ZYZuoTiRecordFragment.newInstance("1"));
        fragments.add(ZYZuoTiRecordFragment.newInstance("2"));
        tabLayout.setViewPager(vpPager, new String[]{"练习", "试卷"}, this, fragments, 0);
        // Only tab 0's title is made bold here, matching the start index 0 passed above.
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    }
}
