package com.hpplay.async;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for com.hpplay.async.ByteBufferList (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served): a chunk of
 * received bytes, read out whole and then recycled.
 */
public class ByteBufferList {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** All the bytes still held; they are consumed by the read. */
    public byte[] getAllByteArray() {
        // Nothing fills this list, so the array is always empty.
        byte[] all = bytes.toByteArray();
        bytes.reset();
        return all;
    }

    public void recycle() {
        bytes.reset();
    }
}
