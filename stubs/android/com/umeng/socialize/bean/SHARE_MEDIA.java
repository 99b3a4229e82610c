// Stand-in for Umeng share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA), which no Maven
// registry serves. Only the platforms the app names; toSnsPlatform builds the share-board entry.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ("qq", "QQ"),
    QZONE("qzone", "QQ空间"),
    WEIXIN("wechat", "微信"),
    WEIXIN_CIRCLE("wxcircle", "朋友圈"),
    SINA("sina", "新浪微博");

    private final String keyword;
    private final String showWord;

    SHARE_MEDIA(String keyword, String showWord) {
        this.keyword = keyword;
        this.showWord = showWord;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = keyword;
        platform.mShowWord = showWord;
        platform.mPlatform = this;
        return platform;
    }

    public String getName() {
        return keyword;
    }
}
