/*
 * Collects int codes grouped by thousands plus one string key for callers to compare against; the
 * class holds no logic.
 */
package com.zalronix.fakao.common;

public class RequestCodes {
    public static final int REQUEST_2001 = 2001;
    public static final int REQUEST_2002 = 2002;
    public static final int REQUEST_3001 = 3001;
    public static final int REQUEST_3002 = 3002;
    public static final int REQUEST_3003 = 3003;
    public static final int REQUEST_3004 = 3004;
    public static final String KEY_LOGIN_POSITION = "key_login_postion";
    public static final int REQUEST_4001 = 4001;
    public static final int REQUEST_4002 = 4002;
}
