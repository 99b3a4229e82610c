/*
 * Single-method callback that carries the row index together with the SDK's LelinkServiceInfo for
 * that row.
 */
package com.zalronix.fakao.callback;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 投屏设备列表中选中一个设备。
 */
public interface LelinkServiceListener {
    void onServiceFound(int position, LelinkServiceInfo info);
}
