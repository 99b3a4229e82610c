/*
 * Models a response envelope of status strings and a list of DataBean address records, each
 * holding contact, address and region fields. Every field in both classes is a String, set and
 * read through plain accessors with no parsing, validation or derived values; neither class
 * implements Serializable.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYGetAddressList {
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is a list, so one response may carry several address records; getData returns the
     * stored reference, or null before setData.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * All ids (UserGroupId, TableId, ProvinceId, CityId) are Strings, so comparing them needs
         * equals rather than ==, and string order is not numeric order: "10" sorts before "9".
         */
        private String UserGroupId;
        private String TableId;
        private String XingMing;
        private String Mobile;
        private String Address;
        /**
         * IsDefault is a String rather than a boolean; nothing here ensures only one record in the
         * list is marked default, so callers picking one must decide what to do with none or
         * several.
         */
        private String IsDefault;
        private String Province;
        /**
         * Province and ProvinceId, like City and CityId, are separate fields; nothing here keeps a
         * name matched to its id.
         */
        private String ProvinceId;
        private String City;
        private String CityId;

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        public String getXingMing() {
            return XingMing;
        }

        public void setXingMing(String XingMing) {
            this.XingMing = XingMing;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }
    }
}
