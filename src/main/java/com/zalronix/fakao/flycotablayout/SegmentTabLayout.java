/*
 * A tab strip built on Material TabLayout that takes its titles as a string array and reports
 * selection by zero-based position through OnTabSelectListener. One TabLayout listener, added in
 * the constructor, forwards select and reselect events and ignores unselect.
 */
package com.zalronix.fakao.flycotablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.flycotablayout.listener.OnTabSelectListener;

/**
 * 分段标签(FlycoTabLayout SegmentTabLayout 的用法，由 material TabLayout 实现)
 */
public class SegmentTabLayout extends TabLayout {

    private OnTabSelectListener tabSelectListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelect(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabReselect(tab.getPosition());
                }
            }
        });
    }

    public void setTabData(String[] titles) {
        removeAllTabs();
        for (String title : titles) {
            // Tabs are added without being selected, so the single selection below fires once. If
            // a listener is already set, setTabData reports onTabSelect(0). An empty array adds no
            // tabs.
            addTab(newTab().setText(title), false);
        }
        selectTab(getTabAt(0));
    }

    public void setCurrentTab(int currentTab) {
        // Choosing the tab that is already selected fires onTabReselect instead of onTabSelect.
        selectTab(getTabAt(currentTab));
    }

    public int getCurrentTab() {
        return getSelectedTabPosition();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }
}
