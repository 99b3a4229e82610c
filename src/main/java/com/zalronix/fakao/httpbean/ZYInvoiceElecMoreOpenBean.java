/*
 * Request body that names one identity and a list of invoice request serial numbers; toString
 * renders it as a JSON-like object with the same two keys ZYInvoiceElecSuccessBean emits.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取某张发票的发票详细信息
 */

public class ZYInvoiceElecMoreOpenBean implements Serializable {

    private String identity;
    private List<String> fpqqlsh;

    /**
     * The list is inserted through its own toString.
     */
    @Override
    public String toString() {
        return "{" +
                "\"identity\":\"" + identity + "\", " +
                "\"fpqqlsh\":" + fpqqlsh +
                "}";
    }

    public List<String> getFpqqlsh() {
        return fpqqlsh;
    }

    public void setFpqqlsh(List<String> fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
