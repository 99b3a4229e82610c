/*
 * A Serializable message object that carries an int event type and a show flag, built through one
 * of two constructors.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

public class AgreementEvenBusBeen implements Serializable {

    // 1 代表 同意了协议
    private int evenBusType;
    private boolean isShow;

    /**
     * Leaves isShow at its default of false; use the two-argument form to set it.
     */
    public AgreementEvenBusBeen(int evenBusType) {
        this.evenBusType = evenBusType;
    }

    public AgreementEvenBusBeen(int evenBusType, boolean isShow) {
        this.evenBusType = evenBusType;
        this.isShow = isShow;
    }

    public int getEvenBusType() {
        return evenBusType;
    }

    public void setEvenBusType(int evenBusType) {
        this.evenBusType = evenBusType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
