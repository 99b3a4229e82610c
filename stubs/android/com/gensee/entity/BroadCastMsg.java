package com.gensee.entity;

/**
 * Stand-in for com.gensee.entity.BroadCastMsg (Gensee live SDK, not served): a room broadcast.
 */
public class BroadCastMsg {
    private String content;

    public String getContent() {
        return content;
    }
}
