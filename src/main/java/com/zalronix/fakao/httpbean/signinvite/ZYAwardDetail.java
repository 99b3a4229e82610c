/*
 * Models a response whose ResultData is an array of award rows. Each row has an int table id, a
 * type name string and an int gold amount. The field names spell the JSON keys exactly, capitals
 * included, so renaming a field changes which key it maps to.
 */
package com.zalronix.fakao.httpbean.signinvite;

import com.zalronix.fakao.httpbean.ZYBaseHttpBean;

import java.util.ArrayList;

public class ZYAwardDetail extends ZYBaseHttpBean {
    /**
     * ResultData : [{"TableId":1,"TypeName":"邀请好友进入得金币！","Gold":123456}]
     */

    private ArrayList<ResultDataBean> ResultData;

    /**
     * Returns null when nothing has set the list or the response had no ResultData.
     */
    public ArrayList<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(ArrayList<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {
        /**
         * TableId : 1
         * TypeName : 邀请好友进入得金币！
         * Gold : 123456
         */

        private int TableId;
        private String TypeName;
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int Gold) {
            this.Gold = Gold;
        }
    }
}
