package com.hpplay.sdk.source.protocol;

/**
 * Stand-in for com.hpplay.sdk.source.protocol.ResultCallback (hpplay casting SDK, not served):
 * the reply text, or ProtocolSender.STATUS_SUCCESS / STATUS_FAILED, of a send.
 */
public interface ResultCallback {
    void onResult(String result);
}
