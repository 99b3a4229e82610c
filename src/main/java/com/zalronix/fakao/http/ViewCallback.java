/*
 * Callbacks a screen implements to follow a request: start, finish, plain or tagged success,
 * error, message, warning, state flag and touch dispatch.
 */
package com.zalronix.fakao.http;

import android.view.MotionEvent;

public interface ViewCallback<T> {

    void onSuccess2(T t);

    void onSuccessTagged(Object tag, T t);

    void onError2(String msg);

    void onMessage(String msg);

    void onWarning(String msg);

    boolean dispatchTouchEvent(MotionEvent event);

    void onStateChanged(int flag);

    void onStart2();
    void onFinish2();
}
