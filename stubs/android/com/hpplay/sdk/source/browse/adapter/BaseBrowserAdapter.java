package com.hpplay.sdk.source.browse.adapter;

import android.content.Context;

import com.hpplay.sdk.source.browse.listener.BrowserListener;

/**
 * Stand-in for com.hpplay.sdk.source.browse.adapter.BaseBrowserAdapter (hpplay casting SDK, not
 * served): the base of the Lelink, DLNA and IM browsers, holding the listener and the alive-check
 * settings (handler name, timeout and interval in seconds). No alive checks run in the stand-in,
 * as no receiver is ever found.
 */
public abstract class BaseBrowserAdapter {
    protected final Context context;
    protected final String aliveHandlerName;
    protected final int aliveTimeout;
    protected final int aliveInterval;
    private BrowserListener browserListener;

    public BaseBrowserAdapter(Context context, String aliveHandlerName, int aliveTimeout, int aliveInterval) {
        this.context = context;
        this.aliveHandlerName = aliveHandlerName;
        this.aliveTimeout = aliveTimeout;
        this.aliveInterval = aliveInterval;
    }

    public void setBrowserListener(BrowserListener listener) {
        this.browserListener = listener;
    }

    public abstract void startBrowse();

    public abstract void stopBrowse();

    public abstract void refresh();

    public abstract void checkAlive();

    public void release() {
        browserListener = null;
    }
}
