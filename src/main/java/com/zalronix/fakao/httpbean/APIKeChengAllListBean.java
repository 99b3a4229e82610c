/*
 * Carries one course or live-session entry from a course listing: package identity and ordering,
 * live-stream times, state and link, teacher names and images, prices, booking and purchase
 * counts, and flags. Each getter is plain except getIsGuoQi, which turns a missing expiry flag
 * into an empty string. Implementing Serializable lets Java serialization write an entry out
 * whole.
 */
package com.zalronix.fakao.httpbean;

import android.text.TextUtils;

import java.io.Serializable;

public class APIKeChengAllListBean implements Serializable {

    /**
     * haveNextPage : 1
     * SubjectName : 青岛直播
     * Domain : 3
     * PackageOrder : 0
     * PackageId : 031
     * PackageName : 营养生学
     * ServiceType : 直播
     * Num : 10
     * Code : 0031
     * Packageprice : 0
     */
    private String ZhiBoTableId;
    /**
     * Domain, ServiceType, Num and Code are text even where values look numeric, so comparisons
     * are string-based and "3" differs from "03". Code keeps leading zeros: a value like 0031
     * stays four characters, where an int would hold 31.
     */
    private String Domain;
    private String ServiceType;
    private String Num;
    private String Code;
    private String UserName;
    private String ZhiBoSubject;
    /**
     * StartTime and EndTime are raw strings. Nothing here parses or orders them, so an end before
     * a start is kept as given.
     */
    private String StartTime;
    private String EndTime;
    private String ZhiBoType;

    private int OriginalPrice;//售价
    private String LiveState;//直播状态
    private String LaoShiImgURL;
    private String ZhiBoUrl;
    /**
     * The int flags IsZhiBoHuiFang, IsGouMai and IsYuYue read 0 when never set, so a missing flag
     * looks the same as an explicit 0.
     */
    private int IsZhiBoHuiFang;//是否有回放
    private int IsGouMai;

    /**
     * IsGuoQi is text rather than an int, so checks against it are string comparisons with "1" or
     * "0". See getIsGuoQi for how null is handled.
     */
    private String IsGuoQi;//是否过期（1过期，0有效）
    private String LiveClaaName;
    private int YuYuanCount;// 预约人数
    private int IsYuYue;// 是否预约（1预约，0否）
    private int GouMaiCount;
    private String ZhiBoLaoShi;// 老师
    private String SubjectName; // 科目
    private int PackageId; // id
    private String PackageName;//课程名称
    private int PackageOrder;// 排序
    /**
     * OriginalPrice and PackagePrice are ints, so they hold whole units only, and an absent price
     * reads as 0.
     */
    private int PackagePrice;//课程原价

    /**
     * PackageLaoShi is typed Object, so whatever structure the response holds stays untyped and
     * callers must inspect or cast it before use.
     */
    private Object PackageLaoShi;
    private String PackageLaoShiimg; // 头像
    /**
     * haveNextPage sits on each entry rather than on a list wrapper, so the next-page flag travels
     * with every item of a page.
     */
    private int haveNextPage;
    private String ZhiBoJianJie;// 课程简介

    /**
     * Three fixed name and image pairs hold at most three teachers. An unused slot stays null.
     */
    private String PackageTeacherOne;//讲师1
    private String TeacherImageOne;
    private String PackageTeacherTwo;
    private String TeacherImageTwo;
    private String PackageTeacherThree;
    private String TeacherImageThree;
    /**
     * The course summary is kept both as the single string ZhiBoJianJie and as this array of
     * parts. Nothing here keeps the two in step.
     */
    private String[] ZhiBoJianJieList;


    private String PackageTypeName;
    private String XueXiJiLu;
    private int IsType;// 类型（0 网校直播   1 公开课 2外部轮播
    private String IsGongKaiKe;

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this entry.
     */
    public String[] getZhiBoJianJieList() {
        return ZhiBoJianJieList;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array are
     * visible here.
     */
    public void setZhiBoJianJieList(String[] zhiBoJianJieList) {
        ZhiBoJianJieList = zhiBoJianJieList;
    }

    public String getZhiBoJianJie() {
        return ZhiBoJianJie;
    }

    public void setZhiBoJianJie(String zhiBoJianJie) {
        ZhiBoJianJie = zhiBoJianJie;
    }

    public String getLiveState() {
        return LiveState;
    }

    public void setLiveState(String liveState) {
        LiveState = liveState;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either becomes "", while any other value
     * such as "1" passes through unchanged. Callers can therefore call equals on the result
     * without a null check.
     */
    public String getIsGuoQi() {
        return TextUtils.isEmpty(IsGuoQi) ? "" : IsGuoQi;
    }


    public String getLaoShiImgURL() {
        return LaoShiImgURL;
    }

    public void setLaoShiImgURL(String laoShiImgURL) {
        LaoShiImgURL = laoShiImgURL;
    }

    public String getXueXiJiLu() {
        return XueXiJiLu;
    }

    public void setXueXiJiLu(String xueXiJiLu) {
        XueXiJiLu = xueXiJiLu;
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
        this.ZhiBoUrl = zhiBoUrl;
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

    public void setDomain(String Domain) {
        this.Domain = Domain;
    }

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

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        this.PackageName = packageName;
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

    /**
     * Returns the untyped value exactly as stored; it is null when the response carried none.
     */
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

    public String getZhiBoSubject() {
        return ZhiBoSubject;
    }

    public void setZhiBoSubject(String zhiBoSubject) {
        ZhiBoSubject = zhiBoSubject;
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

    public int getIsYuYue() {
        return IsYuYue;
    }

    public void setIsYuYue(int isYuYue) {
        IsYuYue = isYuYue;
    }

    public int getYuYuanCount() {
        return YuYuanCount;
    }

    public void setYuYuanCount(int yuYuanCount) {
        YuYuanCount = yuYuanCount;
    }

    public int getIsZhiBoHuiFang() {
        return IsZhiBoHuiFang;
    }

    public void setIsZhiBoHuiFang(int isZhiBoHuiFang) {
        IsZhiBoHuiFang = isZhiBoHuiFang;
    }

    public String getPackageTeacherOne() {
        return PackageTeacherOne;
    }

    public void setPackageTeacherOne(String packageTeacherOne) {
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

    public String getZhiBoType() {
        return ZhiBoType;
    }

    public void setZhiBoType(String zhiBoType) {
        ZhiBoType = zhiBoType;
    }
}
