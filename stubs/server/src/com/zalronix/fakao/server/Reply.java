package com.zalronix.fakao.server;

import java.util.LinkedHashMap;

/**
 * Part of the replacement for the app's backend (see StubServer). A reply body: the envelope fields the app's beans read (Result, Message, errCode, errMsg,
 * Total_Size) plus the payload under the field the caller's bean expects (Data, ResultData, ...).
 */
public final class Reply extends LinkedHashMap<String, Object> {

    /** Thrown by a handler to answer Result "false" with this message. */
    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    private Reply(String result, String message, String errCode, String errMsg) {
        put("Result", result);
        put("Message", message);
        put("errCode", errCode);
        put("errMsg", errMsg);
        put("Total_Size", "0");
    }

    public static Reply ok() {
        return new Reply("true", "", "", "");
    }

    /** Success with a message for the user (several screens toast Message). */
    public static Reply ok(String message) {
        return new Reply("true", message, "", "");
    }

    public static Reply fail(String errMsg) {
        return new Reply("false", errMsg, "1", errMsg);
    }

    /** The session is missing or unknown: the app sends the user to the login screen. */
    public static Reply needLogin() {
        return new Reply("false", "登录已失效，请重新登录", "100", "登录已失效，请重新登录");
    }

    public static Reply unknown(String method) {
        return fail("未知的接口方法: " + method);
    }

    public Reply data(Object data) {
        put("Data", data);
        return this;
    }

    public Reply resultData(Object data) {
        put("ResultData", data);
        return this;
    }

    public Reply total(int n) {
        put("Total_Size", String.valueOf(n));
        return this;
    }

    public Reply set(String key, Object value) {
        put(key, value);
        return this;
    }
}
