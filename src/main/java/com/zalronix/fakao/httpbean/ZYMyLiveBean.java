/*
 * Holds one response of status strings, Total_Size, LikeClass and a list of DataBean rows, and
 * both classes override toString to print every field. Rows keep UserName and EndTime as Object,
 * so those two accept any value and callers must check the runtime type before using them; the
 * other row fields are Strings.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYMyLiveBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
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

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null field prints as null. String fields appear
        // quoted, as Result='ok', while Data is appended unquoted through the list's own toString,
        // which for standard lists prints each row through DataBean.toString inside square
        // brackets.
        return "ZYMyLiveBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Total_Size='" + Total_Size + '\'' +
                ", LikeClass='" + LikeClass + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        private String ServiceType;
        private String Num;
        /**
         * UserName is typed Object, so its getter returns Object and a caller needing text must
         * check and cast it; the setter accepts any value.
         */
        private Object UserName;
        private String ZhiBoTableId;
        private String IsGongKaiKe;
        private String StartTime;
        private String Domain;
        private String Code;

        public String getLiveClaaName() {
            return LiveClaaName;
        }

        public void setLiveClaaName(String value) {
            this.LiveClaaName = value;
        }

        public String getZhiBoUrl() { return ZhiBoUrl; }
        public void setZhiBoUrl(String value) { this.ZhiBoUrl = value; }

        public String getStartTime() { return StartTime; }
        public void setStartTime(String value) { this.StartTime = value; }

        /**
         * EndTime is Object while StartTime is String, so the two cannot be compared until the
         * caller checks what EndTime actually holds.
         */
        public Object getEndTime() { return EndTime; }
        public void setEndTime(Object value) { this.EndTime = value; }

        public String getDomain() { return Domain; }
        public void setDomain(String value) { this.Domain = value; }

        public String getServiceType() { return ServiceType; }
        public void setServiceType(String value) { this.ServiceType = value; }

        public String getNum() { return Num; }
        public void setNum(String value) { this.Num = value; }

        public String getCode() { return Code; }
        public void setCode(String value) { this.Code = value; }

        public Object getUserName() { return UserName; }
        public void setUserName(Object value) { this.UserName = value; }

        public String getZhiBoTableId() { return ZhiBoTableId; }
        public void setZhiBoTableId(String value) { this.ZhiBoTableId = value; }

        public String getIsGongKaiKe() { return IsGongKaiKe; }
        public void setIsGongKaiKe(String value) { this.IsGongKaiKe = value; }

        /**
         * These three fields sit after the accessors that use them; Java resolves them the same
         * wherever they are declared.
         */
        private String LiveClaaName;
        private String ZhiBoUrl;
        private Object EndTime;

        @Override
        public String toString() {
            // Prints fields in its own order, starting with LiveClaaName, not in declaration
            // order. EndTime and UserName are appended without quotes, so a null EndTime shows as
            // EndTime=null, while a null StartTime shows as StartTime='null'.
            return "DataBean{" +
                    "LiveClaaName='" + LiveClaaName + '\'' +
                    ", ZhiBoUrl='" + ZhiBoUrl + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime=" + EndTime +
                    ", Domain='" + Domain + '\'' +
                    ", ServiceType='" + ServiceType + '\'' +
                    ", Num='" + Num + '\'' +
                    ", Code='" + Code + '\'' +
                    ", UserName=" + UserName +
                    ", ZhiBoTableId='" + ZhiBoTableId + '\'' +
                    ", IsGongKaiKe='" + IsGongKaiKe + '\'' +
                    '}';
        }
    }
}
