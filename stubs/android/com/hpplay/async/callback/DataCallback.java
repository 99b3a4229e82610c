package com.hpplay.async.callback;

import com.hpplay.async.ByteBufferList;
import com.hpplay.async.DataEmitter;

/**
 * Stand-in for com.hpplay.async.callback.DataCallback (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served): data
 * arrived from an emitter.
 */
public interface DataCallback {
    void onDataAvailable(DataEmitter emitter, ByteBufferList bb);
}
