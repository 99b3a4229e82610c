/*
 * Keeps one timestamp per listener instance and passes a click to onSingleClick only when at least
 * MIN_INTERVAL milliseconds have passed since the last accepted click.
 */
package com.zalronix.fakao.callback;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：间隔不足 MIN_INTERVAL 毫秒的点击被忽略，其余交给 onSingleClick。
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        // elapsedRealtime counts time since boot, so changing the wall clock cannot open or close
        // the window.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        // Only accepted clicks move the timestamp. With clicks at 5000, 5600 and 6100 ms, the
        // second is dropped (600 < 1000) and the third passes (1100 since 5000).
        lastClickTime = now;
        onSingleClick(v);
    }

    protected abstract void onSingleClick(View v);
}
