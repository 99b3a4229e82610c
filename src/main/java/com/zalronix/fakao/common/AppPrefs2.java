/*
 * Static facade over SpUtils for settings such as login data, site URLs, playback and download
 * options and a few counters, each stored under a fixed key constant. init must run before any
 * other call, because every read and write goes through the static context. Getters cast what
 * SpUtils returns to the type of their default value, so each key must always be written with that
 * same type. startLoginActivity goes further than a plain setting: it shows a toast, wipes the
 * session through UserPrefs.clearAll and starts the login screen.
 */
package com.zalronix.fakao.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

/**
 * 用户与站点设置：登录信息、站点地址、播放与下载设置。
 * The user keys are the ones UserPrefs and the login screens write through SpUtils.
 */
@SuppressWarnings("unused")
public class AppPrefs2 {
    private static final String MOBILE_KEY = "Mobile";
    private static final String AUTH_KEY_KEY = "AuthKey";
    private static final String USER_TABLE_ID_KEY = "UserTableId";
    private static final String USER_GROUP_ID_KEY = "UserGroupId";
    private static final String USER_NAME_KEY = "UserName";
    private static final String AGREEMENT_KEY = "Agreement";
    private static final String BASE_URL_KEY = "BaseUrl";
    private static final String BASE_OTHER_URL_KEY = "BaseOtherUrl";
    private static final String CLOSE_DOWN_KEY = "CloseDown";
    private static final String SITE_BOFANG_VALUE_KEY = "SiteBoFangValue";
    private static final String SITE_DOWN_VALUE_KEY = "SiteDownValue";
    private static final String SITE_BOFANG_PROTOCOL_KEY = "SiteBoFangProtocol";
    private static final String SITE_DOWN_PROTOCOL_KEY = "SiteDownProtocol";
    private static final String SITE_BOFANG_PCDN_KEY = "SiteBoFangPCDN";
    private static final String SITE_DOWN_PCDN_KEY = "SiteDownPCDN";
    private static final String DOWNLOAD_WIFI_KEY = "DownloadWifi";
    private static final String INNER_STORAGE_KEY = "InnerStorage";
    private static final String INVOICE_SAFE_KEY = "InvoiceSafe";
    private static final String LAST_ACCURACY_KEY = "LastAccuracy";

    /**
     * Null until init runs; every accessor below reads it.
     */
    private static Context context;

    public static void init(Context _context) {
        // Keeping the application context means the static field never holds on to an Activity.
        context = _context.getApplicationContext();
    }

    public static void putString(String key, String value) {
        SpUtils.put(context, key, value);
    }

    /**
     * The cast assumes the value under key was stored as a String; keys written as int or boolean
     * must use the typed reads below.
     */
    private static String getString(String key, String def) {
        return (String) SpUtils.get(context, key, def);
    }

    public static String getMobile() {
        return getString(MOBILE_KEY, "");
    }

    public static String getUserAuthKey() {
        return getString(AUTH_KEY_KEY, "");
    }

    public static void setUserTableId(String userTableId) {
        // TextUtils.isDigitsOnly returns true for an empty string, hence the extra isEmpty check.
        // "123" is stored as the int 123, while "" or "12a" are stored as 0.
        SpUtils.put(context, USER_TABLE_ID_KEY, TextUtils.isDigitsOnly(userTableId) && !TextUtils.isEmpty(userTableId) ? Integer.parseInt(userTableId) : 0);
    }

    public static int getUserTableId() {
        // Read back as an int because the setter always stores an int, never the original string.
        return (int) SpUtils.get(context, USER_TABLE_ID_KEY, 0);
    }

    public static void setUserGroupId(String userGroupId) {
        // Unlike the table id, the group id is kept as the raw String.
        putString(USER_GROUP_ID_KEY, userGroupId);
    }

    public static void setUserName(String userName) {
        putString(USER_NAME_KEY, userName);
    }

    public static String getUserName() {
        return getString(USER_NAME_KEY, "");
    }

    public static void setAgreement(boolean agreement) {
        SpUtils.put(context, AGREEMENT_KEY, agreement);
    }

    public static boolean getAgreement() {
        // Defaults to false, so a fresh install reports the agreement as not yet accepted.
        return (boolean) SpUtils.get(context, AGREEMENT_KEY, false);
    }

