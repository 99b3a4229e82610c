/*
 * Subclasses ZYBaseHttpBean, overriding the package-private getData to always return null.
 */
package com.zalronix.fakao.httpbean;

public class ZYDeleteShiTiShouCangBean extends ZYBaseHttpBean {
    @Override
    Object getData() {
        return null;
    }
}
