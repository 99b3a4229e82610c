/*
 * Serializable set of three strings, an order id list, an old order id and a state, all supplied
 * by the only constructor and changeable through setters.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

public class OrderIdForInvoiceBeen implements Serializable{
    private String OrderIds;
    private String OldOrderId;
    private String OrderState;

    /**
     * No no-argument constructor exists, so every instance starts with all three values supplied,
     * even if some are null.
     */
    public OrderIdForInvoiceBeen(String orderIds, String oldOrderId, String orderState) {
        OrderIds = orderIds;
        OldOrderId = oldOrderId;
        OrderState = orderState;
    }

    public String getOrderIds() {
        return OrderIds;
    }

    public void setOrderIds(String orderIds) {
        OrderIds = orderIds;
    }

    public String getOldOrderId() {
        return OldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        OldOrderId = oldOrderId;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String orderState) {
        OrderState = orderState;
    }

    /**
     * Wraps the values in braces with single quotes: "1,2", "0" and "3" give {OrderIds:'1,2',
     * OldOrderId:'0', OrderState:'3'}, and null prints as 'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "OrderIds:'" + OrderIds + '\'' +
                ", OldOrderId:'" + OldOrderId + '\'' +
                ", OrderState:'" + OrderState + '\'' +
                '}';
    }
}
