/*
 * Flat record for one live-class entry, mixing int, String and Object fields with plain accessors.
 * No accessor converts or defaults a value, so String and Object fields read back null when unset
 * and int fields read back 0.
 */
package com.zalronix.fakao.httpbean;

public class ZYLiveClass {

    /**
     * PackageId, PackageOrder, the two prices and IsGouMai are int. An unset value stays 0, so 0
     * cannot be told apart from a missing value, and fractional values cannot be held.
     */
    private int PackageId;
    private int PackageOrder;
    /**
     * SubjectName, PackageTypeName, EndTime and UserName are typed Object, so callers must check
     * the runtime type before use. String.valueOf on an unset one yields the text "null", not an
     * empty string.
     */
    private Object SubjectName;
    private int OriginalPrice;
    private int PackagePrice;
    /**
     * IsGouMai is an int while IsGongKaiKe is a String, so checks on them differ: == for the
     * first, equals with a null guard for the second.
     */
    private int IsGouMai;
    private Object PackageTypeName;
    /**
     * LiveClaaName is spelled as shown, and its accessors repeat that spelling.
     */
    private String LiveClaaName;
    private String ZhiBoUrl;
    /**
     * StartTime is a String but EndTime is an Object, so the two cannot be compared or formatted
     * the same way without first converting EndTime.
     */
    private String StartTime;
    private Object EndTime;
    private String Domain;
    private String ServiceType;
    private String Num;
    private String Code;
    private Object UserName;
    private String ZhiBoTableId;
    private String IsGongKaiKe;

    public int getPackageId() {
        return PackageId;
    }

    public void setPackageId(int packageId) {
        PackageId = packageId;
    }

    public int getPackageOrder() {
        return PackageOrder;
    }

    public void setPackageOrder(int packageOrder) {
        PackageOrder = packageOrder;
    }

    public Object getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(Object subjectName) {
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

    public int getIsGouMai() {
        return IsGouMai;
    }

    public void setIsGouMai(int isGouMai) {
        IsGouMai = isGouMai;
    }

    public Object getPackageTypeName() {
        return PackageTypeName;
    }

    public void setPackageTypeName(Object packageTypeName) {
        PackageTypeName = packageTypeName;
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

    public Object getEndTime() {
        return EndTime;
    }

    public void setEndTime(Object endTime) {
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
}
