package com.zalronix.fakao.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Text parts of the multipart calls (the e-invoice platform's "order" part).
 */
public class RequestBodyUtil {
    /**
     * OkHttp encodes value as UTF-8 when the media type names no charset.
     */
    public static RequestBody create(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
