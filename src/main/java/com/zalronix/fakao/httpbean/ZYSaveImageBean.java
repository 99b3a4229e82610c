/*
 * Extends ZYBaseHttpBean, using its Result, Message, errCode and errMsg fields, and adds
 * Total_Size and a single DataBean holding one head image URL.
 */
package com.zalronix.fakao.httpbean;

public class ZYSaveImageBean extends ZYBaseHttpBean {

    private DataBean Data;
    private String Total_Size;

    /**
     * Overrides the base getData with a narrower return type, DataBean, and public access, so
     * callers holding a ZYSaveImageBean get the typed value without a cast.
     */
    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    @Override
    public String toString() {
        // Data is rendered through DataBean.toString, giving nested text such as
        // Data=DataBean{HeadImageUrl='...'}; a null Data prints Data=null.
        return "ZYSaveImageBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Data=" + Data +
                ", Total_Size='" + Total_Size + '\'' +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    public static class DataBean {

        private String HeadImageUrl;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "HeadImageUrl='" + HeadImageUrl + '\'' +
                    '}';
        }
    }
}
