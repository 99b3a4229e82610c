/*
 * Persists discovered LelinkServiceInfo entries as one JSON array string under KEY_SERVICE_CONFIG
 * in the default SharedPreferences and reports changes through ConfigCallback. It is a Handler
 * bound to a caller-supplied Looper: requestLoad posts MSG_LOAD, and handleMessage then parses the
 * stored array on that looper's thread and passes the list to onRead. removeServiceInfo edits the
 * loaded list by uid and rewrites the whole array. A preference listener registered in setCallback
 * forwards writes to that key as onSharedPreferenceChanged. release unregisters the listener,
 * clears the callback and queued messages, and quits the looper.
 */
package com.hpplay.sdk.source.browse.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地保存已经搜到设备的管理类
 */
public class LocalServiceConfig extends Handler {
    public static final String TAG = "LocalServiceConfig";

    /**
     * 从SharedPreferences中加载
     */
    private static final int MSG_LOAD = 0;

    public static final int MSG_WRITE = 1;

    public static final String KEY_SERVICE_CONFIG = "key_local_service_config";

    private Context context;

    /**
     * Filled only by readServiceInfos and edited by removeServiceInfo; it stays null until a load
     * finds stored data. CopyOnWriteArrayList allows removeServiceInfo to remove an entry while
     * iterating.
     */
    private List<LelinkServiceInfo> serviceInfos;

    private SharedPreferences preferences;

    private ConfigCallback callback;

    /**
     * Kept as a field because SharedPreferences holds change listeners weakly; without this
     * reference the listener could be collected and stop firing.
     */
    private PreferenceListener preferenceListener;

    public interface ConfigCallback {
        void onRead(List<LelinkServiceInfo> lelinkServiceInfos);

        void onRemove(LelinkServiceInfo info);

        void onSharedPreferenceChanged();
    }

    public LocalServiceConfig(Context context, Looper looper) {
        super(looper);
        LeLog.d(TAG, "LocalServiceConfig Constru");
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (callback != null) {
            if (preferenceListener == null) {
                preferenceListener = new PreferenceListener(callback);
            }
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_LOAD) {
            readServiceInfos();
        }
        super.handleMessage(msg);
    }

    /**
     * The preference listener is built only on the first non-null callback and keeps that
     * callback. Passing null leaves any existing registration in place.
     */
    public void setCallback(ConfigCallback pCallback) {
        callback = pCallback;
        if (callback != null) {
            if (preferenceListener == null) {
                preferenceListener = new PreferenceListener(callback);
            }
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    /**
     * Parsing happens later on the looper given to the constructor, not on the calling thread.
     */
    public void requestLoad() {
        sendEmptyMessage(MSG_LOAD);
    }

    private void readServiceInfos() {
        LeLog.d(TAG, "readServiceInfos");
        String jsonString = preferences.getString(KEY_SERVICE_CONFIG, null);
        // An absent or empty string skips parsing and leaves any earlier list untouched, yet
        // onRead still runs, possibly with null.
        if (!TextUtils.isEmpty(jsonString)) {
            if (serviceInfos == null) {
                serviceInfos = new CopyOnWriteArrayList<>();
            } else {
                serviceInfos.clear();
            }
            // If the string is not a JSON array, the list stays empty and that empty list reaches
            // onRead. Entries added before an exception are kept.
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject jsonTo = jsonArray.optJSONObject(i);
                    LelinkServiceInfo serviceInfo = new LelinkServiceInfo(jsonTo);
                    serviceInfos.add(serviceInfo);
                }
            } catch (JSONException e) {
                LeLog.w(TAG, e);
            }
            LeLog.d(TAG, "jsonString-->" + jsonString);
        }
        if (callback != null) {
            callback.onRead(serviceInfos);
        }
    }

    public void saveServiceInfos(List<LelinkServiceInfo> pInfos) {
        LeLog.d(TAG, "writeServiceInfos");
        if (pInfos != null) {
            String jsonString = encodeServiceInfos(pInfos);
            // commit writes synchronously. An empty list encodes to null, and putString with null
            // removes the key. Each write to this key also reaches onSharedPreferenceChanged
            // through the registered listener.
            preferences.edit().putString(KEY_SERVICE_CONFIG, jsonString).commit();
        }
    }


    public void removeServiceInfo(LelinkServiceInfo pInfo) {
        if (pInfo == null) {
            LeLog.d(TAG, "removeLocalServiceInfo pInfo is null");
            return;
        }
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            LeLog.d(TAG, "removeLocalServiceInfo mLocalInfos is empty");
            return;
        }
        boolean isContain = false;
        // Only the first entry with a matching uid is removed; TextUtils.equals treats two null
        // uids as equal.
        for (LelinkServiceInfo info : serviceInfos) {
            if (TextUtils.equals(info.getUid(), pInfo.getUid())) {
                isContain = true;
                serviceInfos.remove(info);
                break;
            }
        }
        LeLog.i(TAG, "remove LelinkServiceInfo " + isContain);
        if (isContain) {
            //需要把服务从文件中删除
            if (callback != null) {
                callback.onRemove(pInfo);
            }
            // Rewrites the full remaining list, so removing the last entry deletes the key.
            saveServiceInfos(serviceInfos);
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise each entry's encode() result becomes one
     * array element.
     */
    private String encodeServiceInfos(List<LelinkServiceInfo> pInfos) {
        String jsonString = null;
        if (pInfos != null && !pInfos.isEmpty()) {
            JSONArray jsonServices = new JSONArray();
            for (LelinkServiceInfo info : pInfos) {
                jsonServices.put(info.encode());
            }
            jsonString = jsonServices.toString();
        }
        return jsonString;
    }

    private void unregisterListener() {
        if (preferenceListener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
            preferenceListener = null;
        }
    }

    public void release() {
        unregisterListener();
        if (callback != null) {
            callback = null;
        }
        // Pending MSG_LOAD messages are dropped before the looper quits. The looper passed in is
        // stopped, so nothing else posted to it runs afterward either.
        removeCallbacksAndMessages(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getLooper().quitSafely();
        } else {
            getLooper().quit();
        }
    }

    private static class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

        private ConfigCallback adapterRef;

        public PreferenceListener(ConfigCallback pCallback) {
            adapterRef = pCallback;
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences pSharedPreferences, String s) {
            // Changes to other keys in the shared default preferences are ignored; the key match
            // ignores case.
            if (!KEY_SERVICE_CONFIG.equalsIgnoreCase(s)) {
                return;
            }
            if (adapterRef != null) {
                adapterRef.onSharedPreferenceChanged();
            }
        }
    }
}
