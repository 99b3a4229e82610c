/*
 * Keeps the signed-in user's profile, credentials and a few UI choices as key-value entries
 * through SpUtils. Access is through static getters and setters that share one application
 * Context. init must run before any other call, because every method hands that Context to
 * SpUtils. isLoggedIn derives login state from the stored group id and auth key. clearAll removes
 * the account entries but leaves the directory choice and rating entries in place.
 */
package com.zalronix.fakao.common;

import android.content.Context;
import android.text.TextUtils;

import com.zalronix.fakao.R;
import com.zalronix.fakao.utils.SpUtils;

@SuppressWarnings("unused")
public class UserPrefs {
    public static final String ACTION_LOGIN_SUCCESS = "com.zalronix.login.success";
    /**
     * Public so other code can read and write the rating entries under the same keys; clearAll
     * does not remove either of them.
     */
    public static final String STAR_NUMBER_KEY = "Star_NumBer";//评价的星数
    public static final String STAR_COMMENT_KEY = "Star_Comment";

    private static final String MOBILE_KEY = "Mobile";
    private static final String PASSWORD_KEY = "PassWord";
    private static final String USER_TABLE_ID_KEY = "UserTableId";
    private static final String LOGIN_COUNT_KEY = "LoginCount";
    private static final String AUTH_KEY_KEY = "AuthKey";
    private static final String YUAN_XIAO_ID_KEY = "YuanXiaoId";
    private static final String USER_GROUP_ID_KEY = "UserGroupId";//用户类型
    private static final String RECORD_KEY = "Record";
    private static final String BIAOJI_KEY = "biaoji";
    private static final String LOGIN_ID_KEY = "Login_ID";//判断是否登陆
    private static final String DIRECTORY_KEY = "Directory";

    /**
     * Set once by init and static, so it lives for the whole process; that is why init keeps the
     * application Context rather than the caller's.
     */
    private static Context context;

    /**
     * _context must be non-null because getApplicationContext is called on it, and this must run
     * before any other method here.
     */
    public static void init(Context _context) {
        context = _context.getApplicationContext();
    }

    public static void setMobile(String mobile) {
        SpUtils.put(context, MOBILE_KEY, mobile);
    }

    public static String getMobile() {
        return (String) SpUtils.get(context, MOBILE_KEY, "");
    }

    public static void setPassword(String password) {
        SpUtils.put(context, PASSWORD_KEY, password);
    }

    public static String getPassword() {
        return (String) SpUtils.get(context, PASSWORD_KEY, "");
    }

    public static void setAuthKey(String authKey) {
        SpUtils.put(context, AUTH_KEY_KEY, authKey);
    }

    public static String getAuthKey() {
        return (String) SpUtils.get(context, AUTH_KEY_KEY, "");
    }

    /**
     * Reads the same AUTH_KEY_KEY entry as getAuthKey and returns the same value.
     */
    public static String getUserAuthKey() {
        return getAuthKey();
    }

    public static void setUserTableId(int userTableId) {
        SpUtils.put(context, USER_TABLE_ID_KEY, userTableId);
    }

    /**
     * The int getters cast SpUtils' Object straight to int, with 0 as the default. A value of
     * another type stored under the key throws ClassCastException.
     */
    public static int getUserTableId() {
        return (int) SpUtils.get(context, USER_TABLE_ID_KEY, 0);
    }

    public static void setLoginCount(int loginCount) {
        SpUtils.put(context, LOGIN_COUNT_KEY, loginCount);
    }

    public static int getLoginCount() {
        return (int) SpUtils.get(context, LOGIN_COUNT_KEY, 0);
    }

    public static void setYuanXiaoId(int yuanXiaoId) {
        SpUtils.put(context, YUAN_XIAO_ID_KEY, yuanXiaoId);
    }

    public static int getYuanXiaoId() {
        return (int) SpUtils.get(context, YUAN_XIAO_ID_KEY, 0);
    }

    public static void setUserGroupId(String userGroupId) {
        SpUtils.put(context, USER_GROUP_ID_KEY, userGroupId);
    }

