package com.zalronix.fakao.httpbean;

/**
 * Envelope-only reply of FaKaoApi.UserInfoApiV2.GetInsertMessAge (mark a message read).
 */
public class ZYIsReadMessAgeBean extends ZYBaseHttpBean {
}
