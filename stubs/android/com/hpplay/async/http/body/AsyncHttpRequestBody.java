package com.hpplay.async.http.body;

/**
 * Stand-in for com.hpplay.async.http.body.AsyncHttpRequestBody (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * the parsed body of a request, cast to its kind by the caller.
 */
public interface AsyncHttpRequestBody {
}
