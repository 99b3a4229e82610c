/*
 * Reads this app's version name and code and checks whether given packages are installed. Each
 * lookup goes through PackageManager.getPackageInfo, and a failed lookup is caught and replaced by
 * a fallback value.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtils {

    /**
     * Falls back to an empty string if the lookup fails.
     */
    public static String getVersionName(Context context) {
        String versionName = "";

        PackageManager pm = context.getPackageManager();

        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }

    /**
     * Falls back to 0 if the lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;

        PackageManager pm = context.getPackageManager();

        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;

    }

    /**
     * True if any of the three package names is installed. Checking stops at the first one found.
     */
    public static boolean isQQInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.minihd.qq") || isAppInstalled(context, "com.tencent.tim")
                || isAppInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * A null context or empty name gives false without a lookup. An absent package throws
     * NameNotFoundException, which is logged and also gives false.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        boolean isInstalled = false;
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            isInstalled = info != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return isInstalled;
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

}
