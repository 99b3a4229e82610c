/*
 * Holds the response describing one purchasable package: a status envelope and a single Data
 * object with the package id, two prices, name, image fields, course hours and two long text
 * fields. Unlike ZYOrderDetails, where amounts are text, the numbers here are numeric fields, so
 * absent values read as 0 or 0.0 instead of null. Both classes override toString, and the outer
 * one prints Data through the inner override.
 */
package com.zalronix.fakao.httpbean;

/**
 * Field names mirror the sample's keys with the same capitals. Result is text, so success means
 * comparing it to a string such as "true".
 */
public class ZYPayBean {

    /**
     * Result : true
     * Message :
     * errCode :
     * errMsg :
     * Data : {"PackageId":1731,"PackagePrice":330,"Teacher":"","PackageName":"外科学教程","ImageUrl":"","OriginalPrice":"681","PackageType":null,"CourseHour":10,"ZengZhiZiLiao":"1.外科学教程第一册ppt","TaoCanBiaoShu":"1.掌握兽医病理、内科病、外科病、产科病概念；
     内科病、外科病、产科病分类及其主要兽医临床症状；
     2.熟悉国内外现代化兽医临床诊断技术和方法；
     3.掌握医学美术知识；
     4.兽医临床基本操作技能，诊疗技术；
     5掌握临床诊断技术和方法；
     6掌握治疗基本原则及治疗原则的应用；
     7复方制剂之混合原则；
     8手术疗法及输液、输血护理；
     9外科基本操作、无创伤操作原则、无菌术、止血术及缝合技术；
     10中草药品种、性状、功能、主治，常用中药配伍及制剂等理论知识。"}
     * Total_Size :
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * A single DataBean, not a list, and null if the response carried no Data.
     */
    private DataBean Data;
    private String Total_Size;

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


    /**
     * Data is appended through DataBean.toString, so the output nests the package fields. When
     * Data is null it prints Data=null.
     */
    @Override
    public String toString() {
        return "ZYPayBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Data=" + Data +
                ", Total_Size='" + Total_Size + '\'' +
                '}';
    }

    /**
     * Prices are doubles: the sample's PackagePrice 330 prints as 330.0. OriginalPrice is sent
     * quoted as "681" yet also lives in a double, so that text must become a number before it is
     * stored.
     */
    public static class DataBean {
        /**
         * PackageId : 1731
         * PackagePrice : 330
         * Teacher :
         * PackageName : 外科学教程
         * ImageUrl :
         * OriginalPrice : 681
         * PackageType : null
         * CourseHour : 10
         * ZengZhiZiLiao : 1.外科学教程第一册ppt
         * TaoCanBiaoShu : 1.掌握兽医病理、内科病、外科病、产科病概念；
         内科病、外科病、产科病分类及其主要兽医临床症状；
         2.熟悉国内外现代化兽医临床诊断技术和方法；
         3.掌握医学美术知识；
         4.兽医临床基本操作技能，诊疗技术；
         5掌握临床诊断技术和方法；
         6掌握治疗基本原则及治疗原则的应用；
         7复方制剂之混合原则；
         8手术疗法及输液、输血护理；
         9外科基本操作、无创伤操作原则、无菌术、止血术及缝合技术；
         10中草药品种、性状、功能、主治，常用中药配伍及制剂等理论知识。
         */

        private int PackageId;
        private double PackagePrice;
        private String Teacher;
        private String PackageName;
        private String ImageUrl;
        private double OriginalPrice;
        /**
         * PackageType is null in the sample and typed Object, so callers must check its runtime
         * type before casting.
         */
        private Object PackageType;
        /**
         * CourseHour is a double although the sample sends the whole number 10, so it can hold
         * fractional hours and prints as 10.0.
         */
        private double CourseHour;
        private String ZengZhiZiLiao;
        /**
         * TaoCanBiaoShu holds long text; the sample runs over several lines of numbered items, and
         * the whole thing is kept as one String with no splitting.
         */
        private String TaoCanBiaoShu;
        /**
         * KeChengJieShaoImg and LaoShiImg are not in the sample, so on a response shaped like it
         * they stay null.
         */
        private String KeChengJieShaoImg;
        private String LaoShiImg;

        public String getKeChengJieShaoImg() {
            return KeChengJieShaoImg;
        }

        /**
         * The parameter is lower-case, so the bare name on the left is the field. setLaoShiImg
         * below follows the same pattern.
         */
        public void setKeChengJieShaoImg(String keChengJieShaoImg) {
            KeChengJieShaoImg = keChengJieShaoImg;
        }

        public String getLaoShiImg() {
            return LaoShiImg;
        }

        public void setLaoShiImg(String laoShiImg) {
            LaoShiImg = laoShiImg;
        }

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public double getPackagePrice() {
            return PackagePrice;
        }

        public void setPackagePrice(double PackagePrice) {
            this.PackagePrice = PackagePrice;
        }

        public String getTeacher() {
            return Teacher;
        }

        public void setTeacher(String Teacher) {
            this.Teacher = Teacher;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String PackageName) {
            this.PackageName = PackageName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public Object getPackageType() {
            return PackageType;
        }

        public void setPackageType(Object PackageType) {
            this.PackageType = PackageType;
        }

        public double getCourseHour() {
            return CourseHour;
        }

        public void setCourseHour(double CourseHour) {
            this.CourseHour = CourseHour;
        }

        public String getZengZhiZiLiao() {
            return ZengZhiZiLiao;
        }

        public void setZengZhiZiLiao(String ZengZhiZiLiao) {
            this.ZengZhiZiLiao = ZengZhiZiLiao;
        }

        public String getTaoCanBiaoShu() {
            return TaoCanBiaoShu;
        }

        public void setTaoCanBiaoShu(String TaoCanBiaoShu) {
            this.TaoCanBiaoShu = TaoCanBiaoShu;
        }

        /**
         * Prints the ten fields from the sample. KeChengJieShaoImg and LaoShiImg are not part of
         * the output, so a log line will not show them.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "PackageId=" + PackageId +
                    ", PackagePrice=" + PackagePrice +
                    ", Teacher='" + Teacher + '\'' +
                    ", PackageName='" + PackageName + '\'' +
                    ", ImageUrl='" + ImageUrl + '\'' +
                    ", OriginalPrice=" + OriginalPrice +
                    ", PackageType=" + PackageType +
                    ", CourseHour=" + CourseHour +
                    ", ZengZhiZiLiao='" + ZengZhiZiLiao + '\'' +
                    ", TaoCanBiaoShu='" + TaoCanBiaoShu + '\'' +
                    '}';
        }
    }
}
