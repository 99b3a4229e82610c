/*
 * Wraps a single int type value, set only by the constructor.
 */
package com.zalronix.fakao.httpbean.event;

/**
 * 微信支付回调通知
 *
 */
public class WxOrderEvent {
    public int type;

    public WxOrderEvent(int type) {
        this.type = type;
    }
}
