/*
 * A callback that receives the running count of bytes read, the expected length and an
 * end-of-stream flag.
 */
package com.zalronix.fakao.service;

public interface ProgressListener {
    // 进度回调
    void onProgress(long bytesRead, long contentLength, boolean done);
}
