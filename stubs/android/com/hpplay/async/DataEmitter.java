package com.hpplay.async;

/**
 * Stand-in for com.hpplay.async.DataEmitter (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served): a source of
 * incoming data; no members are called on it.
 */
public interface DataEmitter {
}
