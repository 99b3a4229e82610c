/*
 * Shows a title and two tabs over a ViewPager, each tab a ZYNewErrorSubjectFragment built with "0"
 * or "1". initViews hands the fragments and tab titles to SlidingTabLayout, and the back button
 * closes the screen.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.fragment.ZYNewErrorSubjectFragment;

import java.util.ArrayList;

/**
 * 错题练习界面
 */
public class ZYNewErrorSubjectActivity extends BaseActivity {
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    private ArrayList<Fragment> fragments;

    /**
     * Empty overrides: this screen takes no data through these callbacks.
     */
    @Override
    public void onDataLoaded(Object response) {

    }

    @Override
    public void onDataPairLoaded(Object response, Object extra) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zynew_error_subject;
    }

    @Override
    public void initViews() {
        topTitleContentTv.setText("错题练习");
        fragments = new ArrayList<>();
        // The fragments pair by index with the titles from getTabTitles, so both lists must keep
        // the same order and length.
        fragments.add(ZYNewErrorSubjectFragment.newInstance("0"));
        fragments.add(ZYNewErrorSubjectFragment.newInstance("1"));
        tabLayout.setViewPager(vpPager, getTabTitles(), this, fragments, 0);
        // Bolds the first tab's title to match the starting page index 0 passed above.
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    }


    private String[] getTabTitles() {
        String[] titles = new String[]{"练习", "试卷"};
        return titles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the back click, using the window's decor view as the lookup root.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.top_title_back)
    public void onViewClicked() {
        finish();
    }
}
