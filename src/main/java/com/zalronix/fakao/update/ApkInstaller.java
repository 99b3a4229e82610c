/*
 * Downloads an update APK with FileDownloader into a fixed file in the app's cache directory, then
 * installs it. When the download completes, the archive is checked against the installed app's
 * package name and signatures. If it matches, the system installer opens through an ACTION_VIEW
 * intent; if not, the file is deleted. One static task is shared across calls, so a call made
 * while a download runs shows a toast and returns. downloadApk and the completion callback both
 * resolve the path through getCacheDirPath, so they reach the same file.
 */
package com.zalronix.fakao.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zalronix.fakao.utils.FileUriUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;

public class ApkInstaller {
    public static final String downloadDir = Environment.getExternalStorageDirectory() + "/VersionChecker/";
    private final static String TAG = ApkInstaller.class.getSimpleName();
    private static float downloadProgress;
    /**
     * Latest task started by downloadApk; it stays set after completion and is only consulted
     * through isRunning.
     */
    private static BaseDownloadTask downloadTask;

    public static void downloadApk(final Context context, String url) {
        // The name "fakao.apk" is repeated in completed(); both must change together or the
        // installer would look for the wrong file.
        final File apkFile = new File(getCacheDirPath(context), "fakao.apk");
        try {
            // Any earlier copy is removed before the running check, and a failure to delete is
            // ignored.
            if (apkFile.exists())
                apkFile.delete();
        } catch (Exception ex) {

        }
        // Stops a second tap from starting a parallel download into the same file.
        if (downloadTask != null && downloadTask.isRunning()) {
            ToastHelper.showToast("正在下载中");
            return;
        }
        ToastHelper.showToast("开始下载");
        downloadTask = FileDownloader.getImpl().
                create(url)
                .setPath(apkFile.getPath())
                .setForceReDownload(false)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }


                    // Runs when FileDownloader reports the file fully written; it rebuilds the
                    // path instead of reusing apkFile.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // 下载完成，自动安装
                        installApk(context, new File(getCacheDirPath(context), "fakao.apk"));
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });
        downloadTask.start();
    }

    /**
     * Verification comes first; a mismatched archive is deleted and never reaches the installer.
     */
    private static void installApk(Context context, File file) {
        if (!matchesAppSignature(context, file)) {
            file.delete();
            ToastHelper.showToast("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because startActivity is called on a Context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        uri = FileUriUtils.getUriForFile(context,file);
        // From API 24 the installer app must be granted read access to the URI it receives.
        if (Build.VERSION.SDK_INT >= 24)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * True only when the archive parses, has this app's package name and at least one signature,
     * and its signature array equals the installed one element by element, in order. A lookup
     * failure gives false.
     */
    private static boolean matchesAppSignature(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null
                    && context.getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private static double getAppVersion(Context context) {
        //获取包管理器
        PackageManager pm = context.getPackageManager();
        //通过包管理器获取当前包名的包信息
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // A versionName such as "2.5" becomes 2.5.
            return Double.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "获取应用程序版本失败，原因：" + e.getMessage());
        }
        // Reached when the package lookup fails.
        return 0;
    }

    public static String formatSize(long size) {
        BigDecimal sizeDecimal = new BigDecimal(size);
        //byte转为mb
        BigDecimal mBDecimal = new BigDecimal(1048576);
        // Bytes go to MB with two decimals, rounded up; float printing drops trailing zeros, so
        // 1572864 gives "1.5MB".
        float mb = sizeDecimal.divide(mBDecimal, 2, BigDecimal.ROUND_UP).floatValue();
        // Only values strictly above 1 MB use MB. Exactly 1048576 gives mb 1.0, so it falls
        // through to "1024.0KB", and 524288 gives "512.0KB".
        if (mb > 1f) {
            return mb + "MB";
        }
        BigDecimal kbDecimal = new BigDecimal(1024);
        float kb = sizeDecimal.divide(kbDecimal, 2, BigDecimal.ROUND_UP).floatValue();
        return kb + "KB";
    }

    private static String getCacheDirPath(Context context) {
        // Uses the external cache when storage is mounted or built in, otherwise the internal
        // cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir().getPath();
        } else {
            return context.getCacheDir().getPath();
        }
    }

}
