/*
 * Formats the current moment as eight digits (year, month, day) in the device's default time zone.
 */
package com.zalronix.fakao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {

    public static String getTodayDateString() {
        //获取日期
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(new Date(System.currentTimeMillis()));
    }
}
