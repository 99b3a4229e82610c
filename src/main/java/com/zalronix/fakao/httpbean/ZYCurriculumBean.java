/*
 * Holds a top-level record of six String fields and a Data list, where each DataBean wraps a
 * further list, API_KeChengAllList, of APIKeChengAllListBean items together with an int
 * haveNextPage. Reading one item therefore goes through getData(), then an element's
 * getAPI_KeChengAllList(), then that item's getters. Every member is a plain accessor: values are
 * stored and returned as given, with no checks, copying or computed results.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYCurriculumBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Outer list whose elements each hold their own inner list, so a null or empty Data means no
     * inner list is reached at all; getData returns this same reference, not a copy.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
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

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        /**
         * Null until setAPI_KeChengAllList runs, and this is decided per DataBean, so one element
         * may carry a list while another in the same Data list does not.
         */
        private List<APIKeChengAllListBean> API_KeChengAllList;
        /**
         * Primitive int, so a value never set reads as 0 and cannot be told apart from an explicit
         * 0. It is independent of the haveNextPage field on each APIKeChengAllListBean; setting
         * one leaves the other unchanged.
         */
        private int haveNextPage;

        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }

        /**
         * The parameter has exactly the field's name, so the this. qualifier is what makes the
         * assignment reach the field; dropping it would assign the parameter to itself and leave
         * the field null.
         */
        public void setAPI_KeChengAllList(List<APIKeChengAllListBean> API_KeChengAllList) {
            this.API_KeChengAllList = API_KeChengAllList;
        }

        /**
         * One item inside API_KeChengAllList, mixing int, String and Object fields. The eight int
         * fields (PackageId, PackageOrder, OriginalPrice, PackagePrice, haveNextPage, IsType,
         * IsGouMai, GouMaiCount) read 0 when unset, while the String and Object fields read null.
         */
        public static class APIKeChengAllListBean {

            private int PackageId;
            /**
             * Declared as Object, like PackageLaoShi and UserName, so its getter yields whatever
             * value was stored, and callers need an instanceof check or a cast before using it as
             * a more specific type.
             */
            private Object PackageName;
            private int PackageOrder;
            private String SubjectName;
            /**
             * Prices are held as int and the setters take int, so a value with a fraction, such as
             * 99.5, has to be rounded or truncated by the caller before it can be stored.
             */
            private int OriginalPrice;
            private int PackagePrice;
            private String PackageTypeName;
            private Object PackageLaoShi;
            private String PackageLaoShiimg;
            private int haveNextPage;
            private String Code;
            private Object UserName;
            private String ZhiBoTableId;
            private String IsGongKaiKe;
            private String ZhiBoLaoShi;
            private String Domain;
            private String ServiceType;
            private String Num;
            private String StartTime;
            private String EndTime;
            private int IsType;
            private String LiveClaaName;
            private String ZhiBoUrl;
            private String ZhiBoSubject;
            private int IsGouMai;
            private int GouMaiCount;

            public int getGouMaiCount() {
                return GouMaiCount;
            }

            public void setGouMaiCount(int gouMaiCount) {
                // The field is capitalised and the parameter is not, so the unqualified assignment
                // targets the field. Every other setter in this item follows the same pattern
                // except setHaveNextPage, which needs this. because its parameter matches the
                // field name.
                GouMaiCount = gouMaiCount;
            }

            public int getIsGouMai() {
                return IsGouMai;
            }

            public void setIsGouMai(int isGouMai) {
                IsGouMai = isGouMai;
            }

            public String getZhiBoSubject() {
                return ZhiBoSubject;
            }

            public void setZhiBoSubject(String zhiBoSubject) {
                ZhiBoSubject = zhiBoSubject;
            }

            public int getIsType() {
                return IsType;
            }

            public void setIsType(int isType) {
                IsType = isType;
            }

            public String getLiveClaaName() {
                return LiveClaaName;
            }

            public void setLiveClaaName(String liveClaaName) {
                LiveClaaName = liveClaaName;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public void setZhiBoUrl(String zhiBoUrl) {
                ZhiBoUrl = zhiBoUrl;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String domain) {
                Domain = domain;
            }

            public String getServiceType() {
                return ServiceType;
            }

            public void setServiceType(String serviceType) {
                ServiceType = serviceType;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String num) {
                Num = num;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public Object getUserName() {
                return UserName;
            }

            public void setUserName(Object userName) {
                UserName = userName;
            }

            public String getZhiBoTableId() {
                return ZhiBoTableId;
            }

            public void setZhiBoTableId(String zhiBoTableId) {
                ZhiBoTableId = zhiBoTableId;
            }

            public String getIsGongKaiKe() {
                return IsGongKaiKe;
            }

            public void setIsGongKaiKe(String isGongKaiKe) {
                IsGongKaiKe = isGongKaiKe;
            }

            public String getZhiBoLaoShi() {
                return ZhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String zhiBoLaoShi) {
                ZhiBoLaoShi = zhiBoLaoShi;
            }

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int packageId) {
                PackageId = packageId;
            }

            public Object getPackageName() {
                return PackageName;
            }

            public void setPackageName(Object packageName) {
                PackageName = packageName;
            }

            public int getPackageOrder() {
                return PackageOrder;
            }

            public void setPackageOrder(int packageOrder) {
                PackageOrder = packageOrder;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String subjectName) {
                SubjectName = subjectName;
            }

            public int getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                OriginalPrice = originalPrice;
            }

            public int getPackagePrice() {
                return PackagePrice;
            }

            public void setPackagePrice(int packagePrice) {
                PackagePrice = packagePrice;
            }

            public String getPackageTypeName() {
                return PackageTypeName;
            }

            public void setPackageTypeName(String packageTypeName) {
                PackageTypeName = packageTypeName;
            }

            public Object getPackageLaoShi() {
                return PackageLaoShi;
            }

            public void setPackageLaoShi(Object packageLaoShi) {
                PackageLaoShi = packageLaoShi;
            }

            public String getPackageLaoShiimg() {
                return PackageLaoShiimg;
            }

            public void setPackageLaoShiimg(String packageLaoShiimg) {
                PackageLaoShiimg = packageLaoShiimg;
            }

            public int getHaveNextPage() {
                return haveNextPage;
            }

            public void setHaveNextPage(int haveNextPage) {
                this.haveNextPage = haveNextPage;
            }
        }
    }
}
