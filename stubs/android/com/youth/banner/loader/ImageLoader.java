package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4.x, not served): a loader whose
 * pages are plain ImageViews unless the subclass makes its own.
 */
public abstract class ImageLoader implements ImageLoaderInterface<View> {

    /**
     * Pages are typed View here, while Banner 1.4.x's ImageLoader uses ImageView.
     */
    @Override
    public View createImageView(Context context) {
        return new ImageView(context);
    }
}
