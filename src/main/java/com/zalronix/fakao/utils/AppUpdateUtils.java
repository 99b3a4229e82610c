/*
 * Checks whether the system downloads provider is enabled, opens its app-details screen, reads
 * this app's version name and shows the update prompt. showUpdateDialog ties these together: its
 * update button calls isDownloadManagerEnabled, then either sends the user to
 * openDownloadManagerSettings or starts ApkInstaller.downloadApk. While the dialog is up, the
 * activity window's alpha is lowered to 0.5, and any dismissal sets it back to 1.
 */
package com.zalronix.fakao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.WindowManager;

import com.zalronix.fakao.customview.UpdateConfirmDialog;
import com.zalronix.fakao.update.ApkInstaller;

public class AppUpdateUtils {

    /**
     * The default state (0) and explicitly enabled (1) count as enabled. Any exception is logged
     * and reported as disabled, so the caller opens settings instead of downloading; an example is
     * a device without the downloads provider package.
     */
    public static boolean isDownloadManagerEnabled(Context context) {

        try {
            int e = context.getPackageManager().
                    getApplicationEnabledSetting("com.android.providers.downloads");

            // 2、3、4 均为禁用状态
            return !((e == 2) || (e == 3) || (e == 4));

        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

    }

    /**
     * Starts the settings intent only if some activity resolves it, so a device without that
     * screen does nothing instead of throwing.
     */
    public static void openDownloadManagerSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
        if (isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }

    private static boolean isIntentAvailable(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Falls back to an empty string if the package lookup fails.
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

    public static void showUpdateDialog(Activity activity, String apkUrl, int updateType, String message) {
        //显示前先设置背景灰色
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);

        //显示
        final UpdateConfirmDialog dialog = new UpdateConfirmDialog(activity, message, updateType);
        // Type 1 is the forced update. Back press and outside touch cannot cancel it, and it stays
        // open after a download starts.
        if (updateType == 1) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.show();
        dialog.setUpdateListener(new UpdateConfirmDialog.ConfirmListener() {
            @Override
            public void onUpdate() {
                // While the downloads provider is disabled, only the settings screen opens and the
                // dialog stays, so the user can come back and press update again.
                if (!isDownloadManagerEnabled(activity)) {
                    openDownloadManagerSettings(activity);
                } else {
                    ApkInstaller.downloadApk(activity, apkUrl);
                    if (updateType != 1) {
                        dialog.dismiss();
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        activity.getWindow().setAttributes(params);
                    }
                }
            }

            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });

        //将灰色背景设置回来
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                // Runs on every dismissal path, including back press for non-forced types, so the
                // window alpha is always restored.
                dialog.dismiss();
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }
}
