/*
 * Holds a response made of status strings and a two-level list: Data holds DataBean entries, and
 * each entry holds its own ProveList of ProveListBean entries. Every member is a plain field with
 * a getter and setter. Nothing validates, converts or links the levels, so values stay exactly as
 * set and read null until assigned.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYGetCity {

    /**
     * Status values are kept as text, so a numeric code is held as a String and callers must
     * compare strings, not numbers.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is also a String, so a caller needing a count must parse it and handle null or
     * non-numeric text.
     */
    private String Total_Size;
    private String LikeClass;

    /**
     * The getter returns this same list reference and the setter stores the caller's list without
     * copying, so changes on either side show in the other.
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
        private String CityName;
        private String TableId;

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String tableId) {
            TableId = tableId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        /**
         * Inner entries repeat CityName and TableId and add ParentId. Nothing here sets ParentId
         * from the enclosing TableId, so any link between them comes from whoever fills the
         * object.
         */
        private List<ProveListBean> ProveList;

        public List<ProveListBean> getProveList() {
            return ProveList;
        }

        public void setProveList(List<ProveListBean> proveList) {
            ProveList = proveList;
        }

        /**
         * Being static, a ProveListBean needs no enclosing DataBean instance; the two are joined
         * only through the ProveList field.
         */
        public static class ProveListBean {
            private String CityName;
            private String ParentId;
            private String TableId;

            public String getTableId() {
                return TableId;
            }

            public void setTableId(String tableId) {
                TableId = tableId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                CityName = cityName;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String parentId) {
                ParentId = parentId;
            }
        }

    }
}
