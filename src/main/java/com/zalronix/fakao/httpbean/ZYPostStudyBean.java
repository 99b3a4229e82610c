/*
 * Mutable pair of two strings, ShiJian and ShiChang, with no parsing or checks; both stay null
 * until set.
 */
package com.zalronix.fakao.httpbean;

public class ZYPostStudyBean {

    private String ShiJian;
    private String ShiChang;

    public String getShiJian() {
        return ShiJian;
    }

    public void setShiJian(String shiJian) {
        ShiJian = shiJian;
    }

    public String getShiChang() {
        return ShiChang;
    }

    public void setShiChang(String shiChang) {
        ShiChang = shiChang;
    }

    @Override
    public String toString() {
        // Quotes both values, so a null field shows as 'null' and an empty one as ''.
        return "ZYPostStudyBean{" +
                "ShiJian='" + ShiJian + '\'' +
                ", ShiChang='" + ShiChang + '\'' +
                '}';
    }
}
