/*
 * Starts photo capture or gallery picking for an activity, first checking the runtime permissions
 * each needs. When a permission is missing, the method only requests it and returns, so openCamera
 * or openGallery must be called again after the grant. Capture passes REQUEST_CAMERA to
 * CameraIntents and picking passes REQUEST_GALLERY. The capture URI is kept in the static
 * imageUri, shared by every instance, so it can be read back after the camera returns.
 */
package com.zalronix.fakao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 相机调用的工具类，可以拍照或从相册选择图片
 */
public class CameraHelper {

    //选择图片、拍照、裁切照片的requestCode
    public static final int REQUEST_GALLERY = 160;
    public static final int REQUEST_CAMERA = 161;
    public static final int REQUEST_CROP = 162;
    //选择图片过程中，照相和读取sd的权限请求
    public static final int PERMISSION_CAMERA_REQUEST = 3;
    public static final int PERMISSION_GALLERY_REQUEST = 4;
    private Activity activity;


    /**
     * Static, so setImageUri on any instance changes what every instance returns.
     */
    public static Uri imageUri;
    /**
     * Default capture target at the root of external storage, handed to the camera through
     * imageUri.
     */
    private File photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File cropFile = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        CameraHelper.imageUri = imageUri;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public File getCropFile() {
        return cropFile;
    }

    public void setCropFile(File cropFile) {
        this.cropFile = cropFile;
    }

    /**
     * 调用相机
     */
    public void openCamera() {
        // Needs both camera and storage read permission. If either is missing, both are requested
        // together under PERMISSION_CAMERA_REQUEST and nothing is launched.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 该权限是否已经被用户拒绝
            boolean go2Setting = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
            // shouldShowRequestPermissionRationale is true only after an earlier denial, so the
            // toast appears on repeat attempts.
            if (go2Setting) {
                Toast.makeText(activity, "\u60a8\u5df2\u7ecf\u62d2\u7edd\u8fc7\u4e00\u6b21\uff01", Toast.LENGTH_LONG).show();
            }

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CAMERA_REQUEST);
            return;
        }
        //判断SD卡是否可以使用
        if (ListUtils.isExternalStorageMounted()) {
            imageUri = Uri.fromFile(photoFile);
            // From API 24, passing a file URI to another app throws, so a FileProvider content URI
            // is used instead. Its authority must match a provider declared in the manifest.
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(activity, "com.zalronix.fakao.provider.personal", photoFile);
            }
            CameraIntents.takePicture(activity, imageUri, REQUEST_CAMERA);
        } else {
            Toast.makeText(activity, "\u8bbe\u5907\u6ca1\u6709SD\u5361\uff01", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 调用图库
     */
    public void openGallery() {
        // Only storage read permission is needed here. A missing grant is requested under
        // PERMISSION_GALLERY_REQUEST instead of opening the picker.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 进行权限请求
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_GALLERY_REQUEST);
        } else {
            CameraIntents.pickImage(activity, REQUEST_GALLERY);
        }
    }
}
