/*
 * Pager adapter with no pages: getCount returns 0, so a pager using it has nothing to request from
 * getItem, which returns null.
 */
package com.zalronix.fakao.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PlaceholderPagerAdapter extends FragmentPagerAdapter {

    public PlaceholderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
