package com.hpplay.sdk.source.browse.adapter;

import android.content.Context;

import com.hpplay.sdk.source.browse.listener.BrowserListener;

/**
 * Stand-in for com.hpplay.sdk.source.browse.adapter.BaseBrowserAdapter (hpplay casting SDK, not
 * served): the base of the Lelink, DLNA and IM browsers. The stand-in keeps neither the listener
 * nor the alive-check settings (handler name, timeout and interval in seconds): no receiver is
 * ever found, so none is reported or checked.
 */
public abstract class BaseBrowserAdapter {
    public BaseBrowserAdapter(Context context, String aliveHandlerName, int aliveTimeout, int aliveInterval) {
    }

    public void setBrowserListener(BrowserListener listener) {
    }

    public abstract void startBrowse();

    public abstract void stopBrowse();

    public abstract void refresh();

    public abstract void checkAlive();

    public void release() {
    }
}
