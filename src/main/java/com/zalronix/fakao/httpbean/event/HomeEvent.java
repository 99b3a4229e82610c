/*
 * Wraps a single int page value, set only by the constructor.
 */
package com.zalronix.fakao.httpbean.event;

public class HomeEvent {
    public int page;

    public HomeEvent(int page) {
        this.page = page;
    }
}
