// Stand-in for Umeng share's share-board entry (com.umeng.socialize.shareboard.SnsPlatform), which
// no Maven registry serves. Plain holder of the platform keyword, label and enum value.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public SHARE_MEDIA mPlatform;

    @Override
    public String toString() {
        return "SnsPlatform{mKeyword='" + mKeyword + "', mShowWord='" + mShowWord + "'}";
    }
}
