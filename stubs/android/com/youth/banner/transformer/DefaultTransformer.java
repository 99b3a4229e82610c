package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for com.youth.banner.transformer.DefaultTransformer (Banner 1.4.x, not served): the
 * plain slide, every page keeps its place and full opacity.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Off-screen pages stay opaque here, while Banner's DefaultTransformer sets their alpha to
        // 0.
        page.setAlpha(1f);
        page.setTranslationX(0f);
    }
}
