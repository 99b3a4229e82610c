package com.zalronix.fakao.server;

import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the order area's methods.
 */
final class OrderMethods {

    private OrderMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
