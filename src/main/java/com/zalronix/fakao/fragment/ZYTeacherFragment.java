/*
 * Shows one course image, loaded with Picasso from a URL built from the course id and scaled to
 * the screen width while keeping its aspect ratio. onAttach reads the course id from the host
 * activity, and initView measures the screen, then starts the load into the bound ImageView.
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

public class ZYTeacherFragment extends BaseFragment {

    @BindView(R.id.fragment_introduction)
    ImageView fragment_introduction;
    private String courseId;
    private int screenWidth;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ZYCourseDetailsActivity; any other activity makes this cast throw
        // ClassCastException.
        ZYCourseDetailsActivity fatherActivity = (ZYCourseDetailsActivity) activity;
        courseId = fatherActivity.getCourseId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }


    @Override
    public void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        Transformation transformation = new Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {
                int targetWidth = screenWidth;

                // A zero width is returned unchanged, because the aspect ratio below would
                // otherwise divide by zero.
                if (source.getWidth() == 0) {
                    return source;
                }

                //按照屏幕宽度等比例缩放
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                // For example, a 500x1000 source on a 1080-pixel-wide screen has ratio 2.0, so it
                // becomes 1080x2160.
                int targetHeight = (int) (targetWidth * aspectRatio);
                // A very wide, short image can truncate to height 0, and createScaledBitmap
                // rejects zero sizes, so the source is returned instead.
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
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
                // Picasso uses this key to tell transformations apart in its cache; it is the same
                // string for every screen width.
                return "transformation" + " desiredWidth";
            }
        };

        Picasso.with(context)
                .load(ImageLoaderUtils.getFullImageUrl(courseId))
                .transform(transformation)
                .config(Bitmap.Config.RGB_565)
                .into(fragment_introduction);
    }

}
