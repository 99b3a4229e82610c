/*
 * Holds a response with status strings and a single DataBean record instead of a list. In the
 * record only State is typed as String; every other field is a plain Object. Its runtime type is
 * whatever the filling code assigns, so a reader must check or cast before use. No method
 * validates or converts anything, and each field reads null until set.
 */
package com.zalronix.fakao.httpbean;

/**
 * 获取订单状态
 */
public class ZYGetOrderState {

    /**
     * Result, Message, errCode and errMsg are separate strings with no rule here tying one to
     * another, so checking one says nothing about the rest.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data is one object, not a list. When it was never set it is null, so callers must test it
     * before chaining into getData().getState().
     */
    private DataBean Data;
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public static class DataBean {

        /**
         * These Object fields accept any value. For example, setCash(10) stores an Integer while
         * setCash("10") stores a String, and getCash returns whichever went in, so equals checks
         * and casts must allow for both.
         */
        private Object OrderId;
        /**
         * State is the one String field in the record, so it can be compared with equals directly;
         * the others need a type check first.
         */
        private String State;
        private Object CreateDate;
        private Object Cash;
        private Object PackageName;
        private Object PayCash;
        private Object FinanceConfirmDate;
        private Object PaymentTypeId;
        private Object ShengTime;
        private Object TargetList;
        private Object ListAddr;

        public Object getOrderId() {
            return OrderId;
        }

        public void setOrderId(Object OrderId) {
            this.OrderId = OrderId;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public Object getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(Object CreateDate) {
            this.CreateDate = CreateDate;
        }

        public Object getCash() {
            return Cash;
        }

        public void setCash(Object Cash) {
            this.Cash = Cash;
        }

        public Object getPackageName() {
            return PackageName;
        }

        public void setPackageName(Object PackageName) {
            this.PackageName = PackageName;
        }

        public Object getPayCash() {
            return PayCash;
        }

        public void setPayCash(Object PayCash) {
            this.PayCash = PayCash;
        }

        public Object getFinanceConfirmDate() {
            return FinanceConfirmDate;
        }

        public void setFinanceConfirmDate(Object FinanceConfirmDate) {
            this.FinanceConfirmDate = FinanceConfirmDate;
        }

        public Object getPaymentTypeId() {
            return PaymentTypeId;
        }

        public void setPaymentTypeId(Object PaymentTypeId) {
            this.PaymentTypeId = PaymentTypeId;
        }

        public Object getShengTime() {
            return ShengTime;
        }

        public void setShengTime(Object ShengTime) {
            this.ShengTime = ShengTime;
        }

        public Object getTargetList() {
            return TargetList;
        }

        public void setTargetList(Object TargetList) {
            this.TargetList = TargetList;
        }

        public Object getListAddr() {
            return ListAddr;
        }

        public void setListAddr(Object ListAddr) {
            this.ListAddr = ListAddr;
        }
    }
}
