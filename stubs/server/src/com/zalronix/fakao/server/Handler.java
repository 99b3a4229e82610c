package com.zalronix.fakao.server;

/** Answers one method. The returned object (usually a {@link Reply}) is written as JSON. */
@FunctionalInterface
public interface Handler {
    Object handle(Call call);
}
