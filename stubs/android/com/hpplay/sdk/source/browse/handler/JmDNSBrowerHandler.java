package com.hpplay.sdk.source.browse.handler;

import android.content.Context;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.listener.BrowserListener;

/**
 * Stand-in for com.hpplay.sdk.source.browse.handler.JmDNSBrowerHandler (hpplay casting SDK, not served):
 * the mDNS (Lelink) search of receivers on the LAN. Casting is a remote service here, so the search finds no TV and the listener is
 * never called.
 */
public class JmDNSBrowerHandler {
    private static final String TAG = "JmDNSBrowerHandler";

    public JmDNSBrowerHandler(Context context) {
    }

    public void setBrowserListener(BrowserListener listener) {
    }

    public void startBrowse() {
        LeLog.d(TAG, "browse (stand-in): no receivers");
    }

    public void stopBrowse() {
    }

    /** No receiver was found, so none is checked. */
    public void checkAlive() {
    }
}
