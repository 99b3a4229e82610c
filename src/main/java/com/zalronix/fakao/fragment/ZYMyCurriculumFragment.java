/*
 * Hosts two child fragments in a pager with a matching two-tab strip, and reports page visibility
 * to analytics. loadData draws a vertical divider between tabs, builds the children and gives each
 * a copy of this fragment's arguments. It then attaches the adapter before linking the tabs to the
 * pager. setUserVisibleHint relies on isViewCreated from the base class to choose between page
 * start and page end.
 */
package com.zalronix.fakao.fragment;

import android.os.Bundle;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.PagerFragmentAdapter;
import com.zalronix.fakao.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYMyCurriculumFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycurriculum;
    }

    @BindView(R.id.curriculum_tablayout)
    TabLayout curriculumTablayout;
    @BindView(R.id.curriculum_viewpage)
    ViewPagerUtils curriculumViewpage;
    private List<Fragment> fragments;
    private PagerFragmentAdapter adapter;

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        //标签容器是一个LinearLayout
        LinearLayout linearLayout = (LinearLayout) curriculumTablayout.getChildAt(0);
        //设置分割线的模式
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        //设置分割线的样式
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));
        curriculumViewpage.setScanScroll(false);
        fragments = new ArrayList<>();

        // 子页面读取 key_directory_id：把本页参数交给它们
        fragments.add(new ZYRecordingFragment());
        fragments.add(new ZYLiveFragment());
        for (Fragment child : fragments) {
            // new Bundle(...) makes a separate bundle per child, so one child adding or removing
            // arguments does not affect the other child or this fragment.
            child.setArguments(new Bundle(getArguments()));
        }
        adapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments);
        curriculumViewpage.setAdapter(adapter);
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_recor));
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_live));
        // setupWithViewPager rebuilds the tabs from the adapter and replaces the two added above,
        // so the titles are set again by index afterwards. Index 0 is the first fragment added and
        // index 1 the second.
        curriculumTablayout.setupWithViewPager(curriculumViewpage);
        curriculumTablayout.getTabAt(0).setText(R.string.curri_recor);
        curriculumTablayout.getTabAt(1).setText(R.string.curri_live);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //对用户可见并且视图已经创建完成
        if (isResumed() && isVisibleToUser && isViewCreated) {
            MobclickAgent.onPageStart(ZYMyCurriculumFragment.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(ZYMyCurriculumFragment.class.getSimpleName());
        }
    }
}
