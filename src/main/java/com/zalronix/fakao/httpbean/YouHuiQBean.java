/*
 * Holds coupon data: the Data list wraps DataBean entries that each split coupons into three lists
 * by status, and every coupon is a YouHuiQData with an id, amounts and a validity string. getData
 * overrides the base accessor, so code typed as ZYBaseHttpBean gets this list. Each nested type
 * also implements Serializable, so the whole tree can go through Java serialization as long as the
 * list implementations allow it.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class YouHuiQBean extends ZYBaseHttpBean implements Serializable {


    private List<DataBean> Data;

    @Override
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * The three lists are independent: nothing here moves a coupon between them or checks that an
     * id appears in only one list.
     */
    public static class DataBean implements Serializable {
        private List<YouHuiQData> YiShiYong;// 已使用优惠券列表
        private List<YouHuiQData> YiGuoQi;// 已过期优惠券列表
        private List<YouHuiQData> WeiShiYong;// 未使用优惠券列表

        public List<YouHuiQData> getYiShiYong() {
            return YiShiYong;
        }

        public void setYiShiYong(List<YouHuiQData> yiShiYong) {
            this.YiShiYong = yiShiYong;
        }

        public List<YouHuiQData> getYiGuoQi() {
            return YiGuoQi;
        }

        public void setYiGuoQi(List<YouHuiQData> yiGuoQi) {
            this.YiGuoQi = yiGuoQi;
        }

        public List<YouHuiQData> getWeiShiYong() {
            return WeiShiYong;
        }

        public void setWeiShiYong(List<YouHuiQData> weiShiYong) {
            this.WeiShiYong = weiShiYong;
        }

        /**
         * The amounts and the validity period are plain strings that callers must parse, and the
         * int id reads 0 when it was never set.
         */
        public static class YouHuiQData implements Serializable {
            // 优惠券Id
            private int YouHuiJuanId;
            private String Jian; // 减免金额
            private String ManKeYong; // 满多少可用
            private String YouXiaoQi;// 有效期

            public String getJian() {
                return Jian;
            }

            public void setJian(String jian) {
                Jian = jian;
            }

            public String getManKeYong() {
                return ManKeYong;
            }

            public void setManKeYong(String manKeYong) {
                ManKeYong = manKeYong;
            }

            public int getYouHuiJuanId() {
                return YouHuiJuanId;
            }

            public void setYouHuiJuanId(int youHuiJuanId) {
                this.YouHuiJuanId = youHuiJuanId;
            }

            public String getYouXiaoQi() {
                return YouXiaoQi;
            }

            public void setYouXiaoQi(String youXiaoQi) {
                this.YouXiaoQi = youXiaoQi;
            }
        }
    }
}
