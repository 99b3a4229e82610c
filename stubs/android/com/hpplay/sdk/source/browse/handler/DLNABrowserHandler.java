package com.hpplay.sdk.source.browse.handler;

import android.content.Context;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.listener.BrowserListener;

/**
 * Stand-in for com.hpplay.sdk.source.browse.handler.DLNABrowserHandler (hpplay casting SDK, not served):
 * the DLNA (SSDP) search of receivers on the LAN. Casting is a remote service here, so the search finds no TV and the listener is
 * never called.
 */
public class DLNABrowserHandler {
    private static final String TAG = "DLNABrowserHandler";

    public DLNABrowserHandler(Context context) {
    }

    public void setBrowserListener(BrowserListener listener) {
    }

    public void startBrowse() {
        LeLog.d(TAG, "browse (stand-in): no receivers");
    }

    public void stopBrowse() {
    }

    public void release() {
    }
}
