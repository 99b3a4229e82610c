package com.zalronix.fakao.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件转 Uri：7.0 及以上经 FileProvider，以下直接 file://
 */
public class FileUriUtils {
    /** 个人资料拍照/裁剪用的 provider（ZYPersonalDataActivity 用同一 authority） */
    private static final String PERSONAL_AUTHORITY = "com.zalronix.fakao.provider.personal";
    /** 通用文件 provider（ZYAgreementActivity 用同一 authority） */
    private static final String FILE_AUTHORITY = "com.zalronix.fakao.fileProvider";

    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, PERSONAL_AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Same as getUri but with the general file authority.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, FILE_AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
