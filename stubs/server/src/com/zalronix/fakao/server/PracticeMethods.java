package com.zalronix.fakao.server;

import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the practice area's methods.
 */
final class PracticeMethods {

    private PracticeMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
