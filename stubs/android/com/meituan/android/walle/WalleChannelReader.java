package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for com.meituan.android.walle.WalleChannelReader (Meituan Walle, not served), the APK
 * channel reader that ZYYzmLoginActivity calls by its shrunk name com.c.a.a.i.a(Context) (Walle is
 * the likely library, deps.md §3.5). Walle reads the channel written into the APK signing block;
 * this build writes none, so the channel is taken from the manifest meta-data "CHANNEL" (or
 * "UMENG_CHANNEL") when present, and is null otherwise, as Walle answers for an APK without one.
 */
public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                if (channel == null) {
                    channel = info.metaData.get("UMENG_CHANNEL");
                }
                return channel == null ? null : String.valueOf(channel);
            }
        } catch (Exception e) {
            // no package info: no channel
        }
        return null;
    }
}
