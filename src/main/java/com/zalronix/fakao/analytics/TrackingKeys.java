/*
 * Collects the string keys used for analytics events. Each value begins with a G-number prefix and
 * then a snake_case name. Several keys share one prefix; for example, G1001 covers the tiku page,
 * its three entry clicks and the four home-page click slots. Each detail page reached from an
 * entry has its own prefix, such as G1002 for the past-years paper page.
 */
package com.zalronix.fakao.analytics;

/**
 * The values are the exact text stored with each event. Changing one affects only new records;
 * events already saved by TrackingStore keep the old string, so the same action can appear under
 * both keys.
 */
public class TrackingKeys {
    /**
     * 题库页
     */
    public static final String TIKU_PAGE = "G1001_tiku_page";
    /**
     * 历年真题
     */
    public static final String TIKU_PAST_YEARS_PAPER = "G1001_tiku_past_years_paper";
    /**
     * 历年真题页
     */
    public static final String PAST_YEARS_PAPER_PAGE = "G1002_past_years_paper_page";

    /**
     * 智能测试卷
     */
    public static final String TIKU_MIND_TEST_PAPER = "G1001_tiku_mind_test_paper";
    /**
     * 智能测试卷页
     */
    public static final String MIND_TEST_PAPER_PAGE = "G1003_mind_test_paper_page";

    /**
     * 模考大赛
     */
    public static final String TIKU_MOCK = "G1001_tiku_mock";
    /**
     * 模考大赛页
     */
    public static final String MOCK_PAGE = "G1004_mock_page";
    /**
     * 免费课程
     */
    public static final String FREE_COURSE_PAGE = "G2001_free_course_page";
    /**
     * 免费课程点击
     */
    public static final String FREE_COURSE_ITEM = "G2001_free_course_item";
    /**
     * 免费课程详情页
     */
    public static final String FREE_COURSE_DETAILS_PAGE = "G2002_free_course_details_page";

    /**
     * 选课
     */
    public static final String COURSE_PAGE = "G3001_course_page";
    /**
     * 套餐点击
     */
    public static final String COURSE_SET_MEAL = "G3001_course_set_meal";
    /**
     * 套餐详情页
     */
    public static final String COURSE_SET_MEAL_PAGE = "G3002_course_set_meal_page";

    /**
     * 首页弹窗
     */
    public static final String HOME_POPUP_CLICK = "G1001_home_popup_click";
    /**
     * 首页轮播图
     */
    public static final String HOME_BANNER_CLICK = "G1001_home_banner_click";
    /**
     * 首页腰线运营位
     */
    public static final String HOME_WAIST_LINE_CLICK = "G1001_home_waist_line_click";
    /**
     * 首页浮层活动
     */
    public static final String HOME_FLOATING_AD_CLICK = "G1001_home_floating_ad_click";
    
}
