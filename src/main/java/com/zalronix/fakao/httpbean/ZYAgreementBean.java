/*
 * Read-only result holder: Result, errMsg and errCode sit beside a ResultData item that carries
 * ShowXieYi, OneTips and a XieYiUrl list. Only getters exist, and none of them defaults a null.
 */
package com.zalronix.fakao.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYAgreementBean implements Serializable {


    private String Result;
    private ZYAgreementItemBean ResultData;
    private String errMsg;
    private String errCode;

    public String getResult() {
        return Result;
    }


    public String getErrMsg() {
        return errMsg;
    }


    public String getErrCode() {
        return errCode;
    }


    public ZYAgreementItemBean getResultData() {
        return ResultData;
    }

    /**
     * An inner class that is not static, so each instance is tied to an enclosing ZYAgreementBean,
     * and serializing it also writes that outer bean.
     */
    public class ZYAgreementItemBean implements Serializable {

        private String ShowXieYi;
        private String OneTips;
        private List<String> XieYiUrl;

        public String getShowXieYi() {
            return ShowXieYi;
        }

        public List<String> getXieYiUrl() {
            return XieYiUrl;
        }

        public String getOneTips() {
            return OneTips;
        }
    }
}
