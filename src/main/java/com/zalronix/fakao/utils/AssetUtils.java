/*
 * Reads a file from the app's assets into one string, joining lines with no separator: a line "a"
 * followed by a line "b" comes back as "ab".
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetUtils {

    public static String readAssetFile(Context context, String fileName) {

        StringBuffer sb = new StringBuffer();
        AssetManager assetManager = context.getResources().getAssets();

        BufferedReader bf = null;
        // On an IOException, the text read so far is returned, which is empty if the open itself
        // failed. The reader is closed in finally either way.
        try {
            InputStream is = assetManager.open(fileName);
            bf = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }
}
