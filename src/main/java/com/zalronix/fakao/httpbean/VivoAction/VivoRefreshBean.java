/*
 * Plain data holder for a token refresh reply: a code, a message and a list of token entries.
 * Every value is read and written only through its getter and setter pairs. No method checks or
 * converts anything, so null values and empty lists pass through unchanged.
 */
package com.zalronix.fakao.httpbean.VivoAction;

import java.util.List;

/**
 * VIVO 刷新 token 时到返回 模型
 */

public class VivoRefreshBean {

    private String code;
    private String message;
    /**
     * Stays null until set. The getter returns the same list reference that the setter stored, so
     * any change made to that list also shows in this object.
     */
    private List<DataBean> dataList;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Being static, an entry can be built without an outer instance. Its dates are kept as raw
     * strings and never parsed, so callers must interpret their format.
     */
    public static class DataBean {

        /**
         * The underscored field names carry over to the accessors, as in getAccess_token and
         * setRefresh_token_date.
         */
        private String access_token;
        private String token_date;
        private String refresh_token;
        private String refresh_token_date;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_date() {
            return token_date;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getRefresh_token_date() {
            return refresh_token_date;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setToken_date(String token_date) {
            this.token_date = token_date;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public void setRefresh_token_date(String refresh_token_date) {
            this.refresh_token_date = refresh_token_date;
        }
    }
}
