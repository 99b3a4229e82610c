/*
 * Reads and writes app-level boolean flags in the store named by APP_INFO_PREF through
 * SpUtils.putToFile and getFromFile. That keeps them apart from the per-user entries UserPrefs
 * writes with SpUtils.put and get.
 */
package com.zalronix.fakao.common;

import android.content.Context;

import com.zalronix.fakao.utils.SpUtils;

/**
 * 开关
 */
@SuppressWarnings("unused")
public class AppPrefs {
    /**
     * Every flag here is written and read under this one name, so renaming it hides all values
     * already saved.
     */
    private static final String APP_INFO_PREF = "appinfo";

    private static final String GUIDE_INIT_KEY = "guide_init";
    private static final String PAPER_LIST_GUIDE_KEY = "key_paperlist_guide";
    private static final String PAPER_GUIDE_INIT_KEY = "paper_guide_init_1";
    private static final String DATI_MODE_KEY = "key_dati_mode";//答题模式
    private static final String AGREE_APP_KEY = "agree_app";


    public static void setGuideInit(Context context, boolean guideInit) {
        SpUtils.putToFile(context, APP_INFO_PREF, GUIDE_INIT_KEY, guideInit);
    }

    /**
     * These getters pass the caller's flag to SpUtils as the default and cast the returned Object
     * to boolean. A non-boolean stored under the same key would throw ClassCastException on that
     * cast.
     */
    public static boolean getGuideInit(Context context, boolean guideInit) {
        return (boolean) SpUtils.getFromFile(context, APP_INFO_PREF, GUIDE_INIT_KEY, guideInit);
    }

    public static void setPaperListGuide(Context context, boolean showGuide) {
        SpUtils.putToFile(context, APP_INFO_PREF, PAPER_LIST_GUIDE_KEY, showGuide);
    }

    public static boolean getPaperListGuide(Context context, boolean showGuide) {
        return (boolean) SpUtils.getFromFile(context, APP_INFO_PREF, PAPER_LIST_GUIDE_KEY, showGuide);
    }

    public static void setPaperGuideInit(Context context, boolean paperGuideInit) {
        SpUtils.putToFile(context, APP_INFO_PREF, PAPER_GUIDE_INIT_KEY, paperGuideInit);
    }

    public static boolean getPaperGuideInit(Context context, boolean paperGuideInit) {
        return (boolean) SpUtils.getFromFile(context, APP_INFO_PREF, PAPER_GUIDE_INIT_KEY, paperGuideInit);
    }

    public static void setDatiMode(Context context, boolean datiMode) {
        SpUtils.putToFile(context, APP_INFO_PREF, DATI_MODE_KEY, datiMode);
    }

    /**
     * Unlike the other getters, the default handed to SpUtils is fixed at false rather than taken
     * from the caller.
     */
    public static boolean getDatiMode(Context context) {
        return (boolean) SpUtils.getFromFile(context, APP_INFO_PREF, DATI_MODE_KEY, false);
    }
    /**
     * Shares AGREE_APP_KEY with setAgreeApp; isagree is only the default passed to SpUtils.
     */
    public static boolean getAgreeApp(Context context,boolean isagree) {
        return (boolean) SpUtils.getFromFile(context, APP_INFO_PREF, AGREE_APP_KEY,isagree);
    }

    public static void setAgreeApp(Context context, boolean value) {
        SpUtils.putToFile(context, APP_INFO_PREF, AGREE_APP_KEY, value);
    }
}
