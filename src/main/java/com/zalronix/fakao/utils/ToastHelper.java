/*
 * Shows a short toast without a caller context, using the application context ToastUtils resolves;
 * nothing appears if none can be found.
 */
package com.zalronix.fakao.utils;

/**
 * 无需上下文的吐司
 */
public class ToastHelper {

    public static void showToast(String msg) {
        ToastUtils.showToast(ToastUtils.getContext(), msg);
    }
}
