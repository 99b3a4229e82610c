/*
 * Provides static helpers for an Android app: making, copying, moving and deleting files and
 * folders on external storage, choosing a download root, encoding and transforming bitmaps,
 * querying network and screen state, parsing and formatting dates and times, and converting maps
 * or JSON into objects. The folder helpers chain together: getDownloadDir starts from
 * getAppDownloadDir and, when AppPrefs2 asks for external storage, swaps in getSdDownloadDir,
 * which relies on findSdCardPath; each of these calls createDirectory on the path it builds. The
 * only shared mutable state is the cached sdCardPath. Most helpers absorb failures and return
 * null, 0, false, "" or an empty list rather than throwing.
 */
package com.zalronix.fakao.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.zalronix.fakao.common.AppPrefs2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no instance state; every helper is static, and the only mutable field is the sdCardPath
 * cache shared by the storage-size and SD-download helpers.
 */
public class CommonUtils {

    /**
     * Log tag passed to FileLogger.logError when rotateBitmap runs out of memory.
     */
    private static final String TAG = "CommonUtils";

    public CommonUtils() {
    }

    /**
     * Builds every missing level of dir one prefix at a time, replacing any plain file that sits
     * where a directory is needed. Returns false for a null or empty path or when external storage
     * is not mounted, and true otherwise.
     */
    public static boolean createDirectory(String dir) {
        if (dir != null && !dir.isEmpty()) {
            if (!isExternalStorageMounted()) {
                return false;
            } else {
                File file = new File(dir);
                if (!file.exists()) {
                    // Splitting an absolute path like /a/b gives an empty first piece, and that
                    // piece becomes the leading separator, so the prefix grows as /, then /a/,
                    // then /a/b/. A doubled separator gives another empty piece and just adds one
                    // more separator.
                    String[] dirs = dir.split(File.separator);
                    StringBuilder sb = new StringBuilder();
                    int count = dirs.length;

                    for (int i = 0; i < count; ++i) {
                        String str = dirs[i];
                        if (TextUtils.isEmpty(str)) {
                            sb.append(File.separator);
                        } else {
                            File tmp = null;
                            sb.append(str).append(File.separator);
                            tmp = new File(sb.toString());
                            // An existing plain file at this prefix would make mkdirs fail, so it
                            // is deleted first and the directory is created in its place.
                            if (tmp.exists() && !tmp.isDirectory()) {
                                tmp.delete();
                            }

                            tmp.mkdirs();
                        }
                    }
                } else if (!file.isDirectory()) {
                    // The full path exists but as a file, so it is replaced by a directory of the
                    // same name.
                    file.delete();
                    file.mkdirs();
                }

                // True only means the path was non-empty and storage was mounted; the results of
                // delete and mkdirs are not checked, so the directory may still be missing.
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Deletes depth-first: each child is deleted with deleteThis set to true, so subfolders are
     * emptied before removal is tried. With deleteThis false the folder itself is kept but
     * emptied, and an empty path does nothing.
     */
    public static void deleteRecursively(String folder, boolean deleteThis) throws IOException {
        if (!TextUtils.isEmpty(folder)) {
            File file = new File(folder);
            if (file.isDirectory()) {
                File[] children = file.listFiles();

                for (int i = 0; i < children.length; ++i) {
                    deleteRecursively(children[i].getAbsolutePath(), true);
                }
            }

            if (deleteThis) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // A directory is removed only if nothing is left in it, so one child that
                    // cannot be deleted keeps that folder and every folder above it in place.
                    File[] remaining = file.listFiles();
                    if (remaining.length == 0) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Moves by copying and then deleting the source. It returns true as soon as the copy succeeds,
     * even if the source then cannot be deleted, and false with the source untouched if the copy
     * fails.
     */
    public static boolean moveFile(File src, File dst) {
        if (!copyFile(src, dst)) {
            return false;
        }
        src.delete();
        return true;
    }

    /**
     * Streams src into dst in 1 KB chunks, creating or overwriting dst. Returns false when either
     * path is a directory or when any IOException occurs, which includes a missing source through
     * FileNotFoundException.
     */
    public static boolean copyFile(File src, File dst) {
        boolean flag = true;

        try {
            if (src.isDirectory() || dst.isDirectory()) {
                return false;
            }

            FileInputStream input = new FileInputStream(src);
            FileOutputStream output = new FileOutputStream(dst);

            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }

            output.flush();
            output.close();
            input.close();
        } catch (IOException e) {
            flag = false;
        }

        return flag;
    }

    /**
     * Moves the tree under src into dst, creating dst if needed. Files go through moveFile, and
     * subfolders recurse with the same child name under dst. Returns false when src is not an
     * existing directory.
     */
    public static boolean moveDirectory(String src, String dst) {
        File sourceDir = new File(src);
        if (sourceDir.exists() && sourceDir.isDirectory()) {
            File dstDir = new File(dst);
            if (!dstDir.exists()) {
                dstDir.mkdirs();
            }

            File[] children = sourceDir.listFiles();
            int count = children.length;

            for (int i = 0; i < count; ++i) {
                File file = children[i];
                if (file.isFile()) {
                    moveFile(file, new File(dstDir.getAbsolutePath() + File.separator + file.getName()));
                } else if (file.isDirectory()) {
                    moveDirectory(file.getAbsolutePath(), dstDir.getAbsolutePath() + File.separator + file.getName());
                }
            }

            // The result is whether the now-emptied source folder could be removed; a child that
            // failed to move leaves the source non-empty, so the call reports false.
            return sourceDir.delete();
        } else {
            return false;
        }
    }

    /**
     * Returns the primary external storage root as an absolute path, or logs a warning and returns
     * null when isExternalStorageMounted is false.
     */
    public static String getExternalPath() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            FileLogger.logWarn("CommonUtils", "external storage is not writeable!");
            return null;
        }
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // "mounted" is the string value of Environment.MEDIA_MOUNTED, so any other state,
        // including read-only media, counts as not mounted.
        return state.equals("mounted");
    }


    /**
     * Cache for findSdCardPath. An empty string means no card has been found yet, so the lookup
     * runs again on each call until a path is stored.
     */
    private static String sdCardPath = "";

    /**
     * 通过 mount 命令查找可写的外置存储卡路径，找不到时取第二个存储卷
     */
    public static String findSdCardPath() {
        // A card path found earlier is reused without running the mount command again.
        if (sdCardPath.length() > 0) {
            return sdCardPath;
        }
        File path = Environment.getExternalStorageDirectory();
        try {
            // Runs the shell mount command and reads its output line by line; each line describes
            // one mounted filesystem.
            Process process = Runtime.getRuntime().exec("mount");
            InputStream is = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);

            while ((line = br.readLine()) != null) {
                // A line is kept only if it mentions fat, fuse or storage and mentions none of
                // asec, firmware, shell, obb, legacy or data.
                if (!(line.contains("fat") || line.contains("fuse") || line.contains("storage")) || line.contains("asec") || line.contains("firmware") || line.contains("shell") || line.contains("obb") || line.contains("legacy") || line.contains("data")) {
                    continue;
                }
                String[] arr = line.split(" ");
                if (1 >= arr.length)
                    continue;
                // The second space-separated field is used as the mount point, and it must contain
                // a slash and must not contain data or Data.
                String pathStr = arr[1];
                if (!pathStr.contains("/") || pathStr.contains("data") || pathStr.contains("Data")) {
                    continue;
                }
                File mountFile = new File(pathStr);
                // The mount point must be an existing, writable directory with non-zero length,
                // and it must differ from the primary external storage root, so the internal
                // storage is never picked here.
                if (!mountFile.exists() || !mountFile.isDirectory() || !mountFile.canWrite() || mountFile.length() == 0 || pathStr.equals(path.getAbsolutePath())) {
                    continue;
                }
                // A later matching line overwrites an earlier one, so the last qualifying mount
                // point in the output wins.
                sdCardPath = pathStr;
            }

            is.close();
            isr.close();
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If parsing found nothing, the second entry of StorageVolumes.getVolumes() is used when
        // there are at least two entries; otherwise the empty string is returned.
        if (TextUtils.equals(sdCardPath, "") || sdCardPath == null) {
            if (StorageVolumes.getVolumes().size() > 1) {
                sdCardPath = ((StorageVolumes.Volume) StorageVolumes.getVolumes().get(1)).path;
            }
        }
        return sdCardPath;
    }

    /**
     * Returns the downloads folder under the primary external storage, or null when that storage
     * is not mounted.
     */
    public static String getAppDownloadDir() {
        String publicDir = getExternalPath();
        if (publicDir == null || publicDir.isEmpty()) {
            return null;
        } else {
            // The folder is Android/data/<package>/JZSTK/downloads under the storage root.
            // createDirectory's result is ignored, so the returned path may not exist yet.
            String downloadDir = publicDir + "/Android/data" + File.separator + "com.zalronix.fakao" + File.separator + "JZSTK" + File.separator + "downloads";
            createDirectory(downloadDir);
            return downloadDir;
        }
    }

    /**
     * Same tree as getAppDownloadDir, with an extra image subfolder, and also null when storage is
     * not mounted.
     */
    public static String getImageDir() {
        String publicDir = getExternalPath();
        if (publicDir == null || publicDir.isEmpty()) {
            return null;
        }
        String downloadDir = publicDir + "/Android/data" + File.separator + "com.zalronix.fakao" + File.separator + "JZSTK" + File.separator + "downloads" + File.separator + "image";
        createDirectory(downloadDir);
        return downloadDir;
    }

    /**
     * Builds the same Android/data/.../JZSTK/downloads layout under the card path from
     * findSdCardPath, returning null when no card path is known.
     */
    public static String getSdDownloadDir() {
        String publicDir = findSdCardPath();
        if (publicDir == null || publicDir.isEmpty()) {
            return null;
        } else {
            String downloadDir = publicDir + "/Android/data" + File.separator + "com.zalronix.fakao" + File.separator + "JZSTK" + File.separator + "downloads";
            createDirectory(downloadDir);
            return downloadDir;
        }
    }

    /**
     * The app's external downloads folder is the default. The card folder replaces it only when
     * AppPrefs2.isExternalStorage() is set and a card path was found, so the result can still be
     * null when external storage is not mounted.
     */
    public static String getDownloadDir() {
        String path = getAppDownloadDir();
        if (AppPrefs2.isExternalStorage()) {
            String sdPath = getSdDownloadDir();
            if (!TextUtils.isEmpty(sdPath)) {
                path = sdPath;
            }
        }
        return path;
    }

    /**
     * Picks the folder for one exam's paper files and creates it if missing. Returns null when no
     * download root exists or neither candidate root is writable.
     */
    public static File getPaperDir(Context ctx, String outputFile, int examId) {
        String pathname = CommonUtils.getDownloadDir();
        // getDownloadDir can return null, in which case there is no directory to give back.
        if (pathname == null) {
            return null;
        }
        File downloadDir = new File(pathname);


        // If the chosen root (possibly the card) cannot be written, the app's external downloads
        // folder is tried instead.
        if (!downloadDir.canWrite()) {
            downloadDir = new File(CommonUtils.getAppDownloadDir());
            if (!downloadDir.canWrite()) {
                return null;
            }
        }

        String outputFolder = outputFile;
        // With no outputFile the folder is <root>/paper<examId>, e.g. examId 12 gives
        // <root>/paper12. A .jpg or .png path is reduced to its parent folder, and any other
        // non-empty value is used as the folder itself.
        if (TextUtils.isEmpty(outputFile)) {
            outputFolder = downloadDir + File.separator + "paper" + examId;
        } else if (outputFile.endsWith(".jpg") || outputFile.endsWith(".png")) {
            File f = new File(outputFile);
            outputFolder = f.getParent();
        }

        File folder = new File(outputFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folder;
    }

    /**
     * Returns the folder used for cached audio, creating it if missing, or null when the download
     * root cannot be written.
     */
    public static File getAudioCacheDir(String outputFile) {
        String output = getDownloadDir();
        if (TextUtils.isEmpty(output)) {
            output = getAppDownloadDir();
        }
        File downloadDir = new File(output);

        if (!downloadDir.canWrite()) {
            return null;
        }

        String outputFolder = outputFile;
        if (TextUtils.isEmpty(outputFile)) {
            // With no outputFile the cache is <root>/audiocache. An .mp3 path maps to its parent
            // folder, and any other value is taken as the folder itself.
            outputFolder = downloadDir + File.separator + "audiocache";
        } else if (outputFile.endsWith(".mp3")) {
            File f = new File(outputFile);
            outputFolder = f.getParent();

        }

        File folder = new File(outputFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folder;
    }

    /**
     * Resolves the folder for one video's files from the download root and token, creating it if
     * missing. Like getPaperDir, an .m3u8 path maps to its parent and other non-empty values are
     * used as-is.
     */
    public static File getVideoDir(Context ctx, String outputFile, String token) {
        String pathname = CommonUtils.getDownloadDir();
        File downloadDir = new File(pathname);
        // Unwritable storage only triggers a toast; the method still builds and returns the folder
        // path.
        if (!downloadDir.canWrite()) {
            ToastUtils.showToast(ctx, "手机存储不可用 ");
        }

        String outputFolder = outputFile;
        if (TextUtils.isEmpty(outputFile)) {
            outputFolder = downloadDir + File.separator + "video" + token;
        } else if (outputFile.endsWith(".m3u8")) {
            File f = new File(outputFile);
            outputFolder = f.getParent();
        }
        // A .nomedia file in a folder tells the Android media scanner not to index its contents,
        // so the downloaded video pieces stay out of gallery apps.
        File nomedia = new File(outputFolder + "/.nomedia");
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        File videoFolder = new File(outputFolder);
        if (!videoFolder.exists()) {
            videoFolder.mkdirs();
        }
        return videoFolder;
    }

    /**
     * Resolves the folder for one handout from the download root and token, creating it if
     * missing.
     */
    public static File getHandoutDir(Context ctx, String outputFile, String token) {
        String pathname = CommonUtils.getDownloadDir();
        File downloadDir = new File(pathname);


        if (!downloadDir.canWrite()) {
            ToastUtils.showToast(ctx, "手机存储不可用 ");
        }

        String outputFolder = outputFile;
        if (TextUtils.isEmpty(outputFile)) {
            outputFolder = downloadDir + File.separator + "handout" + token;
        } else if (outputFile.contains(".")) {
            File f = new File(outputFile);
            outputFolder = f.getParent();
        }

        File videoFolder = new File(outputFolder);
        if (!videoFolder.exists()) {
            videoFolder.mkdirs();
        }

        return videoFolder;
    }

    /**
     * 把yyyy-MM-dd格式的日期转换为毫秒数，时分秒归零
     *
     * @param dateString
     * @return 毫秒数
     */
    public static long dateToMillis(String dateString) {
        // An empty input and any parse failure both give 0, so callers cannot tell epoch zero from
        // an error.
        if (TextUtils.isEmpty(dateString)) {
            return 0;
        }
        // For parsing, SimpleDateFormat reads a year field with more than two letters literally,
        // so a four-digit year is accepted. The result is local midnight of that day in the
        // default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(dateString);
            if (date == null) {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * 当日结束（次日零时）的毫秒数，毫秒部分保持不变
     *
     * @param thisDateMillis
     * @return
     */
    public static long endOfDayMillis(long thisDateMillis) {
        Date date = new Date(thisDateMillis);
        // Date is lenient, so hour 24 rolls over to midnight of the next day. For example,
        // 10:15:30.250 becomes 00:00:00.250 of the following day, since only hours, minutes and
        // seconds are reset.
        date.setHours(24);
        date.setMinutes(0);
        date.setSeconds(0);
        return date.getTime();
    }

    /**
     * 把Bitmap压缩为JPEG字节数组
     *
     * @param bitmap 要转换的bitmap
     * @param recycle 是否回收
     * @return JPEG字节数组
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The JPEG is encoded at quality 80 into memory. Recycling afterwards is safe because the
        // encoded bytes are already in baos.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return data;
    }

    /**
     * Copies a raw resource to output only when the parent folder exists and output does not, so
     * an existing file is never overwritten and missing folders are not created. Errors are
     * logged, not thrown.
     */
    public static void copyRawResource(int rawId, Context ctx, String output) {
        File outputFile = new File(output);
        if (!outputFile.getParentFile().exists()) {
            return;
        }
        if (outputFile.exists()) {
            return;
        }

        try {
            InputStream in = ctx.getResources().openRawResource(rawId);
            FileOutputStream out = new FileOutputStream(output);
            byte[] buff = new byte[8192];
            int read = 0;

            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }

            out.close();
            in.close();
        } catch (Exception ex) {
            FileLogger.logException(ex);
        }
    }

    /**
     * Copies srcFile to dstFile, replacing any existing dst. A limit of 0 means no limit;
     * otherwise copying stops before the chunk that would push the total past limit. Every
     * precondition failure (empty path, missing, non-file or unreadable source, missing target
     * folder) returns silently.
     */
    private static void copyFileWithLimit(String srcFile, String dstFile, long limit) {
        if (TextUtils.isEmpty(srcFile) || TextUtils.isEmpty(dstFile)) {
            return;
        }
        File src = new File(srcFile);
        File dst = new File(dstFile);

        if (!src.exists()) {
            return;
        }
        if (!src.isFile()) {
            return;
        }
        if (!src.canRead()) {
            return;
        }
        if (!dst.getParentFile().exists()) {
            return;
        }
        if (dst.exists()) {
            dst.delete();
        }
        try {
            FileInputStream fis = new FileInputStream(src);
            FileOutputStream fos = new FileOutputStream(dst);
            byte[] buff = new byte[1024];
            int len = 0;
            int size = 0;
            while ((len = fis.read(buff)) > 0) {
                size += len;
                // With the 500 KB preview limit of 512000 bytes and full 1024-byte reads, 500
                // chunks reach exactly 512000, which is not over the limit and is written; the
                // 501st would make 513024 and stops the loop, so the preview is at most limit
                // bytes.
                if (size > limit && limit != 0) {
                    break;
                }
                fos.write(buff, 0, len);
            }
            fis.close();
            fos.close();
        } catch (Exception ex) {
            FileLogger.logException(ex);
        }
    }

    public static void copyFileTo(String srcFile, String dstFile) {
        // A limit of 0 disables the size cap, so the whole file is copied.
        copyFileWithLimit(srcFile, dstFile, 0);
    }

    public static void copyFilePreview(String srcFile, String dstFile) {
        // The preview copy keeps at most the first 500 * 1024 = 512000 bytes of the source.
        copyFileWithLimit(srcFile, dstFile, 500 * 1024);//500K
    }

    /**
     * @param millis  毫秒数
     * @param pattern 日期格式
     * @return 毫秒数转换为按格式之后的日期字符串
     */
    public static String formatDate(long millis, String pattern) {
        try {
            SimpleDateFormat sdf;
            // An empty pattern falls back to yyyyMMddHHmmss, which gives a 14-digit timestamp
            // string.
            if (TextUtils.isEmpty(pattern)) {
                sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            } else {
                sdf = new SimpleDateFormat(pattern);
            }
            // A millis of zero or less formats the current time instead; an invalid pattern throws
            // inside the try and makes the method return null.
            return millis <= 0 ? sdf.format(new Date()) : sdf.format(new Date(millis));
        } catch (Exception e) {
            FileLogger.logException(e);
            return null;
        }
    }

    public static boolean fileExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            File file = new File(filePath);
            return file.exists();
        }
    }

    /**
     * Returns 0 for an empty path; File.length() also returns 0 for a missing file, so 0 cannot
     * tell an empty file from an absent one.
     */
    public static long fileLength(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        } else {
            File file = new File(filePath);
            return file.length();
        }
    }

    /**
     * Deletes a single file or empty folder; the result of delete is ignored.
     */
    public static void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        file.delete();
    }

    /**
     * Free space on the primary external storage in whole megabytes, rounded down; any exception
     * gives 0.
     */
    public static long getExternalAvailableMb() {
        long availSize = 0;
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availBlocks = stat.getAvailableBlocks();
            // Available blocks times block size, divided twice by 1024. For example, 262144 blocks
            // of 4096 bytes give 1073741824 bytes, which is 1024 MB.
            availSize = availBlocks * blockSize / 1024 / 1024;
        } catch (Exception ex) {

        }
        return availSize;
    }

