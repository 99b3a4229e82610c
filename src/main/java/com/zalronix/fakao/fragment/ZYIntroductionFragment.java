/*
 * Shows one introduction image scaled to the full screen width while keeping its aspect ratio.
 * onAttach reads the image URL from the host activity. initView then measures the screen and loads
 * the URL through Picasso with a custom transformation. onAttach runs before initView, so imageUrl
 * is set when the load starts.
 */
package com.zalronix.fakao.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYCourseDetailsActivity;
import com.zalronix.fakao.utils.ImageLoaderUtils;

public class ZYIntroductionFragment extends BaseFragment {
    @BindView(R.id.fragment_introduction)
    ImageView fragment_introduction;

    private String imageUrl;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ZYCourseDetailsActivity; attaching to any other activity makes this
        // cast throw ClassCastException.
        ZYCourseDetailsActivity zyCourseDetailsActivity = (ZYCourseDetailsActivity) activity;
        imageUrl = zyCourseDetailsActivity.getImageUrl();
    }

    @Override
    public void initView() {
        /**
         * 获取手机屏幕分辨率
         */
        DisplayMetrics dm = new DisplayMetrics();
        // screenWidth is set here, before the load is queued, because the transformation reads it
        // when the bitmap arrives.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获得屏幕宽度
        screenWidth = dm.widthPixels;
        //按屏幕宽度等比缩放图片
        Transformation transformation = new Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {
                int targetWidth = screenWidth;
                if (source.getWidth() == 0) {
                    return source;
                }
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                // Example: screen width 1080 and a 540x960 image give ratio 960/540 ≈ 1.78, so the
                // height becomes 1920 and the image is drawn at 1080x1920.
                int targetHeight = (int) (targetWidth * aspectRatio);
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // Picasso expects a transformation that returns a new bitmap to recycle the
                    // source itself.
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            }

            @Override
            public String key() {
                // Picasso folds this string into the cache key of the transformed image.
                return "transformation desiredWidth";
            }
        };


        Picasso.with(activity)
                .load(ImageLoaderUtils.getFullImageUrl(imageUrl))
                .transform(transformation)
                .config(Bitmap.Config.RGB_565)
                .into(fragment_introduction);
    }

    //屏幕的宽度
    private int screenWidth;

}
