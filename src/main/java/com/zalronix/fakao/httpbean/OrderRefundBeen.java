/*
 * Serializable refund record whose fields, amounts, dates and bank details alike, are all strings
 * exposed through getters only. There are no setters and no constructor with arguments, so callers
 * can only read the values, and each getter returns its field unchanged, null included.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;

public class OrderRefundBeen implements Serializable {

    private String tableId;
    private String subOrderId;
    private String oldSubOrderId;
    private String packageCount;
    private String productName;
    private String courseTypeName;//课程类型
    /**
     * shouldRefundAmount, purchaseAmount, deductionTaxCash, handlingCash and actualRefundAmount
     * are text, so parse them before summing or comparing; no relation between them is enforced
     * here.
     */
    private String shouldRefundAmount;//可退金额
    private String orderId;

    private String createDate;
    private String purchaseAmount;//购买金额
    private String applyTime;


    private String studentAccountId;//学生Id
    /**
     * refundWay is compared as text, such as "1" or "2"; refundWayName is a separate field and is
     * not derived from it here.
     */
    private String refundWay;//	退款方式  1=原路退回   2=四段式退款
    private String refundWayName;//退款方式
    private String bankProvince;//开户省份
    private String bankName;//开户银行
    private String bankBranch;//开户支行
    private String deductionTaxCash;//预计扣税金额
    private String longServiceLimitDate;//	预计终止服务时间
    private String refundAccount;//退款账户
    private String handlingCash;//手续费
    private String actualRefundAmount;//实际退款金额
    private String refundAccountName;//收款人
    /**
     * toString is not overridden, so printing the object gives the default Object text of class
     * name and hash, not these identity and bank values.
     */
    private String studentIDNo;//	个人身份证号
    private String cnapsCode;//银行联行号

    public String getTableId() {
        return tableId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getOldSubOrderId() {
        return oldSubOrderId;
    }

    public String getPackageCount() {
        return packageCount;
    }

    public String getProductName() {
        return productName;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public String getShouldRefundAmount() {
        return shouldRefundAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getStudentAccountId() {
        return studentAccountId;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public String getRefundWayName() {
        return refundWayName;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getDeductionTaxCash() {
        return deductionTaxCash;
    }

    public String getLongServiceLimitDate() {
        return longServiceLimitDate;
    }

    public String getRefundAccount() {
        return refundAccount;
    }

    public String getHandlingCash() {
        return handlingCash;
    }

    public String getActualRefundAmount() {
        return actualRefundAmount;
    }

    public String getRefundAccountName() {
        return refundAccountName;
    }

    public String getStudentIDNo() {
        return studentIDNo;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }
}
