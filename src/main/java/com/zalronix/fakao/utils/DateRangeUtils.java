/*
 * Builds the last seven days as month.day strings, newest first, and labels the entry that matches
 * today. getRecentDateLabels reformats the zero-padded keys from getRecentDates and compares each
 * one with getTodayMonthDay, which reads a GMT+8 calendar.
 */
package com.zalronix.fakao.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 获得从今天起往前最近七天的日期
 */
public class DateRangeUtils {

    /**
     * Overwritten by every getTodayMonthDay call and shared by all callers.
     */
    private static String todayKey;
    private static String todayDay;


    public static List<String> getRecentDates() {

        List<String> dateKeys = new ArrayList<>();

        //当前时间(北京时间东八区)
        Calendar cal = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        cal.setTimeZone(tz);

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String nowDate = sdf.format(cal.getTime());
        dateKeys.add(nowDate.replace("-", "."));

        // Today plus six steps back gives seven entries. Calendar.add rolls across month and year
        // ends, so the step before day 1 lands on the last day of the previous month.
        for (int i = 0; i < 6; i++) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
            Date todayDate = cal.getTime();
            nowDate = sdf.format(todayDate);
            dateKeys.add(nowDate.replace("-", "."));
        }

        return dateKeys;
    }


    /**
     * 获取今天起往前的七天的日期，以 “M.dd” 表示，今天显示为“今天”
     */
    public static List<String> getRecentDateLabels() {

        List<String> dateLabels = new ArrayList<>();

        List<String> dates = getRecentDates();
        for (int i = 0; i < dates.size(); i++) {
            String originalKey = dates.get(i);
            String dateLabelKey;
            // Drops a leading zero from the month so keys match getTodayMonthDay: 01.05 becomes
            // 1.05, while 12.05 is unchanged. The day keeps its zero.
            if (originalKey.startsWith("0")) {
                dateLabelKey = originalKey.substring(1);
            } else {
                dateLabelKey = originalKey;
            }

            String label;
            if (dateLabelKey.equals(getTodayMonthDay())) {
                label = "\u4eca\u5929";
            } else {
                label = dateLabelKey;
            }
            dateLabels.add(label);
        }

        return dateLabels;
    }

    /**
     * 获取今天的月份和日期，以"x.x"表示
     */
    public static String getTodayMonthDay() {

        //当前时间(北京时间东八区)
        Calendar cal = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        cal.setTimeZone(tz);

        int month = cal.get(Calendar.MONTH) + 1;
        todayKey = String.valueOf(month);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        todayDay = String.valueOf(day);
        // Only the day is padded, so month 1, day 5 gives 1.05.
        if (todayDay.length() < 2) {
            todayDay = "0" + todayDay;
        }
        return todayKey + "." + todayDay;
    }

}
