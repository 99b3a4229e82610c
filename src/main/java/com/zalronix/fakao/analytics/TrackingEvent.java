/*
 * Holds one analytics record: an int code, the page it came from, the event key, a value string
 * and a string map of extra parameters. TrackingStore saves lists of these as JSON through Gson.
 */
package com.zalronix.fakao.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前行为+事件+详情
 */
public class TrackingEvent {
    public int code = 0;
    public String page = "";
    public String event = "";
    public String value = "";
    /**
     * Neither constructor fills this map, and it has no accessors.
     */
    public Map<String, String> params = new HashMap<>();

    public TrackingEvent(int code, String page, String event, String value) {
        this.code = code;
        this.event = event;
        this.page = page;
        this.value = value;
    }

    /**
     * Leaves code at its default 0. Arguments come in the order event, page, value, unlike the
     * four-argument form, which takes page before event.
     */
    public TrackingEvent(String event, String page, String value) {
        this.value = value;
        this.page = page;
        this.event = event;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
