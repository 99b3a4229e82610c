package com.hpplay.async.http.server;

import android.util.Log;

import com.hpplay.async.AsyncServer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for com.hpplay.async.http.server.AsyncHttpServer (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * the HTTP server that lets a TV fetch shared files. It keeps the routes it is given, but casting
 * is a remote service here and no TV is ever found, so listen opens no socket and the AsyncServer
 * stays not running.
 */
public class AsyncHttpServer {
    private static final String TAG = "AsyncHttpServer";
    private final Map<String, HttpServerRequestCallback> routes = new LinkedHashMap<>();

    public void get(String regex, HttpServerRequestCallback callback) {
        routes.put("GET " + regex, callback);
    }

    public void post(String regex, HttpServerRequestCallback callback) {
        routes.put("POST " + regex, callback);
    }

    public void listen(AsyncServer server, int port) {
        Log.i(TAG, "listen on " + port + " (stand-in: not opened, " + routes.size() + " routes)");
    }

    public void stop() {
        // Drops the routes; AndroidAsync's stop only closes its sockets.
        routes.clear();
    }
}
