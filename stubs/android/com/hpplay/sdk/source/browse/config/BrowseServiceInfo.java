package com.hpplay.sdk.source.browse.config;

/**
 * Stand-in for com.hpplay.sdk.source.browse.config.BrowseServiceInfo (hpplay casting SDK, not
 * served): a receiver found by a browse; the stand-in browsers never find one.
 */
public class BrowseServiceInfo {
    private boolean online;

    public void setOnline(boolean online) {
        this.online = online;
    }
}
