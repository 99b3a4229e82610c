package com.hpplay.async.callback;

/**
 * Stand-in for com.hpplay.async.callback.CompletedCallback (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * the end of a request, with the error if it failed.
 */
public interface CompletedCallback {
    void onCompleted(Exception ex);
}
