/*
 * Converts between dp, px and sp using the density values of the context's display metrics,
 * rounding by adding 0.5 before truncating. At density 2.75, 10 dp gives (int)(27.5 + 0.5) = 28
 * px.
 */
package com.zalronix.fakao.utils;

import android.content.Context;

/**
 * dp/px/sp 换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting, so the sp result changes with that
        // setting while px2dip does not.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
