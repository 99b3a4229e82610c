/*
 * An AsyncTask that passes the first given bitmap through doInBackground unchanged, then sets it
 * on the PhotoView on the main thread in onPostExecute. With no argument, it sets null.
 */
package com.zalronix.fakao.customview.photoview;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * 把图片设置到 PhotoView
 */
public class PhotoLoadTask extends AsyncTask<Bitmap, Void, Bitmap> {

    private final PhotoView photoView;

    public PhotoLoadTask(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... bitmaps) {
        return bitmaps.length > 0 ? bitmaps[0] : null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
    }
}
