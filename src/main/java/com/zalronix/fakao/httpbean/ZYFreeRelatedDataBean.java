/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.zalronix.fakao.httpbean;

public class ZYFreeRelatedDataBean {
}
