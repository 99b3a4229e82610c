/*
 * Models a ranking response. Data holds an accuracy value as text, an int JiBai and an int MinCi,
 * plus two lists of ranked rows, Myorder and Order. Both lists share OrderBean, whose fields are
 * all strings; its UserName and ImgUrl fields are reached through getXueYuanDate and getImg.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class AllModeRankBean extends ZYBaseHttpBean {


    /**
     * Data : {"Accuracys":"26","JiBai":37,"MinCi":9,"Myorder":[{"OrderNum":9,"UserName":"","Accuracy":"28%"}],"Order":[{"OrderNum":1,"UserName":"AA","Accuracy":"99%"},{"OrderNum":2,"UserName":"BB","Accuracy":"60%"}]}
     * ErrCode : 200
     * ErrMsg : 获取成功
     * Result : true
     */

    private DataBean Data;


    /**
     * Narrows the base accessor to this file's DataBean; it returns null until Data is set.
     */
    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Accuracys : 26
         * JiBai : 37
         * MinCi : 9
         * Myorder : [{"OrderNum":9,"UserName":"","Accuracy":"28%"}]
         * Order : [{"OrderNum":1,"UserName":"AA","Accuracy":"99%"},{"OrderNum":2,"UserName":"BB","Accuracy":"60%"}]
         */

        private String Accuracys;
        /**
         * JiBai and MinCi are ints that read 0 when the response omits them, so 0 cannot be told
         * apart from a missing value.
         */
        private int JiBai;
        private int MinCi;
        /**
         * Myorder and Order use the same row type. Each getter returns the stored list, or null
         * when the field was absent.
         */
        private List<OrderBean> Myorder;
        private List<OrderBean> Order;

        public int getMinCi() {
            return MinCi;
        }

        public void setMinCi(int minCi) {
            MinCi = minCi;
        }

        public String getAccuracys() {
            return Accuracys;
        }

        public void setAccuracys(String Accuracys) {
            this.Accuracys = Accuracys;
        }

        public int getJiBai() {
            return JiBai;
        }

        public void setJiBai(int JiBai) {
            this.JiBai = JiBai;
        }

        public List<OrderBean> getOrder() {
            return Order;
        }

        public void setOrder(List<OrderBean> Order) {
            this.Order = Order;
        }

        public List<OrderBean> getMyorder() {
            return Myorder;
        }

        public void setMyorder(List<OrderBean> Myorder) {
            this.Myorder = Myorder;
        }

        /**
         * One ranked row. Every field is a String, so numeric use of Count, Ming or Accuracy needs
         * parsing by the caller.
         */
        public static class OrderBean {

            /**
             * Count : 11 // 名次
             * Ming : 11 // 第一部分
             * Accuracy : 100 // 做题正确率
             */
            private String Count;
            private String Ming;
            /**
             * Because Accuracy is text, a value like "28%" keeps its percent sign, and it must be
             * stripped before converting to a number.
             */
            private String Accuracy;
            private String UserName;
            private String ImgUrl;

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getMing() {
                return Ming;
            }

            public void setMing(String Ming) {
                this.Ming = Ming;
            }

            public String getAccuracy() {
                return Accuracy;
            }

            public void setAccuracy(String Accuracy) {
                this.Accuracy = Accuracy;
            }

            /**
             * Reads the UserName field. A mapper that matches bean properties by accessor name
             * sees this as XueYuanDate, not UserName.
             */
            public String getXueYuanDate() {
                return UserName;
            }

            public void setXueYuanDate(String UserName) {
                this.UserName = UserName;
            }

            /**
             * Returns the ImgUrl field; setImg writes the same field.
             */
            public String getImg() {
                return ImgUrl;
            }

            public void setImg(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

        }
    }
}
