/*
 * Pages through a fixed list of prebuilt GridViews in a ViewPager. instantiateItem adds the
 * GridView itself and returns it as the page key, which is why isViewFromObject can compare by
 * identity. destroyItem only detaches the view, so the list keeps it for the next time the page is
 * shown.
 */
package com.zalronix.fakao.customview.EmotionKeyBoard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EmotionPagerAdapter extends PagerAdapter {
    private List<GridView> pages;

    public EmotionPagerAdapter(List<GridView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager)container).addView(pages.get(position));
        return pages.get(position);
    }
}
