/*
 * Wraps an agreement-status response: shared fields come from ZYBaseHttpBean, and Data holds the
 * agreement page address and whether the user has agreed.
 */
package com.zalronix.fakao.httpbean;

public class AgreementBean extends ZYBaseHttpBean {

    /**
     * Data : {"AgreeUrl":"www.baidu.com","IsAgree":"false"}
     * ErrCode : 200
     * ErrMsg : 成功
     * Result : true
     */


    private DataBean Data;


    /**
     * Narrows the base accessor to the concrete DataBean type; it returns null until Data is set.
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
         * AgreeUrl : www.baidu.com
         * IsAgree : false
         */

        private String AgreeUrl;
        /**
         * IsAgree is text, so a check compares it with the string "true" rather than reading a
         * boolean.
         */
        private String IsAgree;// 是否同意协议 true是

        public String getAgreeUrl() {
            return AgreeUrl;
        }

        public void setAgreeUrl(String AgreeUrl) {
            this.AgreeUrl = AgreeUrl;
        }

        public String getIsAgree() {
            return IsAgree;
        }

        public void setIsAgree(String IsAgree) {
            this.IsAgree = IsAgree;
        }
    }
}
