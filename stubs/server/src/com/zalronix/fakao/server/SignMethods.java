package com.zalronix.fakao.server;

import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the sign area's methods.
 */
final class SignMethods {

    private SignMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
