package com.gensee.common;

/**
 * Stand-in for com.gensee.common.ServiceType (Gensee live SDK, not served): the kind of room.
 */
public enum ServiceType {
    WEBCAST,
    TRAINING
}
