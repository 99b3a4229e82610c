package com.gensee.entity;

/**
 * Stand-in for com.gensee.entity.LiveInfo (Gensee live SDK, not served): only passed to OnPlayListener
 * callbacks, which the stand-in Player never makes with it; no members are read.
 */
public class LiveInfo {
}
