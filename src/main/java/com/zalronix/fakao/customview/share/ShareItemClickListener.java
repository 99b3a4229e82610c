/*
 * Callback that receives the share entry whose cell was tapped.
 */
package com.zalronix.fakao.customview.share;

public interface ShareItemClickListener {
    void onShareItemClick(ShareBean shareItem);
}