    public static long getExternalTotalMb() {
        long size = 0;
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            size = totalBlocks * blockSize / 1024 / 1024;
        } catch (Exception ex) {

        }
        return size;
    }

    /**
     * Same calculation as getExternalAvailableMb, applied to the card path from findSdCardPath; no
     * card path gives 0.
     */
    public static long getSdAvailableMb() {
        long availSize = 0;
        try {
            if (TextUtils.isEmpty(findSdCardPath())) {
                return 0;
            }
            Environment.getExternalStorageDirectory().getPath();
            File directory = new File(findSdCardPath());
            StatFs stat = new StatFs(directory.getPath());
            long blockSize = stat.getBlockSize();
            long availBlocks = stat.getAvailableBlocks();
            availSize = availBlocks * blockSize / 1024 / 1024;
        } catch (Exception ex) {

        }
        return availSize;
    }

    /**
     * Total size of the card filesystem in whole megabytes, or 0 when no card path is known or
     * StatFs fails.
     */
    public static long getSdTotalMb() {
        long size = 0;
        try {
            if (TextUtils.isEmpty(findSdCardPath())) {
                return 0;
            }
            File directory = new File(findSdCardPath());
            StatFs stat = new StatFs(directory.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            size = totalBlocks * blockSize / 1024 / 1024;
        } catch (Exception ex) {

        }
        return size;
    }

    /**
     * Reads the EXIF orientation tag and maps it to a clockwise angle in degrees for rotateBitmap.
     * An empty path, an unreadable file, a missing tag (read as -1), normal orientation and the
     * mirrored orientations all give 0.
     */
    public static int getImageRotation(String imagePath) {
        int rotate = 0;
        if (TextUtils.isEmpty(imagePath)) {
            return 0;
        }
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
        } catch (IOException e) {
            FileLogger.logException(e);
        }

        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        }

        return rotate;
    }

    /**
     * Returns a copy of bitmap rotated by rotate degrees about its centre, or the input itself
     * when rotate is 0, bitmap is null, or memory runs out.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        if (rotate != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(rotate, (float) bitmap.getWidth() / 2,
                    (float) bitmap.getHeight() / 2);
            try {
                Bitmap bmp2 = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), m, true);
                // createBitmap can hand back the same instance when nothing changes; the original
                // is recycled only when a new bitmap was made, so the returned object is never a
                // recycled one.
                if (bitmap != bmp2) {
                    bitmap.recycle();
                    bitmap = bmp2;
                }
            } catch (OutOfMemoryError ex) {
                // We have no memory to rotate. Return the original bitmap.
                FileLogger.logError(TAG, "We have no memory to rotate. Return the original bitmap.");
            }
        }
        return bitmap;
    }

    /**
     * Stretches origin to newWidth by newHeight using independent x and y factors, so the aspect
     * ratio is not kept. For example, 200x100 scaled to 100x100 uses factors 0.5 and 1.0.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight, boolean recycle) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        // The original is recycled only on request and only when createBitmap returned a different
        // object, which avoids recycling the bitmap being returned.
        if (recycle && !origin.isRecycled() && newBM != origin) {
            origin.recycle();
        }
        return newBM;
    }

    public static boolean saveBitmapAsPng(Bitmap bitmap, String filePath) {
        if (bitmap == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        boolean bSave = false;
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(filePath);
            // PNG is lossless, so the quality argument of 100 has no effect. The return value is
            // whatever compress reports, and a missing folder gives false through
            // FileNotFoundException.
            bSave = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (FileNotFoundException e) {
            FileLogger.logException(e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    FileLogger.logException(e);
                }
            }
        }
        return bSave;
    }

    /**
     * Writes buff to filePath, creating parent folders and replacing any existing file. A null
     * buffer or empty path does nothing, and I/O errors are logged rather than thrown.
     */
    public static void writeBytesToFile(byte[] buff, String filePath) {
        if (buff == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            fos.write(buff);
            fos.flush();
        } catch (IOException e) {
            FileLogger.logException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    FileLogger.logException(e);
                }
            }
        }
    }

    public static boolean isAirplaneModeOn(Context cx) {
        // Reads the system airplane-mode setting, treating a missing value as 0, that is, off.
        return Settings.System.getInt(cx.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) == 1;
    }

    /**
     * Writes the airplane-mode setting and then broadcasts ACTION_AIRPLANE_MODE_CHANGED with a
     * boolean "state" extra so that listeners learn of the change.
     */
    public static void setAirplaneMode(Context cx, boolean onOff) {
        Settings.System.putInt(cx.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, onOff ? 1 : 0);
        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intent.putExtra("state", onOff);
        cx.sendBroadcast(intent);
    }

    /**
     * Returns the text after the last dot, without the dot. For example, a/b.tar.gz gives gz, a
     * name ending in a dot gives "", and an empty path or one with no dot gives "".
     */
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        if (!filePath.contains(".")) {
            return "";
        }
        // A one-character path that contains a dot is just ".", which has no extension.
        if (filePath.length() < 2) {
            return "";
        }

        String ext = "";
        try {
            ext = filePath.substring(filePath.lastIndexOf(".") + 1);
        } catch (Exception e) {
            FileLogger.logException(e);
        }
        return ext;
    }

    /**
     * Compares suffixes, lowercasing both strings first when ignoreCase is set; an empty filePath
     * is never matched.
     */
    public static boolean endsWith(String filePath, String sub, boolean ignoreCase) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        if (ignoreCase) {
            filePath = filePath.toLowerCase();
            sub = sub.toLowerCase();
        }
        return filePath.endsWith(sub);
    }

    public static String regexReplace(String str, String regex, String replacement) {
        // Matching ignores case. The replacement follows Matcher.replaceAll rules, so $1 and
        // similar refer to captured groups and a literal $ or backslash must be escaped.
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        str = m.replaceAll(replacement);
        return str;
    }

    /**
     * True only when the Wi-Fi network info exists and reports connected; a null context or any
     * exception gives false.
     */
    public static boolean isWifiConnected(Context ctx) {
        if (ctx == null) {
            return false;
        }
        try {
            ConnectivityManager conMan = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return netInfo != null && netInfo.isConnected();
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Same check as isWifiConnected, but for the mobile data network.
     */
    public static boolean isMobileConnected(Context ctx) {
        if (ctx == null) {
            return false;
        }
        try {
            ConnectivityManager conMan = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return netInfo != null && netInfo.isConnected();
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Reports whether the active network's type is one of the allowed types; VPN counts only on
     * API 21 and later. A null context or any exception gives false.
     */
    public static boolean isNetworkConnected(Context ctx) {
        int[] networkTypes;
        if (Build.VERSION.SDK_INT >= 21) {
            networkTypes = new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_VPN};
        } else {
            networkTypes = new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            for (int networkType : networkTypes) {
                // The active network is looked up again for each allowed type, and the first match
                // returns true.
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.getType() == networkType) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /** 尺寸值（getDimension 的像素值）取整为 px */
    public static int dimenToPx(Context ctx, float dimension) {
        // The value is already in pixels, as getDimension returns, so it is only rounded to the
        // nearest int; ctx is not read.
        return Math.round(dimension);
    }

    public static int dp2px(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10.3 dp at density 2.0 gives 20.6 + 0.5 = 21.1, which becomes 21.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context ctx, float pxValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Inverse of dp2px with the same rounding. For example, 45 px at density 3.0 gives 15.0 +
        // 0.5, which becomes 15.
        return (int) (pxValue / scale + 0.5f);
    }

    public static String formatTwoDecimals(double num) {
        // DecimalFormat rounds half-even by default, so 0.125 prints as 0.12 while 1.5 prints as
        // 1.50. Separators follow the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(num);
    }

    //保留两位小数
    public static double roundTwoDecimals(double _f) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below
        // itself, becomes 2.67, while 0.125, which is exact, becomes 0.13 under HALF_UP.
        BigDecimal b = new BigDecimal(_f);
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f1;
    }

    //校验邮箱格式
    public static boolean isEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            // The local part must start and end with a letter or digit, be at least two characters
            // long, and allow single separators only between them. The domain needs one or more
            // alphanumeric labels, each with at most one inner hyphen and a trailing dot, and then
            // a top-level part of two or more letters.
            String check = "^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            return email.matches(check);
        }
        return false;
    }

    public static boolean isNotGeneric(String str) {
        // True for every input except that exact literal, including null.
        return !TextUtils.equals(str, "个人");
    }

    /**
     * 获取 DisplayMetrics
     *
     * @param context context
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        // Fills metrics from the default display through getMetrics, which reports the app-usable
        // area; getScreenHeightReal uses getRealMetrics when it can.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static String getDateAfterTwoDays() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so two days after the last day of a month
        // lands in the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        return formatter.format(calendar.getTime());
    }

    public static String getTodayDate() {
        // Month and day with Chinese unit characters, both zero-padded to two digits.
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentDateTime() {
        // The a field prints the locale's AM/PM marker before a 24-hour HH, so the hour is not
        // converted to a 12-hour value.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 aHH:mm", Locale.CHINA);
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentTime() {
        // Time-only variant of getCurrentDateTime: the AM/PM marker followed by 24-hour HH:mm.
        SimpleDateFormat formatter = new SimpleDateFormat("aHH:mm", Locale.CHINA);
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 截取时间字符串的前17个字符
     *
     * @param time 时间字符串
     */
    public static String trimToSeconds(String time) {
        // Empty input is shown as "-"; strings of 18 or more characters keep only the first 17,
        // and shorter ones are returned whole.
        if (TextUtils.isEmpty(time)) {
            return "-";
        }
        if (time.length() >= 18) {
            return time.substring(0, 17);
        }
        return time;
    }

    /**
     * Shortens thisTime for display by comparing it with maxTime. Fixed character positions are
     * read: 0-3 are compared as the year, 5-6 as the month, 8-9 as the day, 12-13 are parsed as
     * the hour, and 12-16 form the clock text.
     */
    public static String formatDisplayTime(String thisTime, String maxTime) {
        if (TextUtils.isEmpty(thisTime)) {
            return "-";
        }
        // With no maxTime, the full date part (characters 0-11) is kept and an AM or PM marker is
        // inserted before the clock text.
        if (TextUtils.isEmpty(maxTime)) {
            if (thisTime.length() >= 18) {
                String aoh = thisTime.substring(12, 14);
                try {
                    int tempHour = Integer.parseInt(aoh);
                    // An hour above 12 gets the afternoon marker and anything up to 12, including
                    // 12 itself, gets the morning marker; non-numeric hour characters fall back to
                    // the first 17 characters.
                    if (tempHour > 12) {
                        return thisTime.substring(0, 12) + " 下午" + thisTime.substring(12, 17);
                    } else {
                        return thisTime.substring(0, 12) + " 上午" + thisTime.substring(12, 17);
                    }
                } catch (NumberFormatException e) {
                    return thisTime.substring(0, 17);
                }
            }
        } else {
            // Both strings must be at least 18 characters; otherwise thisTime is returned
            // unchanged, as it is when maxTime is empty and thisTime is short.
            if (thisTime.length() >= 18 && maxTime.length() >= 18) {
                String year1 = thisTime.substring(0, 4);
                String year2 = maxTime.substring(0, 4);
                if (!TextUtils.equals(year1, year2)) {
                    //年不同
                    String aoh = thisTime.substring(12, 14);
                    try {
                        int tempHour = Integer.parseInt(aoh);
                        if (tempHour > 12) {
                            return thisTime.substring(0, 12) + " 下午" + thisTime.substring(12, 17);
                        } else {
                            return thisTime.substring(0, 12) + " 上午" + thisTime.substring(12, 17);
                        }
                    } catch (NumberFormatException e) {
                        return thisTime.substring(0, 17);
                    }
                } else {
                    // Same year: the year is dropped and the output starts at character 5. The
                    // month-differs and day-differs branches produce the same text.
                    String month1 = thisTime.substring(5, 7);
                    String month2 = maxTime.substring(5, 7);
                    if (!TextUtils.equals(month1, month2)) {
                        //月不同
                        String aoh = thisTime.substring(12, 14);
                        try {
                            int tempHour = Integer.parseInt(aoh);
                            if (tempHour > 12) {
                                return thisTime.substring(5, 12) + " 下午" + thisTime.substring(12, 17);
                            } else {
                                return thisTime.substring(5, 12) + " 上午" + thisTime.substring(12, 17);
                            }
                        } catch (NumberFormatException e) {
                            return thisTime.substring(5, 17);
                        }
                    } else {
                        String day1 = thisTime.substring(8, 10);
                        String day2 = maxTime.substring(8, 10);
                        if (!TextUtils.equals(day1, day2)) {
                            //日不同
                            String aoh = thisTime.substring(12, 14);
                            try {
                                int tempHour = Integer.parseInt(aoh);
                                if (tempHour > 12) {
                                    return thisTime.substring(5, 12) + " 下午" + thisTime.substring(12, 17);
                                } else {
                                    return thisTime.substring(5, 12) + " 上午" + thisTime.substring(12, 17);
                                }
                            } catch (NumberFormatException e) {
                                return thisTime.substring(5, 17);
                            }
                        }
                        //同一天
                        String aoh = thisTime.substring(12, 14);
                        // Same day as maxTime: only the AM or PM marker and the clock text remain.
                        try {
                            int tempHour = Integer.parseInt(aoh);
                            if (tempHour > 12) {
                                return "下午" + thisTime.substring(12, 17);
                            } else {
                                return "上午" + thisTime.substring(12, 17);
                            }
                        } catch (NumberFormatException e) {
                            return thisTime.substring(5, 17);
                        }
                    }
                }
            }
        }
        return thisTime;
    }

    /**
     * 只有中国大陆手机号码才能进行手机号码脱敏 否则将只显示前6位 屏蔽后面的所有字符
     *
     * @param phone 手机号码
     * @return 脱敏后的手机号码
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // An 11-character string that passes isPhoneNumber keeps its first three and last four
        // characters with **** between them.
        if (phone != null && phone.length() == 11) {
            if (isPhoneNumber(phone)) {
                String area = phone.substring(0, 3);
                int last4Length = phone.length();
                String last4 = phone.substring(last4Length - 4, last4Length);
                phone = area + "****" + last4;
            } else {
                // An 11-character string that fails isPhoneNumber but already has **** at
                // positions 3-6 is returned unchanged; any other such string is cut to its first
                // six characters plus "...".
                String prefix = phone.substring(3, 7);
                if (!TextUtils.equals(prefix, "****")) {
                    phone = phone.substring(0, 6) + "...";
                }
            }
        } else {
            // Strings of any other length longer than six are cut to six characters plus "...";
            // six or fewer are returned as they are.
            if (phone != null && phone.length() > 6) {
                phone = phone.substring(0, 6) + "...";
            }
        }
        return phone;
    }

    /**
     * 描述：判断是否为手机号.
     *
     * @param mobiles the mobile
     * @return boolean
     */
    public static boolean isPhoneNumber(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        String telRegex = "[1]\\d{10}";//"[1]"代表第1位为数字1，"\\d{10}"代表后面是可以是0～9的数字，有10位
        // String.matches requires the whole string to match, so exactly eleven digits starting
        // with 1 pass and anything longer or shorter fails.
        return mobiles.matches(telRegex);
    }

    /**
     * 获取屏幕真实高度
     */
    public static int getScreenHeightReal(Context ctx) {
        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 17 getRealMetrics includes areas taken by system bars; older versions fall back
        // to getMetrics, which may exclude them.
        if (Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    /**
     * Height of the app-usable display area from getMetrics, which may be smaller than
     * getScreenHeightReal.
     */
    public static int getScreenHeight(Context ctx) {
        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Width of the app-usable display area in pixels from getMetrics.
     */
    public static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 判断是不是魅族品牌
     *
     * @return 是否
     */
    public static boolean isMeizu() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        // Compares Build.BRAND with a fixed brand name, ignoring case; an empty brand gives false.
        if (brand.equalsIgnoreCase("Meizu")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将Map转变为Bean对象
     *
     * @param map   LinkedTreeMap
     * @param clazz 实体类
     */
    public static <T> T mapToBean(LinkedTreeMap map, Class<T> clazz) {
        // Fills a new instance of clazz from map by matching declared field names to keys. Returns
        // null for a null map, a class that cannot be created with a no-argument constructor, or
        // any value that fails to convert.
        if (map == null) {
            return null;
        }
        T bean = null;
        try {
            bean = clazz.newInstance();
            // Only fields declared by clazz itself are visited; inherited fields and fields whose
            // type is not listed below keep their default values.
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // 只跳过恰好为 private static final 的字段
                if (modifiers == (Modifier.PRIVATE | Modifier.STATIC | Modifier.FINAL)) {
                    continue;
                }

                // setAccessible lets private fields be written by reflection.
                field.setAccessible(true);
                String name = field.getName();
                Class<?> type = field.getType();
                String value = null;

                // Every value goes through toString() before parsing, so a Gson number such as 3
                // arrives as "3.0"; int fields accept a whole value written so, but other integer
                // types fail their parse; that IllegalArgumentException, a
                // subclass of which NumberFormatException is, makes the whole method return null,
                // not just skip the field.
                if (map.get(name) == null) {
                    // A missing key and an explicit null both leave the field at its default.
                    value = null;
                } else {
                    value = map.get(name).toString();
                }

                if (value != null) {
                    try {
                        if (String.class.equals(type)) {
                            field.set(bean, value);
                        } else if (byte.class.equals(type)) {
                            field.setByte(bean, Byte.parseByte(value));
                        } else if (Byte.class.equals(type)) {
                            field.set(bean, Byte.valueOf(value));
                        } else if (boolean.class.equals(type)) {
                            // Boolean.parseBoolean gives true only for "true" ignoring case; any
                            // other text sets false rather than failing.
                            field.setBoolean(bean, Boolean.parseBoolean(value));
                        } else if (Boolean.class.equals(type)) {
                            field.set(bean, Boolean.valueOf(value));
                        } else if (short.class.equals(type)) {
                            field.setShort(bean, Short.parseShort(value));
                        } else if (Short.class.equals(type)) {
                            field.set(bean, Short.valueOf(value));
                        } else if (int.class.equals(type)) {
                            // The decimal parse accepts a whole-number value with a zero fraction,
                            // for example "3.0" gives 3. "3.5" throws ArithmeticException from
                            // intValueExact, which the outer catch turns into a null result as
                            // well.
                            field.setInt(bean, new BigDecimal(value).intValueExact());
                        } else if (Integer.class.equals(type)) {
                            field.set(bean, Integer.valueOf(value));
                        } else if (long.class.equals(type)) {
                            field.setLong(bean, Long.parseLong(value));
                        } else if (Long.class.equals(type)) {
                            field.set(bean, Long.valueOf(value));
                        } else if (float.class.equals(type)) {
                            field.setFloat(bean, Float.parseFloat(value));
                        } else if (Float.class.equals(type)) {
                            field.set(bean, Float.valueOf(value));
                        } else if (double.class.equals(type)) {
                            field.setDouble(bean, Double.parseDouble(value));
                        } else if (Double.class.equals(type)) {
                            field.set(bean, Double.valueOf(value));
                        } else if (Date.class.equals(type)) {
                            // Date values must be written as yyyy-MM-dd HH:mm:ss.SSS; any other
                            // text throws ParseException and the method returns null.
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                            field.set(bean, sf.parse(value));
                        }

                    } catch (IllegalArgumentException e) {
                        return null;
                    } catch (ParseException e) {
                        return null;
                    }
                }
            }
        } catch (Exception e1) {
            return null;
        }
        return bean;
    }

    /**
     * Parses json as a JSON array and converts each element separately into the type given by
     * tToken, preserving order. Malformed JSON yields an empty list instead of an exception.
     */
    public static <T> List<T> jsonToList(String json, Type tToken) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonArray array;
        JsonParser parser = new JsonParser();
        try {
            JsonElement element = parser.parse(json);
            JsonArray jsonArray = element.getAsJsonArray();
            array = jsonArray;
        } catch (JsonSyntaxException e) {
            return list;
        }
        for (final JsonElement elem : array) {
            // Elements are converted one by one, so a JSON null element becomes a null entry in
            // the list.
            T ts = gson.fromJson(elem, tToken);
            list.add(ts);
        }
        return list;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name in the android package and
        // returns it in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 根据开始、结束时间判断当前所处状态
     *
     * @param startTime      开始时间
     * @param endTime        结束时间
     * @param currentTimeAll 未使用
     * @return 1 已到开始前半小时且未结束，2 开始时间距现在不足半小时，3 其他或解析失败
     */
    public static int compareTimeStatus(String startTime, String endTime, String currentTimeAll) {
        // Times must look like yyyy/MM/ddHH:mm:ss, with no separator between day and hour. The
        // start and end are parsed and compared against now; any parse failure returns 3.
        DateFormat format = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss", Locale.CHINA);
        Date now = new Date();
        Date dt1 = new Date();
        Date dt2 = new Date();

        try {
            dt1 = format.parse(startTime);
            dt2 = format.parse(endTime);
            long diff = now.getTime() - dt1.getTime();
            long diff1 = dt2.getTime() - now.getTime();
            // Status 1 means now is no more than 30 minutes before the start (diff is at least
            // -1800000 ms) and the end is still ahead. For example, with the start 10 minutes away
            // and the end later, diff is -600000 and 1 is returned.
            if (diff >= -1000 * 60 * 30 && diff1 > 0) {
                //当前时间距离开始时间
                return 1;
            }
            // Status 2 is reached whenever the start is less than 30 minutes ahead without status
            // 1 holding, which also covers a start already past when the end has passed too.
            if ((dt1.getTime() - now.getTime()) < 1000 * 60 * 30) {
                //开始时间距离当前时间
                return 2;
            }
            // Status 3 means the start is at least 30 minutes away; for example, with the start 40
            // minutes ahead, diff is -2400000 and the start-minus-now gap is 2400000.
            return 3;
        } catch (ParseException e) {
            e.printStackTrace();
            return 3;
        }
    }

    /**
     * 某个时间是否在给定的时间间隔之内
     *
     * @param dutyTime       时间
     * @param thresholdValue 时间间隔（分钟）
     * @return true 未超过时间间隔，false 已超过或解析失败
     */
    public static Boolean isExpired(String dutyTime, int thresholdValue) {
        DateFormat format = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss", Locale.CHINA);
        Date now = new Date(System.currentTimeMillis());
        Date dt1;
        try {
            dt1 = format.parse(dutyTime);
            // The elapsed time since dutyTime is compared with thresholdValue minutes. For
            // example, with threshold 5 and dutyTime 4 minutes ago, 240000 < 300000, so the result
            // is true. The product is computed in int, which caps thresholds near 35791 minutes.
            if ((now.getTime() - dt1.getTime()) >= 1000 * 60 * thresholdValue) {
                //超过
                return false;
            }
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 比较日期大小
     *
     * @param time 日期
     * @return 是否晚于当前时间
     */
    public static boolean isFutureTime(String time) {
        DateFormat format = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss", Locale.CHINA);
        Date now = new Date(System.currentTimeMillis());
        Date dt1;
        try {
            dt1 = format.parse(time);
            long diff2 = (dt1.getTime() - now.getTime());
            // Only a time strictly after now counts as future; an equal time or a parse failure
            // gives false.
            if (diff2 > 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isCollectionNotEmpty(Collection<?> data) {
        return data != null && !data.isEmpty();
    }

    public static boolean isStringNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Subtracts with exact BigDecimal arithmetic, so "0.3" minus "0.1" gives "0.2" with no binary
     * rounding. The scale of the result is the larger input scale, and null or non-numeric input
     * returns "0".
     */
    public static String subtractDecimal(String price1, String price2) {
        try {
            BigDecimal bigDecimal = new BigDecimal(price1);
            BigDecimal bigDecimalCms = new BigDecimal(price2);
            BigDecimal result = bigDecimal.subtract(bigDecimalCms);
            return result.toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Adds with exact BigDecimal arithmetic, so "0.1" plus "0.2" gives "0.3". Null or non-numeric
     * input returns "0".
     */
    public static String addDecimal(String price1, String price2) {
        try {
            BigDecimal bigDecimal = new BigDecimal(price1);
            BigDecimal bigDecimalCms = new BigDecimal(price2);
            BigDecimal result = bigDecimal.add(bigDecimalCms);
            return result.toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 目标Activity是否处在栈顶
     * Check if the target activity is at the top of task stack
     */
    public static boolean isActivityTop(@NonNull Context context,
                                        Class<?> activity) {
        // The class is first resolved to a component; a class the package manager cannot resolve
        // gives false.
        ComponentName component = new Intent(context, activity)
                .resolveActivity(context.getPackageManager());
        if (component == null) return false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks returns at most ten tasks, and on newer Android versions it is limited
        // to the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> list = activityManager
                .getRunningTasks(10);

        for (ActivityManager.RunningTaskInfo taskInfo : list) {
            // The match is on each task's baseActivity, the activity at the root of the task.
            if (taskInfo.baseActivity.equals(component)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 格式化文件大小
     *
     * @param sizeL 文件大小（字节）
     * @return
     */
    public static String formatFileSize(long sizeL) {
        // Sizes are shown in megabytes with one decimal place, and switch to gigabytes only above
        // 1024 MB. For example, 2147483648 bytes is 2048 MB, which prints as 2.0G; exactly 1024 MB
        // stays 1024.0MB, and 1536 bytes prints 0.0MB.
        String size = String.format("%.1fMB", (float) sizeL / 1024 / 1024);
        float sizeM = (float) sizeL / 1024 / 1024;
        if (sizeM / 1024 > 1) {
            size = String.format("%.1fG", sizeM / 1024);
        }
        return size;
    }

    /**
     * 将视频播放时间格式化为时分秒时间格式00:00:00
     *
     * @param totalDuration 视频总播放时间
     * @return
     */
    public static String formatDuration(long totalDuration) {
        // Milliseconds are split into whole hours, minutes and seconds. For example, 3725000 ms is
        // 3725 s, giving 01:02:05, and 125000 ms gives 00:02:05, because the hour part is always
        // printed.
        int seconds = (int) (totalDuration / 1000) % 60;
        int minutes = (int) (totalDuration / 1000) / 60 % 60;
        int hours = (int) (totalDuration / 1000) / 3600;
        StringBuilder duration;
        if (hours > 0) {
            duration = new StringBuilder(String.format("%02d:%02d:%02d", hours, minutes, seconds));
        } else {
            // Under an hour the text still starts with 00: so it keeps the same three-part shape.
            duration = new StringBuilder("00:").append(String.format("%02d:%02d", minutes, seconds));
        }
        return duration.toString();
    }

    /**
     * 将时间格式化为00:00:00（时分秒）的方式，如果为空则返回00:00:00
     *
     * @param timeStr 如 1时2分3秒
     * @return
     */
    public static String normalizeTime(String timeStr) {
        // Splits text such as 1时2分3秒 into hour, minute and second, zero-pads each to two digits,
        // and gives 01:02:03. Missing parts become 00, so 5分 gives 00:05:00.
        if (TextUtils.isEmpty(timeStr)) {
            return "00:00:00";
        }
        StringBuilder hour = new StringBuilder();
        StringBuilder minute = new StringBuilder();
        StringBuilder second = new StringBuilder();
        if (timeStr.contains("时")) {
            String[] hours = timeStr.split("时");
            hour.append(hours[0]);
            // When nothing follows the unit character, timeStr is left as it was; later checks for
            // units that do not appear in it then find nothing.
            if (hours.length > 1) {
                timeStr = hours[1];
            }
        }
        if (timeStr.contains("分")) {
            String[] minutes = timeStr.split("分");
            minute.append(minutes[0]);
            if (minutes.length > 1) {
                timeStr = minutes[1];
            }
        }
        if (timeStr.contains("秒")) {
            String[] seconds = timeStr.split("秒");
            second.append(seconds[0]);
        }
        if (TextUtils.isEmpty(hour)) {
            hour.append("00");
        }
        if (TextUtils.isEmpty(minute)) {
            minute.append("00");
        }
        if (TextUtils.isEmpty(second)) {
            second.append("00");
        }
        // Only single-character parts are padded; longer values such as 123 are kept whole.
        if (hour.length() == 1) {
            hour.insert(0, "0");
        }
        if (minute.length() == 1) {
            minute.insert(0, "0");
        }
        if (second.length() == 1) {
            second.insert(0, "0");
        }
        return hour.append(":").toString() + minute.append(":").toString() + second.toString();
    }

    /**
     * 将文字指定某一范围改变颜色
     *
     * @param text
     * @param color
     * @param start
     * @param end
     * @return
     */
    public static SpannableStringBuilder colorText(String text, @ColorInt int color, int start, int end) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of start..end out of
        // the colour. An out-of-range start or end makes setSpan throw.
        ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Converts H:M:S, M:S or S into milliseconds, for example 1:02:03 gives (3600 + 120 + 3) *
     * 1000 = 3723000. Null or non-numeric parts give 0, and the int result limits inputs to about
     * 596 hours.
     */
    public static int timeToMillis(String timeStr) {
        try {
            String[] times = timeStr.split(":");
            if (times.length == 3) {
                return (Integer.parseInt(times[0]) * 60 * 60 + Integer.parseInt(times[1]) * 60 + Integer.parseInt(times[2])) * 1000;
            } else if (times.length == 2) {
                return (Integer.parseInt(times[0]) * 60 + Integer.parseInt(times[1])) * 1000;
            }
            // One or more than three colon-separated parts fall through here, and only the first
            // part is read as seconds.
            return Integer.parseInt(times[0]) * 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isWithinHalfHourAhead(String specificTime) {
        if (TextUtils.isEmpty(specificTime)) {
            return false;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date now = new Date(System.currentTimeMillis());
        // 指定的时间
        Date dt;
        try {
            dt = formatter.parse(specificTime);
            // True when the given time is no more than 30 minutes after now, which includes any
            // time already past; 1000L keeps the arithmetic in long.
            return dt != null && ((now.getTime() + (1000L * 60 * 30)) >= dt.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断时间是否过去
     *
     * @param time 时间
     * @return
     */
    public static boolean isPast(String time) {
        if (TextUtils.isEmpty(time)) {
            return false;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date now = new Date(System.currentTimeMillis());
        Date dt;
        try {
            dt = formatter.parse(time);
            // True only when now is strictly after the parsed time; an empty or unparseable input
            // gives false.
            return dt != null && (now.getTime() > dt.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String formatDateTime(String sysTime) {
        Date d;
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置时间格式
            //(1)从指定字符串解析时间
            d = sf.parse(sysTime);
            // Reformats yyyy-MM-dd HH:mm into month, day and 24-hour time with Chinese unit
            // characters; a parse failure returns "".
            SimpleDateFormat shortsdf = new SimpleDateFormat("MM月dd日 HH:mm");
            return shortsdf.format(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatHourMinute(String sysTime) {
        Date d;
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置时间格式
            //(1)从指定字符串解析时间
            d = sf.parse(sysTime);
            SimpleDateFormat shortsdf = new SimpleDateFormat("HH:mm");
            return shortsdf.format(d.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns the input unchanged rather than an empty string.
            return sysTime;
        }
    }

    public static int getDayOfMonth(String sysTime) {
        Date d;
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置时间格式
            //(1)从指定字符串解析时间
            d = sf.parse(sysTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            // Returns the day of the month, from 1 to 31, in the default time zone; any failure,
            // including null input, returns 0.
            return calendar.get(Calendar.DATE);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isSimpleString(String str) {
        try {
            // True when the string is all digits (including the empty string, which \d* matches),
            // all ASCII letters, or all non-word characters. Null throws inside the try and gives
            // false.
            return str.matches("\\d*") || str.matches("[a-zA-Z]+") || str.matches("\\W+$");
        } catch (Exception e) {
            //ignore
        }
        return false;
    }

    public static String getDefaultPath() {
        // Returns null unconditionally, so callers must handle a null path.
        return null;
    }
}
