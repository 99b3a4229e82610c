package com.zalronix.fakao.httpbean;

/**
 * Reply of Common.Users.SendXieYiEmail_New (mail the course agreements); errCode "0" = sent.
 */
public class CourseAgreementSendInfo extends ZYBaseHttpBean {
}
