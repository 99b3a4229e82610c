/*
 * Holds one paged server response as flat fields: status strings; paging values such as next and
 * previous flags, index, size, total pages and records, and Total_Size; a LikeClass string; and
 * Data as a direct list of DataBean rows. Every paging value is a String, so a caller that pages
 * or counts must parse them itself and handle null when a field was never set. Each DataBean row
 * is a set of get/set pairs over String fields, except IsYuYue, which is an int.
 */
package com.zalronix.fakao.httpbean;

import java.util.List;

public class ZYMyKeChengZhiBoBean {

    /**
     * None of the status fields has a default, so each reads null until its setter runs.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * haveNextPage and havePrePage are independent String flags. Nothing here keeps them
     * consistent with PageIndex or totalPages, so a caller must decide which value to rely on.
     */
    private String haveNextPage;
    private String havePrePage;
    private String PageIndex;

    public String getResult() { return Result; }
    public void setResult(String value) { this.Result = value; }

    public String getMessage() { return Message; }
    public void setMessage(String value) { this.Message = value; }

    public String getErrCode() { return errCode; }
    public void setErrCode(String errCode) { this.errCode = errCode; }

    public String getErrMsg() { return errMsg; }
    public void setErrMsg(String errMsg) { this.errMsg = errMsg; }

    public String getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(String haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public String getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(String havePrePage) {
        this.havePrePage = havePrePage;
    }

    /**
     * PageIndex and PageSize are text, so arithmetic such as index times size needs both parsed
     * first, and a null from either unset field makes Integer.parseInt throw.
     */
    public String getPageIndex() { return PageIndex; }
    public void setPageIndex(String value) { this.PageIndex = value; }

    public String getPageSize() { return PageSize; }
    public void setPageSize(String value) { this.PageSize = value; }

    /**
     * PageSize, totalPages and totalRecords are declared after their accessors; field placement in
     * the class body does not change how Java resolves them.
     */
    private String PageSize;

    private String totalPages;

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }

    /**
     * totalRecords and Total_Size are two separate String fields, and the class never sets either
     * one from the other.
     */
    private String totalRecords;

    public String getTotal_Size() { return Total_Size; }
    public void setTotal_Size(String value) { this.Total_Size = value; }

    public String getLikeClass() { return LikeClass; }
    public void setLikeClass(String value) { this.LikeClass = value; }

    private String Total_Size;
    private String LikeClass;
    /**
     * Unlike ZYMyKeChengLuBoBean, Data here is the list itself, so rows are reached with
     * getData().get(i) without a wrapper; the getter returns the stored reference, which is null
     * until set.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> value) { this.Data = value; }

    /**
     * One row of the list; its properties are Strings except IsYuYue.
     */
    public static class DataBean {
        private String Domain;
        private String ServiceType;
        private String Num;
        private String Code;
        private String UserName;
        private String ZhiBoTableId;
        private String IsGongKaiKe;
        private String ZhiBoLaoShi;
        private String ZhiBoType;
        private String ZhiBoSubject;
        private String RenShu;
        private String YouMeiYouZB;
        private String FangJianHao;
        private String IsYuanGong;
        private String IsShouYeZhanShi;
        /**
         * Img1, Img2 and Img3 are three fixed image slots, not a list, so each must be
         * null-checked separately.
         */
        private String Img1;
        private String Img2;
        private String Img3;
        private String TiaoZhuanULR;
        private String FenXiangULR;
        private String TearchImgUrl;
        private String LinShiLunBoTu;
        private String SheBei;
        /**
         * IsYuYue is an int, so it reads 0 until set and is compared with ==, whereas the
         * same-named property in ZYMyKeChengLuBoBean is a String compared with equals; code moved
         * between the two must change its comparison.
         */
        private int IsYuYue;
        private String StartTime;
        private String EndTime;
        private String ZhiBoUrl;

        private String YuYuanCount;
        private String LiveClaaName;

        public String getLiveClaaName() {
            return LiveClaaName;
        }

        public void setLiveClaaName(String value) {
            this.LiveClaaName = value;
        }

        public String getZhiBoUrl() { return ZhiBoUrl; }
        public void setZhiBoUrl(String value) { this.ZhiBoUrl = value; }

        public String getStartTime() { return StartTime; }
        public void setStartTime(String value) { this.StartTime = value; }

        public String getEndTime() { return EndTime; }
        public void setEndTime(String value) { this.EndTime = value; }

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

        public String getZhiBoLaoShi() { return ZhiBoLaoShi; }
        public void setZhiBoLaoShi(String value) { this.ZhiBoLaoShi = value; }

        public String getZhiBoType() { return ZhiBoType; }
        public void setZhiBoType(String value) { this.ZhiBoType = value; }

        public String getZhiBoSubject() { return ZhiBoSubject; }
        public void setZhiBoSubject(String value) { this.ZhiBoSubject = value; }

        public String getRenShu() { return RenShu; }
        public void setRenShu(String value) { this.RenShu = value; }

        public String getYouMeiYouZB() { return YouMeiYouZB; }
        public void setYouMeiYouZB(String value) { this.YouMeiYouZB = value; }

        public String getFangJianHao() { return FangJianHao; }
        public void setFangJianHao(String value) { this.FangJianHao = value; }

        public String getIsYuanGong() { return IsYuanGong; }
        public void setIsYuanGong(String value) { this.IsYuanGong = value; }

        public String getIsShouYeZhanShi() { return IsShouYeZhanShi; }
        public void setIsShouYeZhanShi(String value) { this.IsShouYeZhanShi = value; }

        public String getImg1() { return Img1; }
        public void setImg1(String value) { this.Img1 = value; }

        public String getImg2() { return Img2; }
        public void setImg2(String value) { this.Img2 = value; }

        public String getImg3() { return Img3; }
        public void setImg3(String value) { this.Img3 = value; }

        public String getTiaoZhuanULR() { return TiaoZhuanULR; }
        public void setTiaoZhuanULR(String value) { this.TiaoZhuanULR = value; }

        public String getFenXiangULR() { return FenXiangULR; }
        public void setFenXiangULR(String value) { this.FenXiangULR = value; }

        public String getTearchImgUrl() { return TearchImgUrl; }
        public void setTearchImgUrl(String value) { this.TearchImgUrl = value; }

        public String getLinShiLunBoTu() { return LinShiLunBoTu; }
        public void setLinShiLunBoTu(String value) { this.LinShiLunBoTu = value; }

        public String getSheBei() { return SheBei; }
        public void setSheBei(String value) { this.SheBei = value; }

        /**
         * This getter cannot return null, so an unset value and an explicit 0 look the same to
         * callers.
         */
        public int getIsYuYue() { return IsYuYue; }
        public void setIsYuYue(int value) { this.IsYuYue = value; }

        public String getYuYuanCount() {
            return YuYuanCount;
        }

        public void setYuYuanCount(String value) {
            this.YuYuanCount = value;
        }


    }
}
