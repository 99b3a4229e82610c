/*
 * Supplies pages and tab titles to a ViewPager from a fragment list and a parallel title array.
 * Both can be replaced with setFragments and setTitles. Because getItemPosition reports every page
 * as gone, calling notifyDataSetChanged after a swap makes the pager rebuild all pages.
 */
package com.zalronix.fakao.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // A null array becomes an empty one, so getPageTitle returns "" for every page instead of
        // throwing.
        if (titles != null) {
            this.titles = titles;
        } else {
            this.titles = new String[]{};
        }
    }

    /**
     * Same as the other constructor, but passes behavior flag 1 to the superclass;
     * isUseThis itself is not read.
     */
    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles, boolean isUseThis) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed and the
        // others stay started.
        super(fm, 1);
        this.fragments = fragments;
        if (titles != null) {
            this.titles = titles;
        } else {
            this.titles = new String[]{};
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty array needs an entry for every page index, or this throws.
        return titles.length == 0 ? "" : titles[position];
    }

    public void setTitles(String[] titles) {
        // Unlike the constructors, this does not replace null with an empty array.
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages,
     * including ones that did not change.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }
}
