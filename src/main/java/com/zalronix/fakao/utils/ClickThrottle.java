/*
 * Gates clicks across the whole app with one static timestamp, so a click allowed anywhere blocks
 * every other click for the next second; synchronized keeps concurrent checks consistent.
 */
package com.zalronix.fakao.utils;

/**
 * 防止快速重复点击
 */
public class ClickThrottle {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * 距上次放行的点击超过 1 秒才返回 true
     */
    public static synchronized boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
