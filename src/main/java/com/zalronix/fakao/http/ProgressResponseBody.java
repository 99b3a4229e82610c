/*
 * Wraps an OkHttp response body so every read from its source reports the running byte count to a
 * ProgressListener. The content type and length are passed through unchanged from the wrapped
 * body.
 */
package com.zalronix.fakao.http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody  extends ResponseBody {

    private final ResponseBody body;
    private final ProgressListener progressListener;
    /**
     * Created on the first source() call and then reused, so every reader shares one running
     * counter.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, ProgressListener progressListener) {
        this.body = body;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if(null==bufferedSource){
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source){
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // The -1 returned at end of stream is not added to the count; that final call
                // reports done as true with the full count.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // The total is the wrapped body's length, which is -1 when unknown.
                progressListener.onProgress(totalBytesRead,body.contentLength(),bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
