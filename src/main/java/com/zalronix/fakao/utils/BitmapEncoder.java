/*
 * Compresses a bitmap to JPEG at quality 100 in memory and returns its Base64 text, or null if any
 * exception occurs, such as a null bitmap.
 */
package com.zalronix.fakao.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapEncoder {
    /**
     *  Bitmap 转化成 Base64编码的字符串
     */
    public static String toBase64(
            Bitmap bmp) {
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // compressed bytes.
            byte[] bytes = stream.toByteArray();
            // DEFAULT inserts line breaks into the output.
            String  base64Str = Base64.encodeToString(bytes,
                    Base64.DEFAULT);
            return base64Str;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
