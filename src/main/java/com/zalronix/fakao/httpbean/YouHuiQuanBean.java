package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * Reply of Common.Users.GetYouHuiQuanPrice: the coupon a code stands for.
 */
public class YouHuiQuanBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * TableId: the coupon's id; Blanace (sic): the amount it takes off.
     */
    public static class ResultDataBean implements Serializable {

        private String TableId;
        /**
         * Spelled as the server's key. Correcting the spelling stops Gson filling it.
         */
        private String Blanace;

        /**
         * The amount is a String, so parse it before any arithmetic.
         */
        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        public String getBlanace() {
            return Blanace;
        }

        public void setBlanace(String Blanace) {
            this.Blanace = Blanace;
        }
    }
}
