/*
 * Serializable order record holding order-level ids, state, dates and money amounts as strings,
 * plus two lists: OrderSubBeen sub-orders and OrderPayInfo payment rows. The data fields have
 * getters and no setters, so callers can only read them. The one writable value is the isSelected
 * flag. getQianFeiCash is the only getter that substitutes a default; every other getter returns
 * its field unchanged.
 */
package com.zalronix.fakao.httpbean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Both nested row types also implement Serializable, so an order can be serialized together with
 * its sub-orders and payments.
 */
public class OrderBeen implements Serializable {

    private String isBilling;


    private String orderId;
    private String orderType;
    private String createDate;
    private String shiYeBuId;
    private String dianPuTypeId;
    private String tradeNo;
    private String payCash;//实际支付
    private String saleCash;//售价
    private String payType;//支付方式
    private String PayTypeStr;//支付方式名称
    private String payDou;//使用的币
    private String splitCash;//平台支付
    private String qianFeiCash;//欠费

    public String getSplitCash() {
        return splitCash;
    }

    public String getPayDou() {
        return payDou;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public int getIsFaPiao() {
        return IsFaPiao;
    }

    /**
     * IsFaPiao is the only int field among the order data, so it reads 0 rather than null when no
     * value is set.
     */
    private int IsFaPiao;

    private String TGOrderId;
    private String IsKeChengKa;
    private String IsDuo;


    public String getTGOrderId() {
        return TGOrderId;
    }

    public String getIsKeChengKa() {
        return IsKeChengKa;
    }

    public String getIsDuo() {
        return IsDuo;
    }

    public String getPayTypeStr() {
        return PayTypeStr;
    }

    /**
     * Returns parentId under the name getOriginalOrderId; no getter is named after parentId
     * itself.
     */
    public String getOriginalOrderId() {
        return parentId;
    }

    private String parentId;
    private String orderState;
    private String orderStateName;
    private String TuiFeiName;


    public String getTuiFeiName() {
        return TuiFeiName;
    }

    private List<OrderSubBeen> subOrderList;
    private List<OrderPayInfo> payInfo;

    /**
     * Selection flag and the only field with a setter; it starts as false and is not transient, so
     * it is serialized along with the order data.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayCash() {
        return payCash;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getIsTuanBao() {
        return isTuanBao;
    }

    public String getDianPuTypeId() {
        return dianPuTypeId;
    }

    public String getOldOrder() {
        return oldOrder;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * Returns "0.0" when qianFeiCash is null or empty, as TextUtils.isEmpty checks, so the result
     * can be parsed. Any other text passes through unchanged, whitespace included: null gives
     * "0.0" and "12.5" gives "12.5".
     */
    public String getQianFeiCash() {
        return TextUtils.isEmpty(qianFeiCash)?"0.0":qianFeiCash;
    }

    public String getShiYeBuId() {
        return shiYeBuId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    /**
     * Declared after the getters that read them; Java fields are visible throughout the class, so
     * this order has no effect.
     */
    private String isTuanBao;
    private String oldOrder;

    public String getIsBilling() {
        return isBilling;
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter this order's sub-orders;
     * null when never set.
     */
    public List<OrderSubBeen> getSubOrderList() {
        return subOrderList;
    }

    public List<OrderPayInfo> getPayInfo() {
        return payInfo;
    }

    /*子实体*/
    public class OrderSubBeen implements Serializable{
        /**
         * Every field of a sub-order, amounts and counts included, is a string with only a getter,
         * so arithmetic needs parsing at the call site.
         */
        private String preSubOrderId;
        /**
         * orderType, saleCash, payDou, payType, payCash, createDate and orderId repeat outer-class
         * names; inside this class they refer to the sub-order's own fields, which hide the outer
         * ones.
         */
        private String orderType;
        private String process;
        private String subOrderState;
        private String subOrderStateInt;
        private String longServiceLimitDate;
        private String orderRelationId;
        private String packageId;
        private String resourceTypeName;
        private String packageCount;
        private String courseTypeName;
        private String directoryName;
        private String productName;
        private String saleCash;
        private String payDou;
        private String payType;
        private String paymentOrderSplitCash;
        private String payCash;
        private String otherFee;

        private String canRefundCash;
        private String createDate;
        private String orderId;
        private String createUserGroupName;
        private String tuiFeiJinE;
        private String resourceName;
        private String openDate;



        public String getPreSubOrderId() {
            return preSubOrderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getProcess() {
            return process;
        }

        public String getSubOrderState() {
            return subOrderState;
        }

        public String getSubOrderStateInt() {
            return subOrderStateInt;
        }

        public String getLongServiceLimitDate() {
            return longServiceLimitDate;
        }

        public String getOrderRelationId() {
            return orderRelationId;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getResourceTypeName() {
            return resourceTypeName;
        }

        public String getPackageCount() {
            return packageCount;
        }

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public String getDirectoryName() {
            return directoryName;
        }

        public String getProductName() {
            return productName;
        }

        public String getSaleCash() {
            return saleCash;
        }

        public String getPayDou() {
            return payDou;
        }

        public String getPaymentOrderSplitCash() {
            return paymentOrderSplitCash;
        }

        public String getPayCash() {
            return payCash;
        }

        public String getOtherFee() {
            return otherFee;
        }


        public String getCreateDate() {
            return createDate;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Unlike the outer getQianFeiCash, this returns the raw value, so null or empty is
         * possible.
         */
        public String getCanRefundCash() {
            return canRefundCash;
        }

        public String getCreateUserGroupName() {
            return createUserGroupName;
        }

        public String getTuiFeiJinE() {
            return tuiFeiJinE;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getOpenDate() {
            return openDate;
        }

        public String getPayType() {
            return payType;
        }
    }
    /*子实体2*/
    public class OrderPayInfo implements Serializable{
        /**
         * A payment row holds ids, an amount, a status code and name, an account id and name, and
         * three timestamps, all as strings with getters only.
         */
        private String tableId;
        /**
         * orderId and payCash here hide the outer-class fields of the same name within this class.
         */
        private String orderId;
        private String payCash;
        private String payStatus;
        private String payStatusName;
        private String paymentTypeName;
        private String caiWuAccountId;
        private String caiWuAccountName;
        private String createTime;
        private String updateTime;
        private String payTime;

        public String getTableId() {
            return tableId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayCash() {
            return payCash;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public String getPaymentTypeName() {
            return paymentTypeName;
        }

        public String getCaiWuAccountId() {
            return caiWuAccountId;
        }

        public String getCaiWuAccountName() {
            return caiWuAccountName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getPayTime() {
            return payTime;
        }

    }


}
