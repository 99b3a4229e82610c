/*
 * Holds payment settings returned by a request: status strings plus AppID, MchID, ApiKey,
 * notify_url, WeiXinZhiFuYuMing and WxOrderId, all plain strings. It stands alone rather than
 * extending ZYBaseHttpBean. Two getter spellings exist for errMsg, errCode and notify_url
 * (geterrMsg and getErrMsg, for example). Each pair reads the same field, so either may be used.
 */
package com.zalronix.fakao.httpbean;

public class ZYWeiXinPayParms {
    /**
     * - Result    是否执行成功
     */
    private String Result;

    /**
     * - errMsg    错误详细描述信息
     */
    private String errMsg;

    /**
     * - errCode    错误代码
     */
    private String errCode;

    @Override
    public String toString() {
        return "ZYWeiXinPayParms{" +
                "Result='" + Result + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", AppID='" + AppID + '\'' +
                ", MchID='" + MchID + '\'' +
                ", ApiKey='" + ApiKey + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", WeiXinZhiFuYuMing='" + WeiXinZhiFuYuMing + '\'' +
                ", WxOrderId='" + WxOrderId + '\'' +
                '}';
    }

    /**
     * @return 是否执行成功
     */
    public String getResult() {
        // Result is a string, so success is checked by text comparison.
        return Result;
    }

   /**
    * Reads the same field as getErrMsg below; both return errMsg unchanged.
    */
   public String geterrMsg(){
        return errMsg;
    }

    /**
     * Reads the same field as getErrCode below.
     */
    public String geterrCode(){
        return errCode;
    }
     // - AppID    微信支付AppID
   private   String  AppID;

    public String getAppID() {
        return AppID;
    }
  private  String MchID;
    /**
     * - MchID    微信支付MchID
     */
    public String getMchID() {
        return MchID;
    }

    /** - ApiKey    微信支付ApiKey */
  private   String  ApiKey;

    public String getApiKey() {
        return ApiKey;
    }

    /** - notify_url    回调地址 */
  private   String   notify_url;

    /**
     * Reads the same field as getNotify_url; setNotify_url is the only setter for it.
     */
    public String getnotify_url() {
        return notify_url;
    }

    /** - WeiXinZhiFuYuMing    微信支付域名 */
   private  String    WeiXinZhiFuYuMing;


    public String getWeiXinZhiFuYuMing() {
        return WeiXinZhiFuYuMing;
    }
    /**
     * The setters come after the getters here. Each assigns its argument directly, with no
     * validation or trimming.
     */
    public void setResult(String result) {
        Result = result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setMchID(String mchID) {
        MchID = mchID;
    }

    public void setApiKey(String apiKey) {
        ApiKey = apiKey;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setWeiXinZhiFuYuMing(String weiXinZhiFuYuMing) {
        WeiXinZhiFuYuMing = weiXinZhiFuYuMing;
    }

    // 微信支付订单号
    private String WxOrderId;

    /**
     * @return WxOrderId
     */
    public String getWxOrderId() {
        // Returns the stored order id string, which is null until setWxOrderId is called.
        return WxOrderId;
    }

    public void setWxOrderId(String wxOrderId) {
        WxOrderId = wxOrderId;
    }
}
