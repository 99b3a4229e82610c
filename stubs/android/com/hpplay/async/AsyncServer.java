package com.hpplay.async;

/**
 * Stand-in for com.hpplay.async.AsyncServer (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served): the socket
 * loop the casting file server runs on. Casting is a remote service here and no receiver is ever
 * found, so the stand-in never opens a socket: it is never running.
 */
public class AsyncServer {

    public boolean isRunning() {
        return false;
    }

    public void stop() {
    }
}
