package com.zalronix.fakao.server;

import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the course area's methods.
 */
final class CourseMethods {

    private CourseMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
