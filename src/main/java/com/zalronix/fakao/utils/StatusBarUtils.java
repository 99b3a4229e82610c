/*
 * setColor turns the status bar into a solid color: it clears the translucent flag and sets
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, since setStatusBarColor only shows under those conditions.
 * colorRes is a resource id resolved through ContextCompat. setTranslucent only adds the
 * translucent flag.
 */
package com.zalronix.fakao.utils;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏：着色或透明（高度见 CommonUtils.getStatusBarHeight）
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, int colorRes) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void setTranslucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
