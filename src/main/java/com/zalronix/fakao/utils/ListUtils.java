/*
 * Gathers static view and string helpers with no shared state: phone masking, password and
 * clear-button behaviour for EditText, login gating, refresh-layout and text-size settings,
 * day/night colours and icons, empty checks, date and duration strings, and Glide image loading.
 * The login checks read UserPrefs and, when no user is logged in, start the login screen or
 * MainActivity from the given context. The date helpers expect input strings in the pattern
 * yyyy/MM/dd HH:mm:ss. They return "" on any parse or index failure instead of throwing.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYYzmLoginActivity;
import com.zalronix.fakao.common.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class ListUtils {

    /**
     * 脱敏手机号
     */
    public static String maskPhoneNumber(String phoneNumber) {
        // Only 11-character input is masked: the characters at positions 5 and 6 are dropped and
        // "***" is put in their place, so "12345678901" becomes "12345***8901". Other non-empty
        // strings come back unchanged, and null or empty gives "".
        if (isStringNotEmpty(phoneNumber) && phoneNumber.length() == 11) {
            return phoneNumber.substring(0, 5) + "***" + phoneNumber.substring(7, 11);
        } else if (isStringNotEmpty(phoneNumber)) {
            return phoneNumber;
        } else {
            return "";
        }
    }

    /**
     * 设置密码可见性
     */
    public static void setPasswordVisible(EditText editText, Boolean visible) {
        // visible is a Boolean and is unboxed, so it must not be null. Both branches set the
        // selection to the text length so the cursor stays after the last character once the
        // transformation changes.
        if (!visible) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().toString().length());
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * 为输入框绑定清除按钮：点击清空内容，内容为空时隐藏按钮
     */
    public static void bindClearButton(EditText editText, ImageView clearButton) {
        // Clearing the text fires the watcher below, which then hides the button.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不使用
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不使用
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed first, so spaces alone also hide the button. Visibility only
                // changes on an edit, so the initial state comes from the layout.
                if (editText.getText().toString().trim().isEmpty()) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 判断用户是否已经登录
     */
    public static Boolean requireLogin(Context context) {
        // Returns true only when UserPrefs reports a login. Otherwise it starts the login screen
        // and returns false, so callers should stop the guarded action on false.
        if (UserPrefs.isLoggedIn()) {
            // 已登录，可以执行用户相关操作
            return true;
        } else {
            // 未登录，跳转到登录页面
            Context mContext = context;
            mContext.startActivity(new Intent(mContext, ZYYzmLoginActivity.class));
            return false;
        }
    }

    /**
     * 判断用户是否已经登录，未登录时跳转到首页
     */
    public static Boolean requireLoginForHome(Context context) {
        if (UserPrefs.isLoggedIn()) {
            // 已登录，可以执行用户相关操作
            return true;
        } else {
            // 未登录，跳转到首页
            Context mContext = context;
            // Same check as requireLogin, but a logged-out user is sent to MainActivity instead.
            mContext.startActivity(new Intent(mContext, MainActivity.class));
            return false;
        }
    }

    /**
     * 统一配置刷新控件的参数
     */
    public static void setupRefreshLayout(SmartRefreshLayout refreshLayout) {
        // Content follows the finger at 0.7 of its movement. Header and footer can be dragged to
        // 2.5 times their height, and load-more triggers at the footer's full height. Load-more is
        // off when content does not fill the view, and over-scroll dragging is turned off.
        refreshLayout.setDragRate(0.7f);
        refreshLayout.setHeaderMaxDragRate(2.5f);
        refreshLayout.setFooterMaxDragRate(2.5f);
        refreshLayout.setFooterTriggerRate(1.0f);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    /**
     * 根据字号等级设置文字大小
     */
    public static void setTextSizeLevel(Context context, TextView textView, int fontSize) {
        // getDimension returns pixels already scaled by density, hence COMPLEX_UNIT_PX. Level 1
        // picks dp_13 and level 3 picks dp_17, while 2 and any other value use dp_15.
        switch (fontSize) {
            case 1:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_13));
                break;
            case 2:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_15));
                break;
            case 3:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_17));
                break;
            default:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_15));
                break;
        }
    }

    /**
     * 根据条件设置文字颜色
     */
    public static void setTextColorOrDefault(TextView target,
                                             int ifYes, int ifNo, boolean condition) {
        // ifYes is applied as given. A zero ifNo is taken as "not supplied" and selects #333333,
        // so colour int 0 cannot be chosen for the false case.
        if (condition) {
            // 设置满足条件时的文本颜色
            target.setTextColor(ifYes);
        } else {
            // 设置不满足条件时的文本颜色，如果未提供颜色值则使用默认灰色
            if (ifNo == 0) {
                target.setTextColor(Color.parseColor("#333333"));
            } else {
                target.setTextColor(ifNo);
            }
        }
    }

    /**
     * 根据夜间模式设置背景颜色
     */
    public static void setBackgroundNightMode(View view, boolean isNightMode) {
        // These day/night helpers each choose between two fixed hex colours or drawables from the
        // caller's night flag, with no stored theme state.
        if (isNightMode) {
            // 夜间模式：设置深色背景
            view.setBackgroundColor(Color.parseColor("#333333"));
        } else {
            // 日间模式：设置白色背景
            view.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 根据皮肤主题设置返回按钮的图标
     */
    public static void setBackIconTheme(ImageView backIcon, boolean isNightMode) {
        if (isNightMode) {
            backIcon.setImageResource(R.drawable.ic_back_night);
        } else {
            backIcon.setImageResource(R.drawable.ic_back);
        }
    }

    /**
     * 根据皮肤主题设置关闭按钮的图标
     */
    public static void setCloseIconTheme(ImageView closeIcon, boolean isNightMode) {
        if (isNightMode) {
            closeIcon.setImageResource(R.drawable.icon_nav_close_bai);
        } else {
            closeIcon.setImageResource(R.drawable.icon_nav_fh_close);
        }
    }

    /**
     * 根据夜间模式设置主要文字颜色
     */
    public static void setPrimaryTextColor(TextView textView, boolean isNightMode) {
        if (isNightMode) {
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 根据夜间模式设置标题文字颜色
     */
    public static void setTitleTextColor(TextView titleTextView, boolean isNightMode) {
        if (isNightMode) {
            titleTextView.setTextColor(Color.parseColor("#E0E0E0"));
        } else {
            titleTextView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 根据夜间模式设置次要文字颜色
     */
    public static void setSubTextColor(TextView targetTextView, boolean isNightMode) {
        if (isNightMode) {
            targetTextView.setTextColor(Color.parseColor("#E0E0E0"));
        } else {
            targetTextView.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * 根据夜间模式设置提示文字颜色
     */
    public static void setHintTextColor(TextView hintTextView, boolean isNightMode) {
        if (isNightMode) {
            hintTextView.setTextColor(Color.parseColor("#C0C0C0"));
        } else {
            hintTextView.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * 根据夜间模式设置备注文字颜色
     */
    public static void setNoteTextColor(TextView noteTextView, boolean isNightMode) {
        if (isNightMode) {
            noteTextView.setTextColor(Color.parseColor("#E0E0E0"));
        } else {
            noteTextView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * 判断集合是否非空
     */
    public static boolean isCollectionNotEmpty(Collection<?> targetList) {
        // Both null and empty collections give false.
        if (targetList != null && !targetList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否非空
     */
    public static boolean isStringNotEmpty(String str) {
        // Null and "" both give false; whitespace-only strings count as not empty.
        return str != null && !str.isEmpty();
    }

    /**
     * 将秒数格式化为时长文字
     */
    public static String formatSeconds(int seconds) {
        // Below one hour only whole minutes show, so 125 gives "2分钟" and the seconds are dropped.
        // From one hour up, 3725 gives 62 total minutes and "1小时2分钟". Negative input falls into
        // the under-60 branch, giving for example "-5秒".
        if (seconds == 0) {
            return "0秒";
        } else if (seconds < 60) {
            return seconds + "秒";
        } else if (seconds < 60 * 60) {
            int minutes = seconds / 60;
            return minutes + "分钟";
        } else {
            int totalMinutes = seconds / 60;
            return totalMinutes / 60 + "小时" + totalMinutes % 60 + "分钟";
        }
    }

    /**
     * 判断当前时间所处的区间：2已结束，1已开始未结束，0未开始或解析失败
     */
    public static int compareTimeStatus(String startTimeStr, String endTimeStr) {
        try {
            // Both strings must use the pattern yyyy/MM/dd HH:mm:ss. A null or unparsable value
            // lands in the catch and returns 0, the same as not started.
            java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss", java.util.Locale.getDefault());
            java.util.Date startTime = dateFormat.parse(startTimeStr);
            java.util.Date endTime = dateFormat.parse(endTimeStr);
            // The end time is tested first, so once it has passed the result is 2 whatever the
            // start. A current time equal to either bound counts as not yet past it.
            if (System.currentTimeMillis() > endTime.getTime()) {
                return 2; // 已结束
            } else if (System.currentTimeMillis() > startTime.getTime()) {
                return 1; // 已开始但未结束
            } else {
                return 0; // 未开始
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 按指定格式解析后重新格式化日期字符串
     */
    public static String convertDateFormat(String inputDate, String outputFormat) {
        try {
            // The same pattern both parses and formats, so the input must already match
            // outputFormat and is only normalised, for example a one-digit month gains a leading
            // zero under MM. Any mismatch returns "".
            SimpleDateFormat originalFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
            Date parsedDate = originalFormat.parse(inputDate);
            return originalFormat.format(parsedDate);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 拼接时间范围：开始时间去掉末尾三位，结束时间取末尾时间部分的时和分
     */
    public static String formatShortDateRange(String startTime, String endTime) {
        StringBuilder result = new StringBuilder();
        try {
            // Assumes yyyy/MM/dd HH:mm:ss strings. Dropping the last three characters removes
            // ":ss" from the start, and the end's last eight characters "14:30:00" cut to five
            // give "14:30". Strings that are too short throw and return "".
            String startDate = startTime.substring(0, startTime.length() - 3);
            String endDate = endTime.substring(endTime.length() - 8).substring(0, 5);
            result.append(startDate).append("-").append(endDate);
        } catch (Exception e) {
            return "";
        }
        return result.toString();
    }

    /**
     * 拼接开始时间与结束时间的日期部分
     */
    public static String formatDatePair(String startTime, String endTime) {
        StringBuilder formattedDate = new StringBuilder();
        try {
            // Only the text before the first space is kept from each value. A value without a
            // space is used whole, and null throws and returns "".
            String[] startDateParts = startTime.split(" ");
            String[] endDateParts = endTime.split(" ");
            formattedDate.append(startDateParts[0]).append("-").append(endDateParts[0]);
        } catch (Exception e) {
            return "";
        }
        return formattedDate.toString();
    }

    /**
     * 格式化为“M月d日 HH:mm~M月d日 HH:mm”
     */
    public static String formatDateTimeRange(String startTime, String endTime) {
        try {
            // Parsing and the Calendar both use the default time zone, so the extracted fields
            // match the wall-clock time written in the input.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            Date startDate = (Date) dateFormat.parse(startTime);
            Date endDate = (Date) dateFormat.parse(endTime);
            Calendar calendar = Calendar.getInstance(Locale.CHINA);

            calendar.setTime(startDate);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            int startMonth = calendar.get(Calendar.MONTH) + 1;
            int startHour = calendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = calendar.get(Calendar.MINUTE);

            calendar.setTime(endDate);
            int endDay = calendar.get(Calendar.DAY_OF_MONTH);
            int endMonth = calendar.get(Calendar.MONTH) + 1;
            int endHour = calendar.get(Calendar.HOUR_OF_DAY);
            int endMinute = calendar.get(Calendar.MINUTE);

            // Hours and minutes below 10 get a leading zero, so 9:05 shows as "09:05", while month
            // and day stay unpadded.
            return startMonth + "月" + startDay + "日 " +
                    (startHour < 10 ? "0" + startHour : startHour) + ":" +
                    (startMinute < 10 ? "0" + startMinute : startMinute) + "~" +
                    endMonth + "月" + endDay + "日 " +
                    (endHour < 10 ? "0" + endHour : endHour) + ":" +
                    (endMinute < 10 ? "0" + endMinute : endMinute);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化为“yyyy/M/d~yyyy/M/d”
     */
    public static String formatDateRangeWithYear(String startTime, String endTime) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            Date startDate = (Date) dateFormat.parse(startTime);
            Date endDate = (Date) dateFormat.parse(endTime);
            Calendar calendar = Calendar.getInstance(Locale.CHINA);

            calendar.setTime(startDate);
            int startYear = calendar.get(Calendar.YEAR);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            int startMonth = calendar.get(Calendar.MONTH) + 1;
            int startHour = calendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = calendar.get(Calendar.MINUTE);

            calendar.setTime(endDate);
            int endYear = calendar.get(Calendar.YEAR);
            int endDay = calendar.get(Calendar.DAY_OF_MONTH);
            int endMonth = calendar.get(Calendar.MONTH) + 1;
            int endHour = calendar.get(Calendar.HOUR_OF_DAY);
            int endMinute = calendar.get(Calendar.MINUTE);

            // Only year, month and day are output, without zero padding, so a one-digit month or
            // day appears as a single digit.
            return startYear + "/" + startMonth + "/" + startDay + "~" +
                    endYear + "/" + endMonth + "/" + endDay;
        } catch (Exception e) {
            return "";
        }
    }

    public static void loadHeadImage(Context context, ImageView imageView, String relativeImageUrl) {
        // The relative path goes through ImageLoaderUtils.getFullImageUrl before loading. The
        // default head drawable shows while loading and on error, and dontAnimate turns off the
        // transition when the image arrives.
        com.bumptech.glide.Glide.with(context)
                .load(ImageLoaderUtils.getFullImageUrl(relativeImageUrl))
                .placeholder(R.drawable.ic_head_default)
                .dontAnimate()
                .error(R.drawable.ic_head_default)
                .into(imageView);
    }

    public static void loadClassImage(Context context, ImageView imageView, String relativeImageUrl) {
        // Same loading chain as loadHeadImage, with the class default drawable as placeholder and
        // error image.
        com.bumptech.glide.Glide.with(context)
                .load(ImageLoaderUtils.getFullImageUrl(relativeImageUrl))
                .placeholder(R.drawable.ic_class_default)
                .dontAnimate()
                .error(R.drawable.ic_class_default)
                .into(imageView);
    }

    public static boolean isExternalStorageMounted() {
        // Only the exact MEDIA_MOUNTED state returns true; a read-only mount reports
        // MEDIA_MOUNTED_READ_ONLY and gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
