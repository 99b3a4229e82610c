package com.zalronix.fakao.common;

/**
 * 协议页面路径，拼在 AppPrefs2.getBaseOtherUrl()（协议域名）之后
 */
public class AppConstants2 {
    /** 隐私政策页 */
    public static final String policyPagePath = "/items/agreement/privacy.html";
    /** 用户协议页 */
    public static final String servicePagePath = "/items/agreement/service.html";
}
