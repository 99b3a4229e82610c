/*
 * Immutable episode-pick event; what position holds depends on type.
 */
package com.zalronix.fakao.httpbean.event;

/**
 * 视频选集事件：type 1 为列表中的位置，type 2 为课节 id
 */
public class VideoEvent {
    private final int type;
    private final int position;

    public VideoEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
