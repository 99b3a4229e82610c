package com.youth.banner.listener;

/**
 * Stand-in for com.youth.banner.listener.OnBannerListener (youth5201314 Banner 1.4.x, not served
 * by any registry): the click callback of a Banner, given the index into the images it was set.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
