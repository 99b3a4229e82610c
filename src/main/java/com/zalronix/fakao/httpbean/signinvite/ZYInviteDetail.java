/*
 * Models a response whose ResultData is a list of invite rows. Each row holds an int table id, a
 * nickname and a type name as text, and an int gold amount. The rows have the same shape as
 * ZYAwardDetail rows plus NickName, but the list is typed as List rather than ArrayList.
 */
package com.zalronix.fakao.httpbean.signinvite;

import com.zalronix.fakao.httpbean.ZYBaseHttpBean;

import java.util.List;

public class ZYInviteDetail extends ZYBaseHttpBean {

    /**
     * ResultData : [{"TableId":1,"TypeName":"邀请人进入得金币","NickName":"...","Gold":123456}]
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
         * TypeName : 邀请人进入得金币
         * NickName : ...
         * Gold : 123456
         */

        private int TableId;
        /**
         * ZYAwardDetail rows have no such field. Null when the response omits it.
         */
        private String NickName;
        private String TypeName;
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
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
