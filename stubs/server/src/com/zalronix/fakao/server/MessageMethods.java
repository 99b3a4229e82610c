package com.zalronix.fakao.server;

import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the message area's methods.
 */
final class MessageMethods {

    private MessageMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
