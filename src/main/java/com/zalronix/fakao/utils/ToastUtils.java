/*
 * Shows toasts through one shared static Toast, cancelling the previous one so a new message
 * replaces it at once. Calls from other threads are posted to the main looper. The context is the
 * caller's application context, else the one from init, else a reflective lookup of the running
 * application; with none, the call does nothing. recordEvent and the one-argument show display
 * nothing; they store a tracking event with device info.
 */
package com.zalronix.fakao.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;

/**
 * 吐司工具类（也记录本地埋点事件）
 */
public class ToastUtils {
    private static Context appContext;
    private static Toast toast;

    /**
     * Optional: the application may hand in its context at start. Without it the running
     * application is looked up on first use.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Caches the reflectively found application in appContext. Failures aren't cached, so later
     * calls try the lookup again.
     */
    @SuppressLint("PrivateApi")
    static Context getContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return appContext;
    }

    /**
     * 显示短吐司；新的提示替换还在显示的旧提示，非主线程调用时切回主线程
     */
    public static void showToast(Context context, final String msg) {
        show(context, msg, false);
    }

    public static void showToastRes(Context context, int resId) {
        // Unlike showToast, this needs a non-null context because the string is resolved before
        // show runs.
        showToast(context, context.getResources().getString(resId));
    }

    /**
     * 屏幕中间显示的吐司
     */
    public static void showLayoutToast(final Context context, final String msg) {
        show(context, msg, true);
    }

    private static void show(Context context, final String msg, final boolean centered) {
        final Context ctx = context != null ? context.getApplicationContext() : getContext();
        // A null message or an unresolvable context is ignored silently.
        if (ctx == null || msg == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters show on the main thread with the already resolved context, where the
            // looper check passes.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(ctx, msg, centered);
                }
            });
            return;
        }
        // The shared toast is only touched on the main thread, because the redirect above runs
        // first.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        if (centered) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /**
     * 居中显示的提示（同 showLayoutToast）
     */
    public static void showCrossToast(Context context, String msg) {
        showLayoutToast(context, msg);
    }

    /**
     * 记录一个本地埋点事件（事件名同时作页面名），随设备信息保存
     */
    public static void recordEvent(String event) {
        // The event name fills both name fields of the event.
        TrackingStore.add(new TrackingEvent(event, event, DeviceInfoUtils.getDeviceInfo()));
    }

    /**
     * 同 recordEvent
     */
    public static void show(String event) {
        // Shares its name with the private toast method but shows nothing; it only records the
        // event.
        recordEvent(event);
    }
}
