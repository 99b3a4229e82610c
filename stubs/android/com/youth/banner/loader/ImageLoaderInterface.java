package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Stand-in for com.youth.banner.loader.ImageLoaderInterface (Banner 1.4.x as this app used it, not
 * served): makes the view of one page, fills it from one entry of the image list, and is told when
 * the list is empty.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);

    void onEmpty(Context context, ImageView imageView);
}
