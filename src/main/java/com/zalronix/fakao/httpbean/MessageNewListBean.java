/*
 * Response wrapper made of a Result string, an error code and message, and a ResultDataBean
 * holding paging numbers and a list of items. The item type is
 * ZYMessageList.DataBean.ZiXunListBean and is not declared in this file, so this response and that
 * one share one item class. Every accessor is a plain get or set with no checks.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class MessageNewListBean {

    /**
     * Result : true
     * ResultData : {"PageIndex":1,"HaveNextPage":2,"TotalPage":1,"ZiXunList":[{"ZiXunTitle":"12","ZiXunId":"1","State":"1","ZiXunText":"23","ZiXunNote":"21","ZiXunCreateDate":"2","JieZhiDate":"2","SheBeiNumber":"2","IsReadName":"1"}]}
     * errCode :
     * errMsg :
     */

    private String Result;
    /**
     * Null until set, and getResultData returns the field as is, so check for null before reading
     * the paging values or the list.
     */
    private ResultDataBean ResultData;
    private String errCode;
    private String errMsg;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Static nested, so it can be created without an enclosing MessageNewListBean instance.
     */
    public static class ResultDataBean {
        /**
         * PageIndex : 1
         * HaveNextPage : 2
         * TotalPage : 1
         * ZiXunList : [{"ZiXunTitle":"12","ZiXunId":"1","State":"1","ZiXunText":"23","ZiXunNote":"21","ZiXunCreateDate":"2","JieZhiDate":"2","SheBeiNumber":"2","IsReadName":"1"}]
         */

        private int PageIndex;
        private int HaveNextPage;
        private int TotalPage;
        /**
         * Stored and returned by reference, and nothing here replaces a null list with an empty
         * one.
         */
        private List<ZYMessageList.DataBean.ZiXunListBean> ZiXunList;

        public int getHaveNextPage() {
            return HaveNextPage;
        }

        /**
         * Assigns the field without this because the parameter haveNextPage differs in case and
         * does not shadow HaveNextPage.
         */
        public void setHaveNextPage(int haveNextPage) {
            HaveNextPage = haveNextPage;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<ZYMessageList.DataBean.ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZYMessageList.DataBean.ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

    }
}
