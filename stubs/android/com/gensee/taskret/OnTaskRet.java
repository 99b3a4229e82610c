package com.gensee.taskret;

/**
 * Stand-in for com.gensee.taskret.OnTaskRet (Gensee live SDK, not served): the outcome of a
 * request such as sending a chat message.
 */
public interface OnTaskRet {
    void onTaskRet(boolean ret, int id, String desc);
}
