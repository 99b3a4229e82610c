/*
 * A tab strip built on Material TabLayout and tied to a ViewPager. setViewPager builds one
 * TextView tab per title and links the two both ways: a page-change listener moves the tab
 * selection when the pager is swiped, and a tab-selected listener moves the pager when a tab is
 * tapped. Earlier links are removed first, so calling it again replaces them instead of stacking
 * them. setTabNightRela sets the day or night colours of the tab text, indicator and background,
 * and the constructors apply the day colours.
 */
package com.zalronix.fakao.flycotablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;

import java.util.ArrayList;

/**
 * 与ViewPager联动的滑动标签栏(FlycoTabLayout SlidingTabLayout 的用法，由 material TabLayout 实现)
 */
public class SlidingTabLayout extends TabLayout {

    /**
     * Kept so the next setViewPager can detach pageChangeListener from the previous pager.
     */
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No tabs exist yet at construction, so only the strip colours and text colours are set
        // here.
        setTabNightRela(false);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabNightRela(false);
    }

    /**
     * 关联ViewPager，标签文字取自titles，初始选中currentTab
     */
    public void setViewPager(ViewPager vp, String[] titles, int currentTab) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Removes every tab-selected listener on this layout, including any added from outside
        // this class.
        clearOnTabSelectedListeners();
        removeAllTabs();
        viewPager = vp;
        for (String title : titles) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            // Uses the current colour state list, so the text changes colour with the tab's
            // selected state. Later colour changes reach it only through setTabNightRela.
            titleView.setTextColor(getTabTextColors());
            addTab(newTab().setCustomView(titleView), false);
        }
        pageChangeListener = new TabLayoutOnPageChangeListener(this);
        vp.addOnPageChangeListener(pageChangeListener);
        addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(vp));
        // The listeners are attached first, so moving the page selects the matching tab. selectTab
        // then covers the case where the pager was already on currentTab and no page event fired.
        vp.setCurrentItem(currentTab, false);
        selectTab(getTabAt(currentTab));
    }

    /**
     * 关联ViewPager并以fragments为页面(页面由fa的FragmentManager管理)
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments, int currentTab) {
        // titles must be at least as long as fragments, because getPageTitle indexes it by page
        // position.
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        setViewPager(vp, titles, currentTab);
    }

    /**
     * 第position个标签的文字View
     */
    public TextView getTitleView(int position) {
        // Returns null for tabs without a custom view. An index past the last tab throws
        // NullPointerException.
        return (TextView) getTabAt(position).getCustomView();
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            // Scrolls smoothly here, unlike the jump used in setViewPager. The page listener and
            // selectTab both select the same tab.
            viewPager.setCurrentItem(currentTab);
        }
        selectTab(getTabAt(currentTab));
    }

    public int getCurrentTab() {
        return getSelectedTabPosition();
    }

    /**
     * 夜间/日间配色
     */
    public void setTabNightRela(boolean night) {
        int normal = ContextCompat.getColor(getContext(), night ? R.color.cview_tab_text_night : R.color.cview_tab_text);
        int selected = ContextCompat.getColor(getContext(), night ? R.color.cview_tab_text_selected_night : R.color.cview_tab_text_selected);
        setTabTextColors(normal, selected);
        setSelectedTabIndicatorColor(selected);
        setBackgroundColor(ContextCompat.getColor(getContext(), night ? R.color.color_bg_night : R.color.color_bg_day));
        // The custom title views still hold the previous colour list, so each one is refreshed
        // here. Tabs without a custom view are skipped.
        for (int i = 0; i < getTabCount(); i++) {
            TextView titleView = getTitleView(i);
            if (titleView != null) {
                titleView.setTextColor(getTabTextColors());
            }
        }
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            // 页面靠 setUserVisibleHint 懒加载(BaseFragment.lazyLoad)
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment for the position yet,
            // so each list entry is used directly as its page.
            return fragments.get(position);
        }
    }
}
