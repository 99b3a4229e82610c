/*
 * Holds one server response as plain mutable values: four status strings at the top, a DataBean
 * carrying a list of API_KeChengAllListBean items plus a paging flag and one extra string, and
 * each item a flat set of String properties behind get/set pairs. Nothing is computed or checked
 * here. Each setter stores its argument as given, and each getter hands back the stored reference,
 * so a field reads null until something sets it. Callers go from getData() to
 * getAPI_KeChengAllList() to the item getters and must null-check at each step.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYMyKeChengLuBoBean {

    /**
     * Result, Message, errCode and errMsg are four separate status slots with no link between
     * them; setting one leaves the others untouched, so a caller testing for success must choose
     * which one it reads.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data is a single object, not a list; the item list sits one level down, so the first item is
     * reached with getData().getAPI_KeChengAllList().get(0), and both getData() and the list it
     * returns can be null.
     */
    private DataBean Data;

    public String getResult() { return Result; }
    public void setResult(String value) { this.Result = value; }

    public String getMessage() { return Message; }
    public void setMessage(String value) { this.Message = value; }

    public String getErrCode() { return errCode; }
    public void setErrCode(String errCode) { this.errCode = errCode; }

    public String getErrMsg() { return errMsg; }
    public void setErrMsg(String errMsg) { this.errMsg = errMsg; }

    public DataBean getData() { return Data; }
    public void setData(DataBean value) { this.Data = value; }

    /**
     * Wraps one page: the item list, a separate String named API_ShiTingKeList, and the paging
     * flag haveNextPage.
     */
    public static class DataBean {
        private List<API_KeChengAllListBean> API_KeChengAllList;
        /**
         * Held as one String rather than a List, so whatever it carries stays unparsed here and
         * cannot be iterated the way API_KeChengAllList can.
         */
        private String API_ShiTingKeList;

        /**
         * This flag is a String, so a caller testing for another page compares text with equals;
         * it is independent of the same-named field inside each API_KeChengAllListBean, and
         * setting one never touches the other.
         */
        private String haveNextPage;

        public String getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(String haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean's contents.
         */
        public List<API_KeChengAllListBean> getAPI_KeChengAllList() { return API_KeChengAllList; }
        public void setAPI_KeChengAllList(List<API_KeChengAllListBean> value) { this.API_KeChengAllList = value; }

        public String getAPI_ShiTingKeList() { return API_ShiTingKeList; }
        public void setAPI_ShiTingKeList(String value) { this.API_ShiTingKeList = value; }
    }

    /**
     * One entry of the list, with every property held as a String, including prices, counts and
     * times; code needing numbers must parse them and handle null or empty text, since
     * Integer.parseInt throws NumberFormatException on both.
     */
    public static class API_KeChengAllListBean {
        private String IsType;
        private String Domain;
        private String ServiceType;
        private String Num;
        private String Code;
        private String UserName;
        private String ZhiBoTableId;
        private String IsGongKaiKe;
        private String ZhiBoSubject;
        private String ZhiBoLaoShi;
        private String PackageId;
        private String PackageName;
        private String PackageOrder;
        private String SubjectName;
        /**
         * OriginalPrice and PackagePrice are text, so arithmetic needs parsing first, and
         * comparing the strings directly orders "100" before "20" because the first characters are
         * compared.
         */
        private String OriginalPrice;
        private String PackagePrice;
        private String PackageTypeName;
        private String PackageLaoShi;
        private String PackageLaoShiimg;
        /**
         * A per-item copy of haveNextPage, stored separately from DataBean.haveNextPage.
         */
        private String haveNextPage;
        private String IsGouMai;

        private String IsYuYue;
        private String StartTime;
        private String DianShangUrl;
        private String EndTime;
        private String ZhiBoStatic;
        private String LaoShiImgURL;
        /**
         * GouMaiCount and YuYuanCount are String counters; reading them as numbers needs a parse
         * guarded against null.
         */
        private String GouMaiCount;
        private String YuYuanCount;
        private String LiveClaaName;
        private String ZhiBoUrl;

        public String getIsType() {
            return IsType;
        }

        public void setIsType(String value) {
            this.IsType = value;
        }

        public String getLiveClaaName() {
            return LiveClaaName;
        }

        public void setLiveClaaName(String value) {
            this.LiveClaaName = value;
        }

        public String getZhiBoUrl() {
            return ZhiBoUrl;
        }

        public void setZhiBoUrl(String value) {
            this.ZhiBoUrl = value;
        }

        public String getStartTime() { return StartTime; }
        public void setStartTime(String value) { this.StartTime = value; }

        public String getDianShangUrl() { return DianShangUrl; }
        public void setDianShangUrl(String value) { this.DianShangUrl = value; }

        public String getEndTime() { return EndTime; }
        public void setEndTime(String value) { this.EndTime = value; }

        public String getZhiBoStatic() { return ZhiBoStatic; }
        public void setZhiBoStatic(String value) { this.ZhiBoStatic = value; }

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

        public String getZhiBoSubject() { return ZhiBoSubject; }
        public void setZhiBoSubject(String value) { this.ZhiBoSubject = value; }

        public String getZhiBoLaoShi() { return ZhiBoLaoShi; }
        public void setZhiBoLaoShi(String value) { this.ZhiBoLaoShi = value; }

        public String getPackageId() { return PackageId; }
        public void setPackageId(String value) { this.PackageId = value; }

        public String getPackageName() { return PackageName; }
        public void setPackageName(String value) { this.PackageName = value; }

        public String getPackageOrder() { return PackageOrder; }
        public void setPackageOrder(String value) { this.PackageOrder = value; }

        public String getSubjectName() { return SubjectName; }
        public void setSubjectName(String value) { this.SubjectName = value; }

        public String getOriginalPrice() { return OriginalPrice; }
        public void setOriginalPrice(String value) { this.OriginalPrice = value; }

        public String getPackagePrice() { return PackagePrice; }
        public void setPackagePrice(String value) { this.PackagePrice = value; }

        public String getPackageTypeName() { return PackageTypeName; }
        public void setPackageTypeName(String value) { this.PackageTypeName = value; }

        public String getPackageLaoShi() { return PackageLaoShi; }
        public void setPackageLaoShi(String value) { this.PackageLaoShi = value; }

        public String getPackageLaoShiimg() { return PackageLaoShiimg; }
        public void setPackageLaoShiimg(String value) { this.PackageLaoShiimg = value; }

        public String getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(String haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        public String getIsGouMai() {
            return IsGouMai;
        }

        public void setIsGouMai(String value) {
            this.IsGouMai = value;
        }

        public String getGouMaiCount() {
            return GouMaiCount;
        }

        public void setGouMaiCount(String value) {
            this.GouMaiCount = value;
        }

        public String getLaoShiImgURL() {
            return LaoShiImgURL;
        }

        public void setLaoShiImgURL(String value) {
            this.LaoShiImgURL = value;
        }

        public String getIsYuYue() {
            return IsYuYue;
        }

        public void setIsYuYue(String value) {
            this.IsYuYue = value;
        }

        public String getYuYuanCount() {
            return YuYuanCount;
        }

        public void setYuYuanCount(String value) {
            this.YuYuanCount = value;
        }

        /**
         * The accessors for IsZhiBoHuiFang come before its field declaration; Java resolves fields
         * anywhere in the class body, so this order has no effect and the field can be moved
         * freely.
         */
        public String getIsZhiBoHuiFang() {
            return IsZhiBoHuiFang;
        }

        public void setIsZhiBoHuiFang(String value) {
            this.IsZhiBoHuiFang = value;
        }

        private String IsZhiBoHuiFang;


        /**
         * PackageTeacher and TeacherImage come in three fixed numbered pairs, One to Three, rather
         * than a list; a fourth teacher would need another field pair with accessors, and a caller
         * showing teachers must null-check each slot separately.
         */
        public String getPackageTeacherOne() {
            return PackageTeacherOne;
        }

        public void setPackageTeacherOne(String packageTeacherOne) {
            // Assigns without this because Java is case sensitive: the parameter packageTeacherOne
            // and the field PackageTeacherOne are different names, so no shadowing occurs.
            // Renaming the parameter to exactly match the field would make this a self-assignment
            // that leaves the field null.
            PackageTeacherOne = packageTeacherOne;
        }

        public String getTeacherImageOne() {
            return TeacherImageOne;
        }

        public void setTeacherImageOne(String teacherImageOne) {
            TeacherImageOne = teacherImageOne;
        }

        public String getPackageTeacherTwo() {
            return PackageTeacherTwo;
        }

        public void setPackageTeacherTwo(String packageTeacherTwo) {
            PackageTeacherTwo = packageTeacherTwo;
        }

        public String getTeacherImageTwo() {
            return TeacherImageTwo;
        }

        public void setTeacherImageTwo(String teacherImageTwo) {
            TeacherImageTwo = teacherImageTwo;
        }

        public String getPackageTeacherThree() {
            return PackageTeacherThree;
        }

        public void setPackageTeacherThree(String packageTeacherThree) {
            PackageTeacherThree = packageTeacherThree;
        }

        public String getTeacherImageThree() {
            return TeacherImageThree;
        }

        public void setTeacherImageThree(String teacherImageThree) {
            TeacherImageThree = teacherImageThree;
        }

        /**
         * Paired by number with the accessors above, so PackageTeacherOne goes with
         * TeacherImageOne, and so on through Three.
         */
        private String PackageTeacherOne;

        private String TeacherImageOne;
        private String PackageTeacherTwo;
        private String TeacherImageTwo;
        private String PackageTeacherThree;
        private String TeacherImageThree;



        public String getXueXiJiLu() {
            return XueXiJiLu;
        }

        public void setXueXiJiLu(String value) {
            this.XueXiJiLu = value;
        }

        private String XueXiJiLu;

        public String getAPI_KeChengMuLu() { return API_KeChengMuLu; }
        public void setAPI_KeChengMuLu(String value) { this.API_KeChengMuLu = value; }

        /**
         * Like API_ShiTingKeList in DataBean, this is held as one String, so any structure inside
         * it is left for the caller to parse.
         */
        private String API_KeChengMuLu;
    }


}
