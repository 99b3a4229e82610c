/*
 * Stores and reads single values in SharedPreferences, choosing the typed call from the runtime
 * class of the value or default. Only String, Integer, Boolean, Float and Long are handled. put
 * and get use the default file, the ToFile and FromFile variants take a named file, and clearAll
 * and remove act only on the default file.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.content.SharedPreferences;

//使用SharedPrefrences保存数据
public class SpUtils {
    //默认保存得file的名字
    private static String DEFAULT_PREFS_NAME = "ZYBulder";

    //保存到默认文件
    public static void put(Context context, String key, Object object) {

        putToFile(context, DEFAULT_PREFS_NAME, key, object);

    }

    //保存到指定文件
    public static void putToFile(Context context, String fileName, String key, Object object) {
        // 首先获取对应的类型是Strig 还是Integer
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // 提交保存。
        editor.apply();

    }

    //数据的获取
    public static Object get(Context context, String key, Object defaultObject) {
        return getFromFile(context, DEFAULT_PREFS_NAME, key, defaultObject);
    }


    //获取保存在file中的内容
    public static Object getFromFile(Context context, String fileName, String key, Object defaultObject) {

        // The default decides which typed read is used, so it must match the stored type. For
        // example, get(ctx, "n", 0) boxes to Integer and calls getInt, but if "n" was saved as a
        // String, getInt throws ClassCastException. A null default throws NullPointerException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        //返回相应的类型和内容
        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Reached for any other default type, such as a Double.
        return null;
    }


    //清除所有内容
    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    //移除指定key的内容
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }
}
