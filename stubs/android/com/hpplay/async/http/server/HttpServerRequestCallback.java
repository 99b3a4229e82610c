package com.hpplay.async.http.server;

/**
 * Stand-in for com.hpplay.async.http.server.HttpServerRequestCallback (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * handles one request to a route.
 */
public interface HttpServerRequestCallback {
    void onRequest(AsyncHttpServerRequest request, AsyncHttpServerResponse response);
}
