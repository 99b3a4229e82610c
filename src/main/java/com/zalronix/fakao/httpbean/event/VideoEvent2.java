package com.zalronix.fakao.httpbean.event;

/**
 * 视频事件通知
 *
 */
public class VideoEvent2 {
}
