/*
 * Holds shared key strings, small int codes and colour strings; there is no behaviour, so each
 * value's meaning lives in the code that reads it.
 */
package com.zalronix.fakao.common;

@SuppressWarnings("unused")
public class AppConstants {

    public static final String SUBJECT_ID_KEY = "subjectId";
    public static final String FONT_SIZE_KEY = "fontSize";

    /**
     * MODE_* values start at 1 while STATE_* and TIP_* start at 0, so the groups are not
     * interchangeable even where the numbers overlap.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public static final int STATE_ZERO = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    public static final String MODE_IS_SHOW_TIP_KEY = "modeISsShowTip";

    public static final int TIP_ZERO = 0;
    public static final int TIP_ONE = 1;

    public static final String SMS_TYPE_KEY = "smsType";
    public static final String SMS_REGISTER = "smsRegister";
    public static final String SMS_FORGET = "smsForget";

    public static final String ORDER_ID_KEY = "orderId";
    public static final String YOU_HUI_QUAN_ID_KEY = "youHuiQuanId";
    public static final String ORDER_TYPE_KEY = "orderType";
    public static final String  ORDER_NO_KEY= "orderNo";
    public static final String  ORDER_YES= "orderYes";
    //颜色
    public static final String COLOR_LIGHT_GRAY_E0 = "#E0E0E0";
    /**
     * COLOR_GRAY_A and COLOR_GRAY_B hold the same six-digit #RRGGBB text but are separate
     * constants, so editing one leaves the other unchanged.
     */
    public static final String COLOR_GRAY_A = "#999999";
    public static final String COLOR_DARK_GRAY = "#333333";
    public static final String COLOR_MID_GRAY = "#666666";
    public static final String COLOR_GRAY_B = "#999999";
    public static final String COLOR_WHITE = "#ffffff";
}
