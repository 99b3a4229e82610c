package com.zalronix.fakao.httpbean;

/**
 * Envelope-only reply of the feedback and change-phone submissions.
 */
public class ZYAddFeedBack extends ZYBaseHttpBean {
}
