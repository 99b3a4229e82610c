// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent, umsdk common 9.x), which no
// Maven registry serves. A remote analytics service: every call is accepted and nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
