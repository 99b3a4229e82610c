/*
 * Shows two tabs, a SlidingTabLayout over a ViewPager with two ZYItemMoKaoPreviousFragment pages:
 * key "0" under 已参加 and key "1" under 未参加. The titles array and the fragments list pair up by
 * position, so they must stay in the same order.
 */
package com.zalronix.fakao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.fragment.ZYItemMoKaoPreviousFragment;

import java.util.ArrayList;

/**
 * 往期模考: past mock contests the user took part in (key "0") and missed (key "1").
 */
public class ZYMoKaoPreviousActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zynew_error_subject;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("往期模考");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager vpPager = findViewById(R.id.vpPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The string key is the only difference between the two pages.
        fragments.add(ZYItemMoKaoPreviousFragment.newInstance("0"));
        fragments.add(ZYItemMoKaoPreviousFragment.newInstance("1"));
        tabLayout.setViewPager(vpPager, new String[]{"已参加", "未参加"}, this, fragments, 0);
        // Only the first tab's title is made bold here.
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    }
}
