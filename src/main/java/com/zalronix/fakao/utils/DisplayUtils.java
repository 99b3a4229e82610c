/*
 * Offers static screen helpers. They unwrap a Context to the Activity behind it, switch
 * full-screen mode by hiding or showing the support action bar together with the window's
 * FLAG_FULLSCREEN, read screen size, convert dp to pixels and format millisecond durations. Video
 * playback positions are stored and read per URL in one private SharedPreferences file.
 */
package com.zalronix.fakao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import java.util.Formatter;
import java.util.Locale;

public class DisplayUtils {

    /**
     * 根据Context获取Activity对象
     *
     * @param context The context.
     * @return The activity.
     */
    public static Activity getActivity(Context context) {
        // Recurses down ContextWrapper base contexts until an Activity is found. Null yields null,
        // and so does a chain that ends in a context that is not a wrapper.
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private static AppCompatActivity getAppCompatActivity(Context context) {
        // Unlike getActivity, only androidx ContextThemeWrapper layers are unwrapped, so an
        // AppCompatActivity behind any other wrapper kind yields null.
        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 退出全屏
     *
     * @param context The context.
     */
    public static void exitFullScreen(Context context) {
        // The context must resolve to an AppCompatActivity, since getSupportActionBar is called on
        // the result without a null check. Turning off the show/hide animation makes the bar
        // appear at once, in step with clearing FLAG_FULLSCREEN below.
        androidx.appcompat.app.ActionBar actionBar = getAppCompatActivity(context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.show();
        }
        getActivity(context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } 

    /**
     * 进入全屏
     *
     * @param context The context. 
     */
    public static void enterFullScreen(Context context) {
        // Mirrors exitFullScreen. The bar is hidden without animation, then FLAG_FULLSCREEN is
        // passed as both value and mask, so no other window flags change.
        androidx.appcompat.app.ActionBar actionBar = getAppCompatActivity(context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.hide();
        }
        getActivity(context).getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context The context.
     * @return screen width
     */
    public static int getScreenWidth(Context context) {
        // Width and height are read from the resources' DisplayMetrics in pixels.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context The context.
     * @return screen height
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp转px
     *
     * @param context The context.
     * @param dp      The dp value.
     * @return dp value which is turn to px value.
     */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates. At density
        // 2.75, 10dp gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 格式化时长
     *
     * @param duration The duration.
     * @return The duration in format "mm:ss", or "h:mm:ss" when it is at least one hour.
     */
    public static String formatDuration(final long duration) {
        // Durations of zero or less, or of 24 hours (86,400,000 ms) or more, all show as "00:00".
        if (duration <= 0 || duration >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Example: 3,725,000 ms gives 3725 s, so seconds 5, minutes 2 and hours 1, formatted as
        // "1:02:05". 59,000 ms has no hours and gives "00:59".
        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * 根据视频地址，保存视频的播放位置，记录播放进度
     *
     * @param videoUrl 视频播放地址
     * @param position 视频播放的位置
     */
    public static void savePlayPosition(Context context, String videoUrl, long position) {
        // Each video URL is its own key in one private preferences file. apply() writes
        // asynchronously, and getPlayPosition reads the same file name and key.
        context.getSharedPreferences("NICE_VIDEO_PALYER_PLAY_POSITION", Context.MODE_PRIVATE)
                .edit().putLong(videoUrl, position).apply();
    }

    /**
     * 获取播放位置
     *
     * @param videoUrl 视频播放地址
     */
    public static long getPlayPosition(Context context, String videoUrl) {
        // A URL never saved returns 0, the start of the video.
        return context.getSharedPreferences("NICE_VIDEO_PALYER_PLAY_POSITION", Context.MODE_PRIVATE)
                .getLong(videoUrl, 0);
    }
}
