package com.zalronix.fakao.server;

/**
 * Part of the replacement for the app's backend (see StubServer). Answers one method. The returned
 * object (usually a {@link Reply}) is written as JSON.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Call call);
}
