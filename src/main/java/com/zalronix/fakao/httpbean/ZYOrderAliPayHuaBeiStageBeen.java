/*
 * Holds six string fields behind getters only, and the class declares no setters or constructor
 * that fill them. Five getters pass the field through TextUtils.isEmpty, so both null and "" come
 * back as "", while getIsShow returns the raw field, which may be null. The class implements
 * Serializable, so its fields are written out with the object.
 */
package com.zalronix.fakao.httpbean;

import android.text.TextUtils;

import java.io.Serializable;

public class ZYOrderAliPayHuaBeiStageBeen implements Serializable {

    private String QiShu;
    private String FeiLv;
    private String IsShow;
    private String ShouXuFei;
    private String ZongShouXuFei;
    private String BenJin;

    public String getQiShu() {
        // TextUtils.isEmpty is true for null or zero length, so null and "" both map to "", while
        // a single space such as " " is returned unchanged.
        return TextUtils.isEmpty(QiShu) ? "" : QiShu;
    }

    public String getFeiLv() {
        return TextUtils.isEmpty(FeiLv) ? "" : FeiLv;
    }

    public String getShouXuFei() {
        return TextUtils.isEmpty(ShouXuFei) ? "" : ShouXuFei;
    }

    public String getZongShouXuFei() {
        return TextUtils.isEmpty(ZongShouXuFei) ? "" : ZongShouXuFei;
    }

    public String getBenJin() {
        return TextUtils.isEmpty(BenJin) ? "" : BenJin;
    }

    /**
     * Unlike the other getters, this returns the field as stored, so it may be null; a comparison
     * such as "1".equals(getIsShow()) avoids a NullPointerException.
     */
    public String getIsShow() {
        return IsShow;
    }
}
