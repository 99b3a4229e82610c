/*
 * Contract for tracking Disposable requests per sender, so they can be cancelled one sender at a
 * time or all together.
 */
package com.zalronix.fakao.http;

import io.reactivex.disposables.Disposable;

/**
 * 需要取消的接口
 */
public interface RequestRegistry<T> {
    void register(T sender, Disposable cancellable);

    void unregister(T sender);

    void cancel(T sender);

    void cancelAll();
}
