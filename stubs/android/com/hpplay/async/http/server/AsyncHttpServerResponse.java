package com.hpplay.async.http.server;

import com.hpplay.async.http.Headers;

import java.io.File;

/**
 * Stand-in for com.hpplay.async.http.server.AsyncHttpServerResponse (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * the answer to a request.
 */
public interface AsyncHttpServerResponse {
    AsyncHttpServerResponse code(int code);

    Headers getHeaders();

    void setContentType(String contentType);

    void send(String string);

    void sendFile(File file);

    void end();
}
