package com.gensee.routine;

/**
 * Stand-in for com.gensee.routine.UserInfo (Gensee live SDK, not served): a room member as passed
 * to OnPlayListener callbacks, which the stand-in Player never makes; no members are read.
 */
public class UserInfo {
}
