package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * One downloaded invoice PDF shown in the invoice viewer: its local file path and whether a red
 * (cancelling) invoice is among the pages.
 */
public class InvoiceImgBean implements Serializable {

    /**
     * Holds a local file path, despite the name.
     */
    private String ImgUrl;
    /**
     * Boxed, so it may be null. Unboxing it to boolean then throws.
     */
    private Boolean State;

    public InvoiceImgBean(String ImgUrl, Boolean State) {
        this.ImgUrl = ImgUrl;
        this.State = State;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public Boolean getState() {
        return State;
    }

    public void setState(Boolean State) {
        this.State = State;
    }
}
