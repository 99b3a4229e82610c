/*
 * Holds one share-board entry: the label text, the drawable resource id of its icon and the
 * social-SDK platform it targets. The dialog builds these, the grid adapter reads the name and
 * icon, and click listeners receive the whole bean.
 */
package com.zalronix.fakao.customview.share;

import com.umeng.socialize.shareboard.SnsPlatform;

public class ShareBean {
    String name;
    int resId;
    SnsPlatform snsPlatform;

    public ShareBean(String name, int resId, SnsPlatform snsPlatform) {
        this.name = name;
        this.resId = resId;
        this.snsPlatform = snsPlatform;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public SnsPlatform getSnsPlatform() {
        return snsPlatform;
    }

    public void setSnsPlatform(SnsPlatform snsPlatform) {
        this.snsPlatform = snsPlatform;
    }

    @Override
    public String toString() {
        return "ShareBean{" +
                "name='" + name + '\'' +
                ", resId=" + resId +
                ", mSnsPlatform=" + snsPlatform +
                '}';
    }
}
