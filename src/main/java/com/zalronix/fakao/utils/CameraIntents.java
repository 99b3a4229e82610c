/*
 * Builds system intents for taking a photo, choosing an image and cropping, and turns the returned
 * Uris into usable data. Each intent is started with startActivityForResult, so the outcome
 * reaches the calling activity's onActivityResult under the given request code. Capture and crop
 * write into a caller-supplied output Uri instead of returning image data in the result.
 * decodeBitmap reads any returned Uri into a Bitmap. getPath maps gallery, document and file Uris
 * to a filesystem path; for content Uris it goes through the private getDataColumn query.
 */
package com.zalronix.fakao.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * 拍照、相册、裁剪的系统 Intent
 */
public class CameraIntents {

    /**
     * 拍照，照片写到 outputUri
     */
    public static void takePicture(Activity activity, Uri outputUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册选图
     */
    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 选取图片（可从相册或文件管理器）
     */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 系统裁剪，结果写到 outputUri
     */
    public static void cropImage(Activity activity, Uri inputUri, Uri outputUri, int aspectX, int aspectY,
                                 int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            // Only a read grant is added, and only from API 24, covering the inputUri set as the
            // intent data below.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false and EXTRA_OUTPUT set, the cropped image goes to outputUri rather
        // than coming back as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 读取 uri 指向的图片，失败返回 null
     */
    public static Bitmap decodeBitmap(Uri uri, Context context) {
        // Yields null for a null uri and for any exception while opening or decoding. decodeStream
        // also yields null when the bytes aren't an image. The stream is closed in finally
        // whatever the outcome.
        if (uri == null) return null;
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 由相册返回的 uri 取文件路径
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // Document Uris from API 19 are resolved by authority: external storage, downloads or
        // media. A document from any other authority falls through to the final return null.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // A docId such as "primary:DCIM/a.jpg" gives the external storage directory plus
                // "/DCIM/a.jpg". Ids for non-primary volumes give null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // The downloads document id must be a numeric row id; a non-numeric id makes
                    // parseLong throw, and the method returns null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // A media docId such as "image:42" uses its prefix to choose the table, with
                // anything other than video or audio using images, and matches 42 against _id.
                // Without a colon the selection argument is an empty string.
                String[] split = docId.split(":");
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : ""});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri, as from ACTION_PICK, is queried directly for its data column.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries only the DATA column and returns the first row's value. It returns null when there
     * is no cursor, no row or any exception, and the cursor is closed in finally.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
