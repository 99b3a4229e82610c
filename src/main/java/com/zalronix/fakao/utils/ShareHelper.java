package com.zalronix.fakao.utils;

import android.app.Activity;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * 分享网页链接到分享面板选中的平台
 */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param platform    分享面板选中的平台
     * @param title       链接标题
     * @param description 链接描述
     * @param url         链接
     */
    public void share(SnsPlatform platform, String title, String description, String url) {
        // Only the platform value of the board entry is passed on; the rest of SnsPlatform is not
        // used.
        ShareUtils.shareWeb(activity, platform.mPlatform, title, description, url);
    }
}
