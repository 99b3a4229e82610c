/*
 * Response bean extending ZYBaseHttpBean. Its DataBean holds four string statistics and a list of
 * OrderBean entries, each pairing an int MinCi with a paper name. All values pass through plain
 * accessors with no parsing, so numeric-looking fields such as Count stay strings.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

/*
 *   模拟考试排名
 */
public class MyModeRankBean extends ZYBaseHttpBean {


    /**
     * Count : 0
     * SumThour : 0.6
     * JiBai : 0
     * Order : []
     */

    private DataBean Data;

    /**
     * Narrows the inherited getData to DataBean, so no cast is needed.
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
         * A String even though the sample shows numbers such as 0 and 0.6, so convert it at the
         * call site before doing arithmetic.
         */
        private String Count;
        private String SumThour;
        private String GoodOne;
        private String JiBai;
        /**
         * The sample shows an empty array here, and the field is null until set, so handle both an
         * empty list and null.
         */
        private List<OrderBean> Order;

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getSumThour() {
            return SumThour;
        }

        public void setSumThour(String SumThour) {
            this.SumThour = SumThour;
        }

        public String getGoodOne() {
            return GoodOne;
        }

        public void setGoodOne(String GoodOne) {
            this.GoodOne = GoodOne;
        }

        public String getJiBai() {
            return JiBai;
        }

        public void setJiBai(String JiBai) {
            this.JiBai = JiBai;
        }

        public List<OrderBean> getOrder() {
            return Order;
        }

        public void setOrder(List<OrderBean> Order) {
            this.Order = Order;
        }

        public static class OrderBean {
            private int MinCi;
            private String PaperName;

            public int getMinCi() {
                return MinCi;
            }

            public void setMinCi(int MinCi) {
                this.MinCi = MinCi;
            }

            public String getPaperName() {
                return PaperName;
            }

            public void setPaperName(String PaperName) {
                this.PaperName = PaperName;
            }
        }
    }
}
