/*
 * Holds one response of status strings, Total_Size, LikeClass and a list of DataBean rows, each
 * row a set of String properties behind get/set pairs. The top level matches ZYMyLiveBean, but
 * here every row field, including UserName and EndTime, is a String. Neither class overrides
 * toString, so printing shows Java's default class-name-and-hash form.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYMyLiveClassBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is returned as the stored reference and is null until setData runs, so callers must
     * null-check before iterating.
     */
    private List<DataBean> Data;

    public String getResult() { return Result; }
    public void setResult(String value) { this.Result = value; }

    public String getMessage() { return Message; }
    public void setMessage(String value) { this.Message = value; }

    public String getErrCode() { return errCode; }
    public void setErrCode(String errCode) { this.errCode = errCode; }

    public String getErrMsg() { return errMsg; }
    public void setErrMsg(String errMsg) { this.errMsg = errMsg; }

    public String getTotal_Size() { return Total_Size; }
    public void setTotal_Size(String value) { this.Total_Size = value; }

    public String getLikeClass() { return LikeClass; }
    public void setLikeClass(String value) { this.LikeClass = value; }

    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> value) { this.Data = value; }

    /**
     * Row fields are split into three groups: three declared first, PackageLaoShiimg next, and the
     * rest after the accessors. Java resolves them regardless, so the split has no effect on
     * behaviour.
     */
    public static class DataBean {
        private String LiveClaaName;
        private String Code;
        private String ZhiBoUrl;

        /**
         * PackageLaoShiimg, ZhiBoLaoShi, ZhiBoType and ZhiBoSubject have no counterpart in
         * ZYMyLiveBean.DataBean, so copying a row into that class drops them.
         */
        private String PackageLaoShiimg;

        public String getPackageLaoShiimg() {
            return PackageLaoShiimg;
        }

        public void setPackageLaoShiimg(String value) {
            this.PackageLaoShiimg = value;
        }

        public String getLiveClaaName() { return LiveClaaName; }
        public void setLiveClaaName(String value) { this.LiveClaaName = value; }

        public String getZhiBoUrl() { return ZhiBoUrl; }
        public void setZhiBoUrl(String value) { this.ZhiBoUrl = value; }

        public String getStartTime() { return StartTime; }
        public void setStartTime(String value) { this.StartTime = value; }

        /**
         * EndTime and UserName are Strings here, unlike the Object-typed fields of the same names
         * in ZYMyLiveBean.DataBean, so values taken from that class need converting first, while
         * these getters' results can be used as text directly.
         */
        public String getEndTime() { return EndTime; }
        public void setEndTime(String value) { this.EndTime = value; }

        public String getDomain() { return Domain; }
        public void setDomain(String value) { this.Domain = value; }

        public String getServiceType() { return ServiceType; }
        public void setServiceType(String value) { this.ServiceType = value; }

        public String getNum() { return Num; }
        public void setNum(String value) { this.Num = value; }

        public String getCode() { return Code; }
        public void setCode(String value) { this.Code = value; }

        public String getUserName() { return UserName; }
        public void setUserName(String value) { this.UserName = value; }

        public String getZhiBoTableId() { return ZhiBoTableId; }
        public void setZhiBoTableId(String value) { this.ZhiBoTableId = value; }

        public String getIsGongKaiKe() { return IsGongKaiKe; }
        public void setIsGongKaiKe(String value) { this.IsGongKaiKe = value; }

        public String getZhiBoLaoShi() { return ZhiBoLaoShi; }
        public void setZhiBoLaoShi(String value) { this.ZhiBoLaoShi = value; }

        public String getZhiBoType() { return ZhiBoType; }
        public void setZhiBoType(String value) { this.ZhiBoType = value; }

        public String getZhiBoSubject() { return ZhiBoSubject; }
        public void setZhiBoSubject(String value) { this.ZhiBoSubject = value; }

        private String StartTime;
        private String EndTime;
        private String Domain;
        private String ServiceType;
        private String Num;
        private String UserName;
        private String ZhiBoTableId;
        private String IsGongKaiKe;
        private String ZhiBoLaoShi;
        private String ZhiBoType;
        private String ZhiBoSubject;
    }
}
