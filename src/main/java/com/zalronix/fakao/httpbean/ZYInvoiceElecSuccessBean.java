/*
 * Reply to an invoicing request, carrying status, message, the request serial number and identity.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * 开票返回数据
 */
public class ZYInvoiceElecSuccessBean implements Serializable {
    private String status;
    private String message;
    private String fpqqlsh;
    private String identity;

    /**
     * Wraps the single serial number in a one-element array, so identity X and fpqqlsh A1 give
     * {"identity":"X", "fpqqlsh":["A1"]}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"identity\":\"" + identity + "\", " +
                "\"fpqqlsh\":[\"" + fpqqlsh + "\"]" +
                "}";
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFpqqlsh() {
        return fpqqlsh;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }
}
