/*
 * Adds nothing to ZYBaseHttpBean, so an instance carries only what that base class declares.
 */
package com.zalronix.fakao.httpbean;

public class EmptyBean extends ZYBaseHttpBean {
}
