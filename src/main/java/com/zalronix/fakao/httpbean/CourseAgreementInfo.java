/*
 * Models a course-agreement list response: string status fields and a list of agreement entries.
 * Each entry carries an id, title, number, view flag, creation time, preview path, count, order
 * id, old flag, tip text and the names of the packages it covers. Each entry also has a local
 * isCheck flag that is not part of the response. ResultDataBean is a non-static inner class, so
 * every entry holds a reference to an enclosing CourseAgreementInfo and can only be created
 * through one.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class CourseAgreementInfo {

    /**
     * ResultData : [{"TableId":8,"XieYiTitile":"优惠券协议","XieYiNumber":"vohgrp4t","IsView":1,"CreateTime":"2019-06-25 11:30:50","XieYiPreviewUrl":"/XieYiHeTongHandler.ashx?Id=8","Count":20,"OrderId":38410,"PackageNameList":["药学类初级","药学类中级","药学类高级"],"isOld":"true","XieYiTips":"我已认真阅读《优惠券协议》，并同意遵守相关规则"},{"TableId":7,"XieYiTitile":"执业药师/执业中药师网校+实体书（含服务费）","XieYiNumber":"6fgpm457","IsView":1,"CreateTime":"2019-05-16 14:40:44","XieYiPreviewUrl":"/XieYiHeTongHandler.ashx?Id=7","Count":18,"OrderId":38360,"PackageNameList":["执业药师网校课程/执业中药师网校课程"],"isOld":"false","XieYiTips":"我已认真阅读《执业药师/执业中药师网校+实体书（含服务费）》，并同意遵守相关规则"},{"TableId":6,"XieYiTitile":"执业西药、中药及护士资格证网校付款确认","XieYiNumber":"5drns694","IsView":1,"CreateTime":"2019-05-16 14:37:48","XieYiPreviewUrl":"/XieYiHeTongHandler.ashx?Id=6","Count":13,"OrderId":38349,"PackageNameList":["临床执业助理医师网校课程","临床执业医师网校课程","护士网校课程"],"isOld":"false","XieYiTips":"我已认真阅读《执业西药、中药及护士资格证网校付款确认》，并同意遵守相关规则"}]
     * ErrMsg : 成功
     * ErrCode : 200
     * Result : true
     */

    private String Result;
    /**
     * errMsg and errCode, like Result, are text, so status checks are string comparisons such as
     * "200".equals(getErrCode()).
     */
    private String errMsg;
    private String errCode;
    private List<ResultDataBean> ResultData;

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

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public class ResultDataBean {
        /**
         * TableId : 8
         * XieYiTitile : 优惠券协议
         * XieYiNumber : vohgrp4t
         * IsView : 1
         * CreateTime : 2019-06-25 11:30:50
         * XieYiPreviewUrl : /XieYiHeTongHandler.ashx?Id=8
         * Count : 20
         * OrderId : 38410
         * PackageNameList : ["药学类初级","药学类中级","药学类高级"]
         * isOld : true
         * XieYiTips : 我已认真阅读《优惠券协议》，并同意遵守相关规则
         */

        private int TableId;
        private String XieYiTitile;
        private String XieYiNumber;
        /**
         * IsView is an int that reads 0 when absent, the same as an explicit 0.
         */
        private int IsView;
        private String CreateTime;
        /**
         * The sample values are paths beginning with "/", not full addresses, so a host must be
         * prefixed before one is opened.
         */
        private String XieYiPreviewUrl;
        /**
         * Count and OrderId are ints and read 0 when the response omits them.
         */
        private int Count;
        private int OrderId;
        /**
         * isOld is the text "true" or "false" in the sample, so checks compare strings. This field
         * has a getter but no setter.
         */
        private String isOld;
        private String XieYiTips;
        /**
         * getPackageNameList returns this stored list itself, or null when the response had none.
         */
        private List<String> PackageNameList;
        /**
         * isCheck holds local selection state. It starts false and is changed only through
         * setCheck.
         */
        private boolean isCheck;

        public String getIsOld() {
            return isOld;
        }

        public String getXieYiTips() {
            return XieYiTips;
        }

        public void setXieYiTips(String xieYiTips) {
            XieYiTips = xieYiTips;
        }


        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getXieYiTitile() {
            return XieYiTitile;
        }

        public void setXieYiTitile(String XieYiTitile) {
            this.XieYiTitile = XieYiTitile;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getXieYiNumber() {
            return XieYiNumber;
        }

        public void setXieYiNumber(String XieYiNumber) {
            this.XieYiNumber = XieYiNumber;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getXieYiPreviewUrl() {
            return XieYiPreviewUrl;
        }

        public void setXieYiPreviewUrl(String XieYiPreviewUrl) {
            this.XieYiPreviewUrl = XieYiPreviewUrl;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getIsView() {
            return IsView;
        }

        public void setIsView(int isView) {
            IsView = isView;
        }

        public List<String> getPackageNameList() {
            return PackageNameList;
        }

        public void setPackageNameList(List<String> PackageNameList) {
            this.PackageNameList = PackageNameList;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
