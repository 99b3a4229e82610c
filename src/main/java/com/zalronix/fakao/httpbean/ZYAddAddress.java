/*
 * Declares nothing of its own; all its behavior comes from ZYBaseHttpBean.
 */
package com.zalronix.fakao.httpbean;

public class ZYAddAddress extends ZYBaseHttpBean {
}
