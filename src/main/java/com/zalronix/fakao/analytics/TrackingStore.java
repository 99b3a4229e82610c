/*
 * Keeps analytics events in a private SharedPreferences file as one JSON array under a single key,
 * using Gson to read and write it. init must run first; until then add does nothing and getAll
 * returns an empty list. add reads the whole array, appends one event and rewrites it, getAll
 * parses the array, and clear removes the key. Each method catches every exception and returns
 * quietly.
 */
package com.zalronix.fakao.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前行为，本地保存
 */
public final class TrackingStore {
    private static final String FILE_NAME = "MaiDian";
    private static final String KEY = "maidian";
    private static SharedPreferences prefs;

    public static void init(Context context) {
        try {
            // Later calls keep the first preferences instance, whatever Context they pass.
            if (prefs != null) return;
            prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
        }
    }

    public static void clear() {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(KEY);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public synchronized static void add(TrackingEvent t) {
        try {
            if (prefs == null) return;
            String maidian = prefs.getString(KEY, "");
            Gson gson = new Gson();
            List<TrackingEvent> temp = gson.fromJson(maidian, new TypeToken<List<TrackingEvent>>() {
            }.getType());
            // Gson yields null for the empty default string, so the first add starts a new list.
            if (temp == null) temp = new ArrayList<>();
            temp.add(t);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY, gson.toJson(temp));
            editor.commit();
        } catch (Exception e) {
        }
    }

    public synchronized static List<TrackingEvent> getAll() {
        List<TrackingEvent> temp = new ArrayList<>();
        try {
            if (prefs == null) return temp;
            String maidian = prefs.getString(KEY, "");
            Gson gson = new Gson();
            temp = gson.fromJson(maidian, new TypeToken<List<TrackingEvent>>() {
            }.getType());
        } catch (Exception e) {
        }
        return temp;
    }
}
