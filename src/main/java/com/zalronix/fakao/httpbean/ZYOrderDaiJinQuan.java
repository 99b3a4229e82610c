/*
 * Holds a response made of status strings, several payment-related strings, and a list of
 * ZYOrderDaiJinQuanBeen entries. Most getters turn a null field into "" but keep an empty string
 * as it is, while getDouSum returns its field raw. getChouArray reads the YouHuiQuanList field and
 * returns a fresh empty list when that field is null. toString concatenates the raw fields, so
 * nulls print as "null", and it leaves DouSum out.
 */
package com.zalronix.fakao.httpbean;

import java.util.ArrayList;
import java.util.List;

public class ZYOrderDaiJinQuan {

    private String Result;
    private String errMsg;
    private String errCode;
    private String IsUsedDou;
    private String Cash;
    private String Dou;
    private String WxOrderId;
    private String IsYouHui;
    private String yhInfo;
    private String AliPay;
    private List<ZYOrderDaiJinQuanBeen> YouHuiQuanList;
    /**
     * Its getter adds no null default, so getDouSum can return null where the other getters would
     * give "".
     */
    private String DouSum;

    public String getDouSum() {
        return DouSum;
    }

    public void setDouSum(String douSum) {
        DouSum = douSum;
    }

    public String getResult() {
        return Result == null ? "" : Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getErrMsg() {
        return errMsg == null ? "" : errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode == null ? "" : errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getIsUsedDou() {
        return IsUsedDou == null ? "" : IsUsedDou;
    }

    public void setIsUsedDou(String isUsedDou) {
        IsUsedDou = isUsedDou;
    }

    public String getCash() {
        return Cash == null ? "" : Cash;
    }

    public void setCash(String cash) {
        Cash = cash;
    }

    public String getDou() {
        return Dou == null ? "" : Dou;
    }

    public void setDou(String dou) {
        Dou = dou;
    }

    public String getWxOrderId() {
        return WxOrderId == null ? "" : WxOrderId;
    }

    public void setWxOrderId(String wxOrderId) {
        WxOrderId = wxOrderId;
    }

    public String getIsYouHui() {
        return IsYouHui == null ? "" : IsYouHui;
    }

    public void setIsYouHui(String isYouHui) {
        IsYouHui = isYouHui;
    }

    /**
     * The getter is spelled getyhInfo with a lowercase y while the setter is setYhInfo, so callers
     * must use both exact spellings.
     */
    public String getyhInfo() {
        return yhInfo == null ? "" : yhInfo;
    }

    public void setYhInfo(String yhInfo) {
        this.yhInfo = yhInfo;
    }

    public String getAliPay() {
        return AliPay == null ? "" : AliPay;
    }

    public void setAliPay(String aliPay) {
        AliPay = aliPay;
    }

    /**
     * When the list is null, each call returns a new empty ArrayList, so anything added to it is
     * not stored in the bean; when the list is set, the stored list itself comes back and
     * additions do persist.
     */
    public List<ZYOrderDaiJinQuanBeen> getChouArray() {
        if(YouHuiQuanList == null){
            return new ArrayList<>();
        }
        return YouHuiQuanList;
    }

    public void setYouHuiQuanList(List<ZYOrderDaiJinQuanBeen> youHuiQuanList) {
        YouHuiQuanList = youHuiQuanList;
    }

    /**
     * Prints the raw fields rather than the getter results, so a null field shows as "null"
     * instead of ""; DouSum is not included.
     */
    @Override
    public String toString() {
        return "{" +
                "Result=" + Result +
                ", errMsg=" + errMsg +
                ", errCode=" + errCode +
                ", IsUsedDou=" + IsUsedDou +
                ", Cash=" + Cash +
                ", Dou=" + Dou +
                ", WxOrderId=" + WxOrderId +
                ", IsYouHui=" + IsYouHui +
                ", yhInfo=" + yhInfo +
                ", AliPay=" + AliPay +
                ", YouHuiQuanList=" + YouHuiQuanList +
                '}';
    }


    /**
     * An entry with four string fields; every getter maps a null field to "".
     */
    public static class ZYOrderDaiJinQuanBeen {

        private String ChouId;
        private String ChouText;
        private String Time;
        private String ChouValue;

        /**
         * Concatenates the raw fields, so a null field prints as "null" rather than the "" its
         * getter gives.
         */
        @Override
        public String toString() {
            return "{" +
                    ", ChouId=" + ChouId +
                    ", ChouText=" + ChouText +
                    ", Time=" + Time +
                    ", ChouValue=" + ChouValue +
                    '}';
        }

        public String getChouId() {
            return ChouId == null ? "" : ChouId;
        }

        public void setChouId(String chouId) {
            ChouId = chouId;
        }

        public String getChouText() {
            return ChouText == null ? "" : ChouText;
        }

        public void setChouText(String chouText) {
            ChouText = chouText;
        }

        public String getTime() {
            return Time == null ? "" : Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getChouValue() {
            return ChouValue == null ? "" : ChouValue;
        }

        public void setChouValue(String chouValue) {
            ChouValue = chouValue;
        }
    }
}
