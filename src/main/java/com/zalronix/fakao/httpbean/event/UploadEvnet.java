package com.zalronix.fakao.httpbean.event;

/**
 * 上传事件通知
 *
 */
public class UploadEvnet {
}
