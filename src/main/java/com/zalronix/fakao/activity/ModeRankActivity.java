/*
 * Shows two ranking pages for one paper in a TabLayout bound to a ViewPager: the overall ranking
 * and the user's own ranking. Both pages are built from the paper id in the key_paper_id extra,
 * and a missing extra gives both of them 0. The titles array is in the same order as the
 * fragments, so title i labels page i.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.TabFragmentAdapter;
import com.zalronix.fakao.fragment.AllModeRankFragment;
import com.zalronix.fakao.fragment.MyModeRankFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;

import java.util.ArrayList;
import java.util.List;

/**
 * 模考排名：总排名和我的排名两页，按试卷 id（"key_paper_id"）查询。
 */
public class ModeRankActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_rank;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("模考排名");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.mode_rank_tab);
        viewPager = (ViewPager) findViewById(R.id.mode_rank_pager);
        int paperId = getIntent().getIntExtra("key_paper_id", 0);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AllModeRankFragment.newInstance(paperId));
        fragments.add(MyModeRankFragment.newInstance(paperId));
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"总排名", "我的排名"}));
        // The tabs are filled from the adapter's page titles, and tapping a tab switches the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
