/*
 * Callback contract through which browse handlers and adapters report added, removed and alive
 * devices.
 */
package com.hpplay.sdk.source.browse.listener;

import com.hpplay.sdk.source.browse.config.BrowseServiceInfo;

/**
 * 搜索类监听
 */
public interface BrowserListener {
    void serviceAdded(BrowseServiceInfo pInfo);

    void serviceRemoved(BrowseServiceInfo pInfo);

    void serviceAlive(BrowseServiceInfo pInfo);
}
