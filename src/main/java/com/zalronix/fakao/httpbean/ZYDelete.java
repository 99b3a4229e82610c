/*
 * Declares no fields or methods of its own, only what Object provides.
 */
package com.zalronix.fakao.httpbean;

public class ZYDelete {
}
