package com.hpplay.async.http.body;

import com.hpplay.async.http.Multimap;

/**
 * Stand-in for com.hpplay.async.http.body.UrlEncodedFormBody (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served):
 * an x-www-form-urlencoded body as its fields.
 */
public class UrlEncodedFormBody implements AsyncHttpRequestBody {
    private final Multimap parameters = new Multimap();

    public Multimap get() {
        return parameters;
    }
}
