/*
 * Models a response whose Data is a single DataBean rather than a list. That DataBean carries a
 * haveNextPage counter and two lists: API_KeChengAllList entries with schedule, package and price
 * fields, and API_ShiTingKeList entries with a subject id, name and picture URL. Values go in
 * through setters and come out unchanged through getters; no field is computed from another, and
 * none of the classes implements Serializable.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYFreeClassBean {
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Declared as one DataBean, so getData returns that object, or null before setData; code
     * written for the List-based beans in this package cannot iterate it.
     */
    private DataBean Data;
    /**
     * Total_Size is a String and is not tied to the sizes of the two lists inside Data.
     */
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
     * Static nested, so instances stand alone and can be built without an outer ZYFreeClassBean.
     */
    public static class DataBean {
        private List<APIKeChengAllListBean> API_KeChengAllList;
        private List<APIShiTingKeListBean> API_ShiTingKeList;
        /**
         * An int reading 0 when unset; each APIKeChengAllListBean has its own field of the same
         * name, and nothing keeps the two in step.
         */
        private int haveNextPage;
        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        /**
         * Returns the stored list reference itself, so edits through it change this DataBean; null
         * until set.
         */
        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }

        public void setAPI_KeChengAllList(List<APIKeChengAllListBean> API_KeChengAllList) {
            this.API_KeChengAllList = API_KeChengAllList;
        }

        public List<APIShiTingKeListBean> getAPI_ShiTingKeList() {
            return API_ShiTingKeList;
        }

        public void setAPI_ShiTingKeList(List<APIShiTingKeListBean> API_ShiTingKeList) {
            this.API_ShiTingKeList = API_ShiTingKeList;
        }

        /**
         * One API_KeChengAllList entry; int fields (ZhiBoStatic, IsType, PackageId, PackageOrder,
         * the prices, IsGouMai, GouMaiCount) read 0 and String fields null when never set.
         */
        public static class APIKeChengAllListBean {
            private String LiveClaaName;
            private String ZhiBoUrl;
            /**
             * StartTime and EndTime are plain Strings; nothing here parses them or checks that
             * EndTime follows StartTime.
             */
            private String StartTime;
            private String EndTime;
            /**
             * ZhiBoStatic and IsType are int codes whose values are not defined here; their
             * setters accept any int.
             */
            private int ZhiBoStatic;
            private int IsType;
            private String ServiceType;
            private String Num;
            private String Code;
            private String UserName;
            private String ZhiBoTableId;
            /**
             * IsGongKaiKe is a String, not a boolean, so tests against it must be string
             * comparisons that also handle null.
             */
            private String IsGongKaiKe;
            private String ZhiBoSubject;
            private String ZhiBoLaoShi;
            private int PackageId;
            /**
             * PackageName, SubjectName, PackageTypeName, PackageLaoShi and PackageLaoShiimg are
             * typed Object, so any assigned value is held untyped and readers need an instanceof
             * check before casting.
             */
            private Object PackageName;
            private int PackageOrder;
            private Object SubjectName;
            /**
             * OriginalPrice and PackagePrice are int, so only whole numbers fit; a value such as
             * 99.5 cannot be stored in them.
             */
            private int OriginalPrice;
            private int PackagePrice;
            private Object PackageTypeName;
            private Object PackageLaoShi;
            private Object PackageLaoShiimg;
            /**
             * LaoShiImgURL is a String kept apart from the Object-typed PackageLaoShiimg; setting
             * one leaves the other as it was.
             */
            private String LaoShiImgURL;

            /**
             * IsGouMai and GouMaiCount are stored independently; nothing here links a set IsGouMai
             * to a positive GouMaiCount.
             */
            private int IsGouMai;
            private int GouMaiCount;
            /**
             * Per-entry value, separate from DataBean's haveNextPage.
             */
            private int haveNextPage;
            public String getLaoShiImgURL() {
                return LaoShiImgURL;
            }

            public void setLaoShiImgURL(String laoShiImgURL) {
                LaoShiImgURL = laoShiImgURL;
            }

            public int getIsType() {
                return IsType;
            }

            /**
             * The parameter differs from the field only in case, so the assignment without this
             * still writes the field.
             */
            public void setIsType(int isType) {
                IsType = isType;
            }

            public String getLiveClaaName() {
                return LiveClaaName;
            }

            public void setLiveClaaName(String LiveClaaName) {
                this.LiveClaaName = LiveClaaName;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public void setZhiBoUrl(String ZhiBoUrl) {
                this.ZhiBoUrl = ZhiBoUrl;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public int getZhiBoStatic() {
                return ZhiBoStatic;
            }

            public void setZhiBoStatic(int ZhiBoStatic) {
                this.ZhiBoStatic = ZhiBoStatic;
            }

            /**
             * These accessors sit above the Domain declaration, which Java permits; Domain stays
             * null until setDomain runs.
             */
            public String getDomain() {
                return Domain;
            }

            public void setDomain(String domain) {
                Domain = domain;
            }

            private String Domain;

            public String getServiceType() {
                return ServiceType;
            }

            public void setServiceType(String ServiceType) {
                this.ServiceType = ServiceType;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getZhiBoTableId() {
                return ZhiBoTableId;
            }

            public void setZhiBoTableId(String ZhiBoTableId) {
                this.ZhiBoTableId = ZhiBoTableId;
            }

            public String getIsGongKaiKe() {
                return IsGongKaiKe;
            }

            public void setIsGongKaiKe(String IsGongKaiKe) {
                this.IsGongKaiKe = IsGongKaiKe;
            }

            public String getZhiBoSubject() {
                return ZhiBoSubject;
            }

            public void setZhiBoSubject(String ZhiBoSubject) {
                this.ZhiBoSubject = ZhiBoSubject;
            }

            public String getZhiBoLaoShi() {
                return ZhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String ZhiBoLaoShi) {
                this.ZhiBoLaoShi = ZhiBoLaoShi;
            }

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int PackageId) {
                this.PackageId = PackageId;
            }

            public Object getPackageName() {
                return PackageName;
            }

            public void setPackageName(Object PackageName) {
                this.PackageName = PackageName;
            }

            public int getPackageOrder() {
                return PackageOrder;
            }

            public void setPackageOrder(int PackageOrder) {
                this.PackageOrder = PackageOrder;
            }

            public Object getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(Object SubjectName) {
                this.SubjectName = SubjectName;
            }

            public int getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(int OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public int getPackagePrice() {
                return PackagePrice;
            }

            public void setPackagePrice(int PackagePrice) {
                this.PackagePrice = PackagePrice;
            }

            public Object getPackageTypeName() {
                return PackageTypeName;
            }

            public void setPackageTypeName(Object PackageTypeName) {
                this.PackageTypeName = PackageTypeName;
            }

            public Object getPackageLaoShi() {
                return PackageLaoShi;
            }

            public void setPackageLaoShi(Object PackageLaoShi) {
                this.PackageLaoShi = PackageLaoShi;
            }

            public Object getPackageLaoShiimg() {
                return PackageLaoShiimg;
            }

            /**
             * Setters of Object-typed fields accept any reference, including null, with no
             * conversion.
             */
            public void setPackageLaoShiimg(Object PackageLaoShiimg) {
                this.PackageLaoShiimg = PackageLaoShiimg;
            }

            public int getHaveNextPage() {
                return haveNextPage;
            }

            public void setHaveNextPage(int haveNextPage) {
                this.haveNextPage = haveNextPage;
            }

            public int getIsGouMai() {
                return IsGouMai;
            }

            public void setIsGouMai(int isGouMai) {
                IsGouMai = isGouMai;
            }

            public int getGouMaiCount() {
                return GouMaiCount;
            }

            public void setGouMaiCount(int gouMaiCount) {
                GouMaiCount = gouMaiCount;
            }
        }

        /**
         * One API_ShiTingKeList entry; here SubjectName is a String, while the entry type above
         * keeps a field of the same name as Object, so moving values between them needs a type
         * check.
         */
        public static class APIShiTingKeListBean {
            /**
             * XueXiMan and SubjectId are int and read 0 when unset.
             */
            private int XueXiMan;
            private String PicUrl;
            private int SubjectId;
            private String SubjectName;

            public int getXueXiMan() {
                return XueXiMan;
            }

            /**
             * Setters store values as given; a negative XueXiMan or SubjectId is kept unchanged.
             */
            public void setXueXiMan(int XueXiMan) {
                this.XueXiMan = XueXiMan;
            }

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }

            public int getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(int SubjectId) {
                this.SubjectId = SubjectId;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }
        }
    }
}
