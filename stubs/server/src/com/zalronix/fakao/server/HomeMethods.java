package com.zalronix.fakao.server;

import java.util.Map;

/** Part of the replacement for the app's backend: home page and question bank reads. */
final class HomeMethods {

    private HomeMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
