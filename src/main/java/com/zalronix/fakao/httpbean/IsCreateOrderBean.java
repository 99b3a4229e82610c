package com.zalronix.fakao.httpbean;

/**
 * Reply of the "may this order be created" check; the envelope's Result/errMsg carry the answer.
 */
public class IsCreateOrderBean extends ZYBaseHttpBean {
}
