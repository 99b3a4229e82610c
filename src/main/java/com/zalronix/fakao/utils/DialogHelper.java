/*
 * Maps a numeric type to the one runtime permission it needs, then checks and requests it on
 * behalf of an activity. When nothing is missing, the callback's onConfirm runs at once; otherwise
 * no callback is made here at all. DialogCallback methods chain onConfirm to onSelected to
 * onDialogResult. showConfirm and showDialog just forward to show. showPermissionDenied is
 * separate from that flow: it offers a dialog that opens this app's page in system settings.
 */
package com.zalronix.fakao.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查：已授权直接回调；否则以类型作 requestCode 申请权限，
 * 结果由调用方的 onRequestPermissionsResult 处理
 */
public class DialogHelper {
    /** 类型编号同 CommonDialogHelper：4 存储、5/6 相机、7 麦克风、8 存储（分享等）、9 手机状态、11 分享存储 */
    private static final int TYPE_STORAGE = 4;
    private static final int TYPE_CAMERA = 5;
    private static final int TYPE_CAMERA_ALT = 6;
    private static final int TYPE_RECORD = 7;
    private static final int TYPE_STORAGE_ALT = 8;
    private static final int TYPE_PHONE_STATUS = 9;
    private static final int TYPE_SHARE_STORAGE = 11;

    /**
     * Callers override onConfirm, onSelected or onDialogResult; each hands on to the next, so
     * whichever one is overridden gets the call.
     */
    public abstract static class DialogCallback {
        public void onConfirm(int type) {
            onSelected(type);
        }

        public void onSelected(int type) {
            onDialogResult(type);
        }

        public void onDialogResult(int type) {
        }
    }

    /**
     * Camera types 5 and 6 map to CAMERA, 7 to RECORD_AUDIO and 9 to READ_PHONE_STATE. Types 4, 8
     * and 11, and any unknown value such as 3, fall to WRITE_EXTERNAL_STORAGE through default.
     */
    private static String[] permissionsOf(int type) {
        switch (type) {
            case TYPE_CAMERA:
            case TYPE_CAMERA_ALT:
                return new String[]{Manifest.permission.CAMERA};
            case TYPE_RECORD:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case TYPE_PHONE_STATUS:
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            case TYPE_STORAGE:
            case TYPE_STORAGE_ALT:
            case TYPE_SHARE_STORAGE:
            default:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    public static void show(Activity activity, int type, DialogCallback callback) {
        // Only permissions not yet granted go into the request, so the system prompt asks for
        // nothing that is already held.
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsOf(type)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // When nothing is missing, the callback runs synchronously before show returns; a null
            // callback means nothing happens.
            if (callback != null) callback.onConfirm(type);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), type);
        }
    }

    /**
     * Same as show; nothing extra is displayed first.
     */
    public static void showConfirm(Activity activity, int type, DialogCallback callback) {
        show(activity, type, callback);
    }

    public static void showDialog(Activity activity, int type, DialogCallback callback) {
        show(activity, type, callback);
    }

    /**
     * 权限被永久拒绝后提示去设置页开启
     */
    public static void showPermissionDenied(final Activity activity, String permissionName) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("缺少" + permissionName + "权限，请到设置中开启")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package:" Uri built from this app's package name opens this app's
                        // details page in system settings.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog; no caller is told.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
