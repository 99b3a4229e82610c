package com.hpplay.async.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.hpplay.async.http.Headers (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served): the headers of
 * a response.
 */
public class Headers {
    private final List<String[]> headers = new ArrayList<>();

    public Headers add(String header, String value) {
        headers.add(new String[]{header, value});
        return this;
    }
}