    public static String getUserGroupId() {
        return (String) SpUtils.get(context, USER_GROUP_ID_KEY, "");
    }

    public static void setRecord(boolean Record) {
        SpUtils.put(context, RECORD_KEY, Record);
    }

    public static boolean getRecord() {
        return (boolean) SpUtils.get(context, RECORD_KEY, false);
    }

    public static void setBiaoji(boolean biaoji) {
        SpUtils.put(context, BIAOJI_KEY, biaoji);
    }

    public static boolean getBiaoji() {
        return (boolean) SpUtils.get(context, BIAOJI_KEY, false);
    }

    public static void setLoginId(boolean loginId) {
        SpUtils.put(context, LOGIN_ID_KEY, loginId);
    }

    public static boolean getLoginId() {
        return (boolean) SpUtils.get(context, LOGIN_ID_KEY, false);
    }

    public static void setDirectory(String directory) {
        SpUtils.put(context, DIRECTORY_KEY, directory);
    }

    /**
     * The three directory getters read the same DIRECTORY_KEY and differ only in the default
     * string resource passed when nothing is stored: juanOne, juanTwo or juanThree.
     */
    public static String getDirectory() {
        return (String) SpUtils.get(context, DIRECTORY_KEY, context.getResources().getString(R.string.juanOne));
    }

    public static String getDefaultDirectoryTwo() {
        return (String) SpUtils.get(context, DIRECTORY_KEY, context.getResources().getString(R.string.juanTwo));
    }

    public static String getDefaultDirectoryThree() {
        return (String) SpUtils.get(context, DIRECTORY_KEY, context.getResources().getString(R.string.juanThree));
    }

    /**
     * Returns 1 only when the stored directory text equals the juanOne resource, and 2 otherwise.
     * After setDirectory with the juanOne text the result is 1, and after storing the juanThree
     * text it is 2. With nothing stored, the juanTwo text is compared instead, which gives 2
     * unless the two resources hold the same text.
     */
    public static int getDirectoryType() {
        String DefaultDirectory = context.getResources().getString(R.string.juanOne);
        return DefaultDirectory.equals( (String) SpUtils.get(context, DIRECTORY_KEY, context.getResources().getString(R.string.juanTwo)))?1:2;
    }

    public static void setStarNumber(int starNumber) {
        SpUtils.put(context, STAR_NUMBER_KEY, starNumber);
    }

    public static int getStarNumber() {
        return (int) SpUtils.get(context, STAR_NUMBER_KEY, 0);
    }

    public static void setStarComment(boolean starComment) {
        SpUtils.put(context, STAR_COMMENT_KEY, starComment);
    }

    public static boolean getStarComment() {
        return (boolean) SpUtils.get(context, STAR_COMMENT_KEY, false);
    }
    /**
     * 清除数据
     */
    public static void clearAll() {
        // Removes the account keys one at a time. DIRECTORY_KEY, STAR_NUMBER_KEY and
        // STAR_COMMENT_KEY are not listed, so those entries survive this call.
        SpUtils.remove(context, MOBILE_KEY);
        SpUtils.remove(context, PASSWORD_KEY);
        SpUtils.remove(context, USER_TABLE_ID_KEY);
        SpUtils.remove(context, LOGIN_COUNT_KEY);
        SpUtils.remove(context, AUTH_KEY_KEY);
        SpUtils.remove(context, YUAN_XIAO_ID_KEY);
        SpUtils.remove(context, USER_GROUP_ID_KEY);
        SpUtils.remove(context, RECORD_KEY);
        SpUtils.remove(context, BIAOJI_KEY);

        SpUtils.remove(context, LOGIN_ID_KEY);
    }

    /**
     * Judged from two stored strings, not from LOGIN_ID_KEY: both the group id and the auth key
     * must be non-empty. TextUtils.isEmpty treats null as empty, so a null from SpUtils counts as
     * logged out.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserGroupId()) && !TextUtils.isEmpty(getAuthKey());
    }
}
