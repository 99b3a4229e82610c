package com.zalronix.fakao.server;

import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the live area's methods.
 */
final class LiveMethods {

    private LiveMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
