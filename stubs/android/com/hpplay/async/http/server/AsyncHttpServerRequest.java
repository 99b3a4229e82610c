package com.hpplay.async.http.server;

import com.hpplay.async.callback.CompletedCallback;
import com.hpplay.async.http.body.AsyncHttpRequestBody;

/**
 * Stand-in for com.hpplay.async.http.server.AsyncHttpServerRequest (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * a request received by the server.
 */
public interface AsyncHttpServerRequest {
    String getPath();

    AsyncHttpRequestBody getBody();

    void setEndCallback(CompletedCallback callback);
}
