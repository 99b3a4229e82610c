/*
 * Wraps an OkHttp response body so that every read from its source reports progress to a
 * ProgressListener. The content type and length come straight from the wrapped body. source()
 * builds a buffered, counting source once and returns that same instance on later calls, so the
 * count covers the whole body.
 */
package com.zalronix.fakao.service;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    // actual response body
    private final ResponseBody upstream;

    // listener interface object
    private final ProgressListener listener;

    // cached BufferedSource instance
    private BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody upstream, ProgressListener listener) {
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return upstream.contentType();
    }

    @Override
    public long contentLength() {
        // return the actual content length
        return upstream.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built on first use and then reused; a new wrapper on each call would restart the count
        // at zero.
        if (cachedSource == null) {
            // wrap the original source
            cachedSource = Okio.buffer(wrapSource(upstream.source()));
        }
        return cachedSource;
    }

    private Source wrapSource(Source source) {
        Source wrapSource = new ForwardingSource(source) {

            // current read bytes
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long curRead = super.read(sink, byteCount);
                // A return of -1 means end of stream and adds nothing. For example, reads of 8192
                // and 100 bytes followed by -1 report 8192, then 8292, then 8292 with done true.
                bytesRead += (curRead != -1 ? curRead : 0);
                // Runs on the reading thread for every read, including the final one. The length
                // is -1 when the wrapped body does not know it.
                listener.onProgress(bytesRead, upstream.contentLength(), curRead == -1);
                return curRead;
            }

        };
        return wrapSource;
    }
}
