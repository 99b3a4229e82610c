/*
 * Models a response whose ResultData lists sign-in history rows. Each row has an int table id, a
 * detail name, a creation time and an int gold amount.
 */
package com.zalronix.fakao.httpbean.signinvite;

import com.zalronix.fakao.httpbean.ZYBaseHttpBean;

import java.util.List;

public class ZYSignDetail extends ZYBaseHttpBean {

    /**
     * ResultData : [{"TableId":1,"DetailsName":"签到","CreateTime":"2019-03-14 13:50:29","Gold":123456}]
     */

    private List<ResultDataBean> ResultData;

    /**
     * Null when unset or when the response had no ResultData.
     */
    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        /**
         * TableId : 1
         * DetailsName : 签到
         * CreateTime : 2019-03-14 13:50:29
         * Gold : 123456
         */

        private int TableId;
        private String DetailsName;
        /**
         * Kept as the raw text sent, in the sample's year-month-day hour:minute:second form. The
         * bean never parses it, so callers must parse it before sorting or comparing by time.
         */
        private String CreateTime;
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getDetailsName() {
            return DetailsName;
        }

        public void setDetailsName(String DetailsName) {
            this.DetailsName = DetailsName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int Gold) {
            this.Gold = Gold;
        }
    }
}