    public static void setBaseUrl(String baseUrl) {
        putString(BASE_URL_KEY, baseUrl);
    }

    public static String getBaseUrl() {
        return getString(BASE_URL_KEY, "");
    }

    public static void setBaseOtherUrl(String baseOtherUrl) {
        putString(BASE_OTHER_URL_KEY, baseOtherUrl);
    }

    public static String getBaseOtherUrl() {
        // Returns an empty string until set; the AppConstants2 page paths are appended to this
        // value.
        return getString(BASE_OTHER_URL_KEY, "");
    }

    public static void setCloseDownValue(String closeDown) {
        putString(CLOSE_DOWN_KEY, closeDown);
    }

    public static String getCloseDownValue() {
        // Defaults to "0" rather than the empty string that the other string getters return.
        return getString(CLOSE_DOWN_KEY, "0");
    }

    public static void setSiteBofangValue(String value) {
        putString(SITE_BOFANG_VALUE_KEY, value);
    }

    public static String getSiteBofangValue() {
        return getString(SITE_BOFANG_VALUE_KEY, "");
    }

    public static void setSiteDownValue(String value) {
        putString(SITE_DOWN_VALUE_KEY, value);
    }

    public static void setSiteBofangProtocol(String value) {
        putString(SITE_BOFANG_PROTOCOL_KEY, value);
    }

    public static String getSiteBofangProtocol() {
        // Falls back to "http" when no protocol has been stored.
        return getString(SITE_BOFANG_PROTOCOL_KEY, "http");
    }

    public static void setSiteDownProtocol(String value) {
        putString(SITE_DOWN_PROTOCOL_KEY, value);
    }

    public static void setSiteBofangPcdn(String value) {
        putString(SITE_BOFANG_PCDN_KEY, value);
    }

    public static void setSiteDownPcdn(String value) {
        putString(SITE_DOWN_PCDN_KEY, value);
    }

    public static void setDownloadWifi(boolean wifiOnly) {
        SpUtils.put(context, DOWNLOAD_WIFI_KEY, wifiOnly);
    }

    public static boolean getDownloadWifi() {
        // Defaults to true, so on a fresh install downloads are wifi-only and
        // isMobileDownloadAllowed returns false.
        return (boolean) SpUtils.get(context, DOWNLOAD_WIFI_KEY, true);
    }

    /** Downloads over a mobile network are allowed once the wifi-only setting is off. */
    public static boolean isMobileDownloadAllowed() {
        return !getDownloadWifi();
    }

    public static void setInnerStorage(String path) {
        putString(INNER_STORAGE_KEY, path);
    }

    /** Downloads go to external storage unless an inner storage path was chosen. */
    public static boolean isExternalStorage() {
        // Both an unset key and setInnerStorage("") yield an empty string, so either one means
        // external storage.
        return TextUtils.isEmpty(getString(INNER_STORAGE_KEY, ""));
    }

    public static void setInvoiceSafe(int value) {
        SpUtils.put(context, INVOICE_SAFE_KEY, value);
    }

    public static int getInvoiceSafe() {
        // Defaults to 0 when never set.
        return (int) SpUtils.get(context, INVOICE_SAFE_KEY, 0);
    }

    public static void setLastAccuracy(int accuracy) {
        SpUtils.put(context, LAST_ACCURACY_KEY, accuracy);
    }

    public static int getLastAccuracy() {
        // Defaults to 0 before any accuracy has been saved.
        return (int) SpUtils.get(context, LAST_ACCURACY_KEY, 0);
    }

    /**
     * Shows the reason, drops the stored login (as the settings' logout does) and sends the user
     * to the login screen; type tells the screen where the request came from.
     */
    public static void startLoginActivity(Context from, String message, int type) {
        // The toast appears only for a non-empty message, but the message extra below is put even
        // when it is null or empty.
        if (!TextUtils.isEmpty(message)) {
            ToastHelper.showToast(message);
        }
        // The stored session is cleared before the login screen starts, so that screen opens with
        // no stored login.
        UserPrefs.clearAll();
        // The target is named by a class-name string, so this class needs no compile-time
        // reference to the activity.
        Intent intent = new Intent().setClassName(from, "com.zalronix.fakao.activity.ZYLoginActivity");
        intent.putExtra("message", message);
        intent.putExtra("type", type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application; an Activity caller keeps its own task.
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
