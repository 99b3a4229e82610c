/*
 * Downloads images and shows them in views. loadGridImages fills a GridView once a given number of
 * downloads have arrived; loadImage sizes one ImageView by the image width and opens a full-screen
 * zoomable view on tap. Relative paths are fetched with Retrofit through ApiService.downloadFile,
 * using a fresh OkHttpClient whose network interceptor wraps each body in ProgressResponseBody
 * with an empty listener. Absolute http URLs in loadImage go through Picasso instead.
 * getFullImageUrl applies the same host rules to build a full URL, and scaleBitmap resizes a
 * bitmap to a given width, keeping its aspect ratio.
 */
package com.zalronix.fakao.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.ActionBar;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.zalronix.fakao.R;
import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.customview.photoview.PhotoLoadTask;
import com.zalronix.fakao.customview.photoview.PhotoView;
import com.zalronix.fakao.customview.photoview.PhotoViewAttacher;
import com.zalronix.fakao.http.ProgressListener;
import com.zalronix.fakao.http.ProgressResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class ImageLoaderUtils {
    /**
     * Used for the screen width, the adapter, Picasso and the full-screen dialog. A Dialog needs
     * an activity context to be shown.
     */
    private Context context;
    /**
     * Replaced each time a grid reaches its expected size.
     */
    private SimpleAdapter adapter;
    /**
     * Picasso keeps only a weak reference to a Target. Each pending target is therefore held here
     * until it loads or fails; otherwise it could be collected and its callback lost.
     */
    private final List<Target> targets = new ArrayList<>();


    public ImageLoaderUtils(Context context) {
        this.context = context;
    }

    /**
     * 加载网络图片,然后显示
     */
    public void loadGridImages(final List<Map<String, Object>> picture_img,
                  final List<Map<String, Object>> picture,
                  final int listSize,
                  final GridView gridView,
                  String url) {
        // picture and picture_img each get one entry per downloaded image, keyed "pic". listSize
        // is the count of entries in picture at which the adapter is built. A null or empty url
        // does nothing.
        if (!TextUtils.isEmpty(url)) {

            String requestUrl;
            // An absolute URL keeps the default base, with the full URL passed to downloadFile
            // instead.
            if (url.startsWith("http")) {
                requestUrl = "https://www.learn-site.example/";
            } else {
                requestUrl = "https://www.learn-site.example/";
            }
            // A new Retrofit and OkHttpClient are built per call. The interceptor only re-wraps
            // the response body, and its progress callback does nothing.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(requestUrl)
                    .client(new OkHttpClient.Builder()
                            .addNetworkInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Interceptor.Chain chain) throws IOException {
                                    Response originalResponse = chain.proceed(chain.request());
                                    return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {
                                        @Override
                                        public void onProgress(long progress, long total, boolean done) {
                                        }
                                    })).build();
                                }
                            })
                            .build())
                    .build();
            retrofit.create(ApiService.class).downloadFile(url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // A missing body, as with an HTTP error status, returns here without adding an
                    // entry, so that download never counts toward listSize.
                    if (response.body() == null) return;
                    InputStream is = response.body().byteStream();
                    if (gridView != null) {
                        // A null result from an undecodable stream is still added to both lists.
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("pic", bitmap);
                        picture.add(map);
                        Map<String, Object> map_pic_img = new HashMap<String, Object>();
                        map_pic_img.put("pic", bitmap);
                        picture_img.add(map_pic_img);

                        // Entries are added in download completion order, not request order. The
                        // adapter is built only when the count equals listSize exactly, so it is
                        // set once per batch; with listSize 3, the third completed download
                        // triggers it.
                        if (picture.size() == listSize) {
                            adapter = new SimpleAdapter(context, picture, R.layout.activity_jiexi_phoneview,new String[] { "pic" }, new int[] { R.id.jiexi_imageView });
                            adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
                                @Override
                                public boolean setViewValue(View arg0, Object arg1, String arg2) {
                                    // Returning true marks the view as bound; false hands other
                                    // views or values back to SimpleAdapter's default binding.
                                    if ((arg0 instanceof ImageView) & (arg1 instanceof Bitmap)) {
                                        ImageView iv = (ImageView) arg0;
                                        iv.setImageBitmap((Bitmap) arg1);
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            gridView.setAdapter(adapter);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                }

            });
        }
    }

    /**
     * 加载网络图片,然后显示
     */
    public void loadImage(final ImageView iv, String url) {
        // For relative paths, /StaticFile paths use the images host and all others use
        // AppPrefs2.getBaseUrl. A null or empty url does nothing.
        if (!TextUtils.isEmpty(url)) {

            String requestUrl;
            if (url.startsWith("/StaticFile")) {
                requestUrl = "https://images.learn-site.example";
            } else {
                requestUrl = AppPrefs2.getBaseUrl();
            }
            // Absolute http and https URLs skip Retrofit, load through Picasso and return early.
            if (url.startsWith("http")) {
                final Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        // Removing the target first drops the strong reference once Picasso has
                        // delivered.
                        targets.remove(this);
                        int screenWidth = CommonUtils.getScreenWidth(context);
                        final int imgWidth = bitmap.getWidth();
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        // Narrow images are widened. With a 1080 px screen, a 300 px image gets
                        // width 360 and a 500 px image gets 720; one 720 px or wider keeps the
                        // view's existing width.
                        if (imgWidth < screenWidth / 3) {
                            params.width = screenWidth / 3;
                        } else if (imgWidth < screenWidth * 2 / 3) {
                            params.width = screenWidth * 2 / 3;
                        }
                        iv.setLayoutParams(params);
                        iv.setImageBitmap(bitmap);
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click handler captures this bitmap, so a later load into the
                                // same view sets a new listener that replaces it.
                                showFullScreenImage(bitmap);
                            }
                        });
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        targets.remove(this);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                targets.add(target);
                Picasso.with(context)
                        .load(url)
                        .into(target);
                return;
            }
            // Same per-call client and pass-through interceptor as loadGridImages, but with the
            // base chosen above.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(requestUrl)
                    .client(new OkHttpClient.Builder()
                            .addNetworkInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Interceptor.Chain chain) throws IOException {
                                    Response originalResponse = chain.proceed(chain.request());
                                    return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {
                                        @Override
                                        public void onProgress(long progress, long total, boolean done) {
                                        }
                                    })).build();
                                }
                            })
                            .build())
                    .build();
            retrofit.create(ApiService.class).downloadFile(url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.body() == null) return;
                    InputStream is = response.body().byteStream();
                    if (iv != null) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(is);
                        // bitmap is null if decoding fails, and nothing is shown then.
                        if (bitmap == null) return;
                        int screenWidth = CommonUtils.getScreenWidth(context);
                        final int imgWidth = bitmap.getWidth();
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        // Same width rule as the Picasso path.
                        if (imgWidth < screenWidth / 3) {
                            params.width = screenWidth / 3;
                        } else if (imgWidth < screenWidth * 2 / 3) {
                            params.width = screenWidth * 2 / 3;
                        }
                        iv.setLayoutParams(params);
                        iv.setImageBitmap(bitmap);
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showFullScreenImage(bitmap);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                }

            });
        }
    }

    /**
     * Builds an absolute URL with the same host rules as loadImage. http URLs are returned
     * unchanged, /StaticFile paths get the images host, and others get the configured base URL.
     * Null or empty input gives the literal xx.
     */
    public static String getFullImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                return url;
            }
            if (url.startsWith("/StaticFile")) {
                return "https://images.learn-site.example" + url;
            }
            return AppPrefs2.getBaseUrl() + url;
        }
        return "xx";
    }


    /**
     * Shows the bitmap in a full-screen dialog holding a PhotoView, which PhotoLoadTask fills.
     * Tapping the photo dismisses the dialog.
     */
    private void showFullScreenImage(Bitmap bitmap) {
        final Dialog dialog = new Dialog(context,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        PhotoView photoView = new PhotoView(context);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        photoView.setLayoutParams(params);
        PhotoLoadTask loadTask = new PhotoLoadTask(photoView);
        loadTask.execute(bitmap);


        dialog.setContentView(photoView);
        dialog.show();
        // Lets attach some behavior to the PhotoView
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View arg0, float arg1, float arg2) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 等比例的方式缩放图片(防止图片显示的时候拉伸)
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int screenWidth) {
        //获取这个图片的宽和高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //定义预转换成的图片的宽度
        int newWidth = screenWidth;
        // 计算缩放率，新尺寸除原始尺寸
        float scaleWidth = ((float) newWidth) / width;
        // The height uses the width ratio, so the aspect ratio is kept. A 540 by 960 bitmap scaled
        // to 1080 gets factor 2.0 and comes out 1080 by 1920; a wider source shrinks the same way.
        float scaleHeight = scaleWidth;
        // 创建操作图片用的矩阵对象
        Matrix matrix = new Matrix();
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Filtering smooths the resampled pixels. The source bitmap is not recycled here.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return bitmap1;
    }

}
