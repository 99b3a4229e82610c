// Stand-in for the APK channel reader the app calls by its shrunk name com.c.a.a.i.a(Context)
// (probably Meituan Walle's WalleChannelReader.getChannel(Context)), which no Maven registry serves.
// Walle reads the channel written into the APK signing block; this build writes none, so the
// channel comes from the manifest meta-data "CHANNEL" (or "UMENG_CHANNEL") when present, and is
// null otherwise, as Walle answers for an APK without a channel.
package com.c.a.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class i {

    public static String a(Context context) {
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
        } catch (Exception ignored) {
            // no package info: no channel
        }
        return null;
    }
}
