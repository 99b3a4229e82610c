/*
 * Extends ZYBaseHttpBean with one int ShouCangId and a toString; getData is overridden to always
 * return null.
 */
package com.zalronix.fakao.httpbean;

public class ZYShiTiShouCangBean extends ZYBaseHttpBean{

    /**
     * Package-private, so other classes in this package can read and write it directly without the
     * setter.
     */
    int ShouCangId;

    public int getShouCangId() {
        return ShouCangId;
    }

    public void setShouCangId(int ShouCangId) {
        this.ShouCangId = ShouCangId;
    }

    @Override
    public String toString() {
        // ShouCangId prints as 0 when never set.
        return "ShiTiShouCangBean{" +
                "ShouCangId=" + ShouCangId +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    @Override
    Object getData() {
        return null;
    }
}
