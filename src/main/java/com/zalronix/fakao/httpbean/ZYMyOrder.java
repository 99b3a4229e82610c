/*
 * Holds an order listing: Result and errCode strings plus a single DataBean that splits orders
 * into Paid and Unpaid lists of OrderBean. Reaching an order goes getData, then getPaid or
 * getUnpaid, then an OrderBean, and any level can be null because no getter supplies a default.
 * OrderBean mixes string fields such as the id, date and Cash with two int fields.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYMyOrder {

    private String Result;
    private String errCode;
    /**
     * A single object rather than a list, so an absent Data makes both order lists unreachable and
     * must be null-checked first.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * Paid and Unpaid are independent lists; nothing here stops the same order from appearing
         * in both or in neither.
         */
        private List<OrderBean> Paid;

        public List<OrderBean> getPaid() {
            return Paid;
        }

        public void setPaid(List<OrderBean> paid) {
            Paid = paid;
        }

        public List<OrderBean> getUnpaid() {
            return Unpaid;
        }

        public void setUnpaid(List<OrderBean> unpaid) {
            Unpaid = unpaid;
        }

        /**
         * Declared after its accessors, which Java allows; field order in the class has no effect
         * on behaviour.
         */
        private List<OrderBean> Unpaid;

        public static class OrderBean {

            private String OrderId;
            private String CreateDate;
            /**
             * Cash is a String while ShiJiJinEShu is an int, so comparing the two requires parsing
             * Cash first.
             */
            private String Cash;
            private String PackageName;
            /**
             * A primitive int that reads 0 when never set, so a count of 0 may also mean the value
             * was absent.
             */
            private int PackageCount;
            /**
             * Also a primitive int defaulting to 0 when unset.
             */
            private int ShiJiJinEShu;

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String orderId) {
                OrderId = orderId;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }

            public String getCash() {
                return Cash;
            }

            public void setCash(String cash) {
                Cash = cash;
            }

            public String getPackageName() {
                return PackageName;
            }

            public void setPackageName(String packageName) {
                PackageName = packageName;
            }

            public int getPackageCount() {
                return PackageCount;
            }

            public void setPackageCount(int packageCount) {
                PackageCount = packageCount;
            }

            public int getShiJiJinEShu() {
                return ShiJiJinEShu;
            }

            public void setShiJiJinEShu(int shiJiJinEShu) {
                ShiJiJinEShu = shiJiJinEShu;
            }
        }
    }
}
