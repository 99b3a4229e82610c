/*
 * Declares the Retrofit contract the app uses to reach its HTTP backend; Retrofit builds the
 * implementation at runtime from these annotations, and each abstract method maps to one request.
 * Nearly all calls are GETs to the same relative path APIService.aspx/. The server operation is
 * picked by the method query value and the payload travels in req, usually next to v and often
 * next to timestamp. So the Java method chosen mainly fixes the bean type the response body is
 * parsed into. A few multipart POSTs send a map of named parts instead, some to separate .action
 * paths. Each call returns an RxJava Observable, so nothing is sent until a caller subscribes.
 */
package com.zalronix.fakao.common;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.zalronix.fakao.httpbean.AllModeRankBean;
import com.zalronix.fakao.httpbean.AlreadyBugBean;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.CourseAgreementInfo;
import com.zalronix.fakao.httpbean.CourseAgreementSendInfo;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.InvoiceShuiHaoInfoBean;
import com.zalronix.fakao.httpbean.IsCreateOrderBean;
import com.zalronix.fakao.httpbean.MessageNewListBean;
import com.zalronix.fakao.httpbean.ModeShareBean;
import com.zalronix.fakao.httpbean.MyModeRankBean;
import com.zalronix.fakao.httpbean.MyMsgCenterBean;
import com.zalronix.fakao.httpbean.OrderAgreementBean;
import com.zalronix.fakao.httpbean.OrderBeen;
import com.zalronix.fakao.httpbean.OrderNewPayBeen;
import com.zalronix.fakao.httpbean.OrderRefundBeen;
import com.zalronix.fakao.httpbean.PlaySubjectBean;
import com.zalronix.fakao.httpbean.QuestionsItemBean;
import com.zalronix.fakao.httpbean.YouHuiQBean;
import com.zalronix.fakao.httpbean.YouHuiQuanBean;
import com.zalronix.fakao.httpbean.ZYActiveBeen;
import com.zalronix.fakao.httpbean.ZYAddAddress;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYAgreementBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpObjectBean;
import com.zalronix.fakao.httpbean.ZYClassBean;
import com.zalronix.fakao.httpbean.ZYCollection;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;
import com.zalronix.fakao.httpbean.ZYConsultation;
import com.zalronix.fakao.httpbean.ZYConsultationHistroy;
import com.zalronix.fakao.httpbean.ZYCurriculumBean;
import com.zalronix.fakao.httpbean.ZYErrorSubject;
import com.zalronix.fakao.httpbean.ZYFragmentConsultation;
import com.zalronix.fakao.httpbean.ZYFreeAuditionsBean;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;
import com.zalronix.fakao.httpbean.ZYFreeRelatedDataBean;
import com.zalronix.fakao.httpbean.ZYGetAddressList;
import com.zalronix.fakao.httpbean.ZYGetCity;
import com.zalronix.fakao.httpbean.ZYGetOrderState;
import com.zalronix.fakao.httpbean.ZYGetUserInfo;
import com.zalronix.fakao.httpbean.ZYHistoricalTest;
import com.zalronix.fakao.httpbean.ZYHomePage;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;
import com.zalronix.fakao.httpbean.ZYInformationDetails;
import com.zalronix.fakao.httpbean.ZYInvoiceElecBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecResultBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessResultBean;
import com.zalronix.fakao.httpbean.ZYInvoiceExpressBean;
import com.zalronix.fakao.httpbean.ZYInvoicePrise;
import com.zalronix.fakao.httpbean.ZYIsReadMessAgeBean;
import com.zalronix.fakao.httpbean.ZYIsTranslate;
import com.zalronix.fakao.httpbean.ZYItemMoKaoPreviousBean;
import com.zalronix.fakao.httpbean.ZYLiveClass;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYMessageList;
import com.zalronix.fakao.httpbean.ZYMoKaoBaoMingBean;
import com.zalronix.fakao.httpbean.ZYMoKaoDaSaiBean;
import com.zalronix.fakao.httpbean.ZYMoKaoExplainBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengLuBoBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengZhiBoBean;
import com.zalronix.fakao.httpbean.ZYMyLiveClassBean;
import com.zalronix.fakao.httpbean.ZYMyOrder;
import com.zalronix.fakao.httpbean.ZYNewTestCollectionBean;
import com.zalronix.fakao.httpbean.ZYOrderAliPayHuaBeiStageBeen;
import com.zalronix.fakao.httpbean.ZYOrderDaiJinQuan;
import com.zalronix.fakao.httpbean.ZYOrderDetails;
import com.zalronix.fakao.httpbean.ZYOrderPayAliInfo;
import com.zalronix.fakao.httpbean.ZYOrderPayWxInfo;
import com.zalronix.fakao.httpbean.ZYPackage;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.httpbean.ZYPayBean;
import com.zalronix.fakao.httpbean.ZYPhoneCodeBean;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;
import com.zalronix.fakao.httpbean.ZYRecommendation;
import com.zalronix.fakao.httpbean.ZYRecordingBean;
import com.zalronix.fakao.httpbean.ZYRegisterBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYSaveImageBean;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;
import com.zalronix.fakao.httpbean.ZYSettingPasswordBean;
import com.zalronix.fakao.httpbean.ZYSingleSubmit;
import com.zalronix.fakao.httpbean.ZYSmsBean;
import com.zalronix.fakao.httpbean.ZYStudyInforBean;
import com.zalronix.fakao.httpbean.ZYStudyTime;
import com.zalronix.fakao.httpbean.ZYTaoCanDetailsBean;
import com.zalronix.fakao.httpbean.ZYUpdateVersion;
import com.zalronix.fakao.httpbean.ZYWeiXinPayParms;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;
import com.zalronix.fakao.httpbean.ZYZhiFuBaoYouHui;
import com.zalronix.fakao.httpbean.ZYZuoTiRecordBean;
import com.zalronix.fakao.httpbean.ZhangJieZuJuanBean;
import com.zalronix.fakao.httpbean.ZhiNengZuJuanBean;
import com.zalronix.fakao.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.fakao.httpbean.signinvite.ZYSignDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.fakao.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.fakao.httpbean.signinvite.ZYUseSignIn;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

/**
 * The interface has no fields or default methods, so one proxy built by Retrofit.create can serve
 * every caller. Building that proxy needs a Retrofit instance with a base URL ending in a slash,
 * because the relative paths here carry no leading slash and are resolved under it. It also needs
 * an RxJava 2 call adapter factory so that Observable return types are accepted, and a converter
 * factory that can turn response bodies into the bean classes. Retrofit parses each method's
 * annotations when it is first invoked and caches the result; a bad combination surfaces then, not
 * at create time, unless eager validation is on.
 */
public interface ApiService2 {

    // 登录
    @GET("APIService.aspx/")
    Observable<ZYLoginBean> login(@Query("method") String method,
                          @Query("v") String v,
                          @Query("timestamp") String timestamp,
                          @Query("req") String req);

    // 登录
    @GET("APIService.aspx/")
    Observable<ZYLoginBean> loginByReq(@Query("method") String method,
                               @Query("v") String v,
                               @Query("req") String req);

    @GET("APIService.aspx/")
    Observable<ZYSFLogin> sfLogin(@Query("method") String method,
                          @Query("v") String v,
                          @Query("timestamp") String timestamp,
                          @Query("req") String req);

    // 注册
    @GET("APIService.aspx/")
    Observable<ZYRegisterBean> register(@Query("method") String method,
                                @Query("v") String v,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    // 课程分类数据
    @GET("APIService.aspx/")
    Observable<ZYCurriculumBean> getCurriculum(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 免费课类别数据
    @GET("APIService.aspx/")
    Observable<ZYFreeClassBean> getFreeClass(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 免费课数据
    @GET("APIService.aspx/")
    Observable<ZYFreeAuditionsBean> getFreeAuditions(@Query("method") String method,
                                             @Query("v") String v,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    // 获取资讯信息
    @GET("APIService.aspx/")
    Observable<ZYFragmentConsultation> getFragmentConsultation(@Query("method") String method,
                                                       @Query("v") String v,
                                                       @Query("timestamp") String timestamp,
                                                       @Query("req") String req);

    // 首页相关信息
    @GET("APIService.aspx/")
    Observable<ZYHomePage> getHomePage(@Query("method") String method,
                               @Query("v") String v,
                               @Query("timestamp") String timestamp,
                               @Query("req") String req);

    // 首页 轮播
    @GET("APIService.aspx/")
    Observable<ZYInformationCarousel> getInformationCarousel(@Query("method") String method,
                                                     @Query("v") String v,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    // 获取相关资料
    @GET("APIService.aspx/")
    Observable<ZYFreeRelatedDataBean> getFreeRelatedData(@Query("method") String method,
                                                 @Query("v") String v,
                                                 @Query("timestamp") String timestamp,
                                                 @Query("req") String req);


    // 获取课程详情
    @GET("APIService.aspx/")
    Observable<ZYTaoCanDetailsBean> getTaoCanDetails(@Query("method") String method,
                                             @Query("v") String v,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    // 获取资讯详情
    @GET("APIService.aspx/")
    Observable<ZYInformationDetails> getInformationDetails(@Query("method") String method,
                                                   @Query("v") String v,
                                                   @Query("timestamp") String timestamp,
                                                   @Query("req") String req);

    // 意见反馈
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> addFeedBack(@Query("method") String method,
                                  @Query("v") String v,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);

    // 获取手机验证码
    @GET("APIService.aspx/")
    Observable<ZYPhoneCodeBean> getPhoneCode(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 消息列表
    @GET("APIService.aspx/")
    Observable<ZYMessageList> getMessageList(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 我的订单
    @GET("APIService.aspx/")
    Observable<ZYMyOrder> getMyOrder(@Query("method") String method,
                             @Query("v") String v,
                             @Query("timestamp") String timestamp,
                             @Query("req") String req);

    // 订单详情
    @GET("APIService.aspx/")
    Observable<ZYOrderDetails> getOrderDetails(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 订单状态
    @GET("APIService.aspx/")
    Observable<ZYGetOrderState> getOrderState(@Query("method") String method,
                                      @Query("v") String v,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    @GET("APIService.aspx/")
    Observable<ZYPayBean> getPay(@Query("method") String method,
                         @Query("v") String v,
                         @Query("timestamp") String timestamp,
                         @Query("req") String req);

    /**
     * With Retrofit's RxJava 2 adapter, an Observable whose type parameter is the body emits the
     * parsed ZYRecommendation once and then completes, but only when the HTTP status is 2xx. Any
     * other status arrives in onError as an HttpException carrying the status code and the raw
     * response. Network failures arrive as an IOException in onError. So a caller must tell a
     * server rejection from a lost connection by the exception type, not by inspecting the emitted
     * bean.
     */
    @GET("APIService.aspx/")
    Observable<ZYRecommendation> getRecommendation(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 资讯常见问题
    @GET("APIService.aspx/")
    Observable<ZYConsultation> getConsultation(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 咨询历史
    @GET("APIService.aspx/")
    Observable<ZYConsultationHistroy> getConsultationHistory(@Query("method") String method,
                                                     @Query("v") String v,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    // 试卷题目列表
    @GET("APIService.aspx/")
    Observable<ZYPaperQuestionListBean> getPaperQuestionList(@Query("method") String method,
                                                     @Query("v") String v,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    /**
     * The body of a successful reply goes through whichever converter factory the Retrofit
     * instance registered, and is turned into ZYIsTranslate. If the converter cannot map the body
     * onto that class, its exception reaches the subscriber through onError rather than being
     * thrown at the call site. The method call itself only builds the Observable, so wrapping it
     * in try/catch catches none of these failures.
     */
    @GET("APIService.aspx/")
    Observable<ZYIsTranslate> getIsTranslate(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 添加地址
    @GET("APIService.aspx/")
    Observable<ZYAddAddress> addAddress(@Query("method") String method,
                                @Query("v") String v,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    // 地址列表
    @GET("APIService.aspx/")
    Observable<ZYGetAddressList> getAddressList(@Query("method") String method,
                                        @Query("v") String v,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    /**
     * Returns ZYAddressDelete, like deleteAddress, the other lettered deleteAddress methods and
     * deleteErrorRecord. The path, the parameter list and the return type are identical among the
     * deleteAddress methods, so at the HTTP level the request they send is decided only by the
     * argument values. Changing this method's annotations or return type affects calls made
     * through this name only; callers using the sibling methods keep the old behaviour.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddressB(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Retrofit parses and caches annotations separately for each Java method, even when two
     * methods are declared identically. The first invocation of this method pays its own parsing
     * cost, and the cache entry is keyed to this Method object. An edit that breaks only this
     * declaration therefore shows up only when code actually calls deleteAddressC, and not when
     * any sibling is called.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddressC(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Calling this method only builds a cold Observable; the HTTP exchange starts when it is
     * subscribed. The thread that runs the call depends on the adapter factory configured on
     * Retrofit and on the schedulers the caller applies. subscribeOn chooses where the request
     * runs, and observeOn chooses where ZYAddressDelete is delivered. If neither is applied, the
     * delivery thread depends on that adapter setup and not on this declaration.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddressD(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Disposing the subscription before the reply arrives cancels the underlying OkHttp call, and
     * the subscriber then receives nothing. Cancellation only stops the client from waiting. If
     * the server has already received the request, whatever it did is not undone, so after a
     * dispose the caller cannot tell whether the delete took place.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddressE(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * The Observable returned here runs independently of any other call in this interface. A
     * caller that deletes and then reloads the list should start getAddressList only after this
     * one emits, for example with flatMap or concatWith. If both are subscribed side by side, the
     * list request may reach the server first and return the entry that was about to be removed.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddress(@Query("method") String method,
                                      @Query("v") String v,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    /**
     * Each subscription, including one made by retry or repeat, sends a fresh GET built from the
     * same captured arguments. A retried delete therefore reaches the server again. HTTP caches
     * such as OkHttp's key GET responses by full URL, so a different timestamp string gives a
     * different key. Calls repeated with identical arguments produce identical URLs.
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteAddressAlt(@Query("method") String method,
                                         @Query("v") String v,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    // 发票配送
    @GET("APIService.aspx/")
    Observable<ZYInvoiceExpressBean> getInvoiceExpress(@Query("method") String method,
                                               @Query("format") String format,
                                               @Query("v") int v,
                                               @Query("req") String req);

    // 用户信息
    @GET("APIService.aspx/")
    Observable<ZYGetUserInfo> getUserInfo(@Query("method") String method,
                                  @Query("v") String v,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);


    // 获取城市
    @GET("APIService.aspx/")
    Observable<ZYGetCity> getCity(@Query("method") String method,
                          @Query("v") String v,
                          @Query("timestamp") String timestamp,
                          @Query("req") String req);

    // 发票价格
    @GET("APIService.aspx/")
    Observable<ZYInvoicePrise> getInvoicePrise(@Query("method") String method,
                                       @Query("format") String format,
                                       @Query("v") int v,
                                       @Query("req") String req);

    // 发票税号信息
    @GET("APIService.aspx/")
    Observable<InvoiceShuiHaoInfoBean> getInvoiceShuiHaoInfo(@Query("method") String method,
                                                     @Query("format") String format,
                                                     @Query("v") int v,
                                                     @Query("req") String req);

    // 发票
    @GET("APIService.aspx/")
    Observable<ZYInvoiceElecBean> getInvoiceElec(@Query("method") String method,
                                         @Query("format") String format,
                                         @Query("v") int v,
                                         @Query("req") String req);

    // 获取订单代金券
    @GET("APIService.aspx/")
    Observable<ZYOrderDaiJinQuan> getOrderDaiJinQuan(@Query("method") String method,
                                             @Query("v") String v,
                                             @Query("req") String req);

    // 获取订单信息
    @GET("APIService.aspx/")
    Observable<ZYBaseHttpObjectBean<List<OrderBeen>>> getOrderList(@Query("method") String method,
                                                           @Query("v") String v,
                                                           @Query("req") String req);

    // 订单退款
    @GET("APIService.aspx/")
    Observable<ZYBaseHttpObjectBean<OrderRefundBeen>> getOrderRefund(@Query("method") String method,
                                                             @Query("v") String v,
                                                             @Query("req") String req);

    // 获取套餐
    @GET("APIService.aspx/")
    Observable<ZYPackage> getPackage(@Query("method") String method,
                             @Query("v") String v,
                             @Query("timestamp") String timestamp,
                             @Query("req") String req);

    // 获取直播相关数据
    @GET("APIService.aspx/")
    Observable<ZYLiveClass> getLiveClass(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    // 获取录播相关数据
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> getRecording(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 获取我的直播相关数据
    @GET("APIService.aspx/")
    Observable<ZYMyLiveClassBean> getMyLiveClass(@Query("method") String method,
                                         @Query("v") String v,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    // 获取所有录播相关数据
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> getRecordingList(@Query("method") String method,
                                         @Query("v") String v,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    // 获取播放录播
    @GET("APIService.aspx/")
    Observable<ZYPlayLuBoBean> getPlayLuBo(@Query("method") String method,
                                   @Query("v") String v,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    // 获取我的直播课程
    @GET("APIService.aspx/")
    Observable<ZYMyKeChengZhiBoBean> getMyLiveCourse(@Query("method") String method,
                                             @Query("v") String v,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    // 获取我的录播课程
    @GET("APIService.aspx/")
    Observable<ZYMyKeChengLuBoBean> getMyRecordedCourse(@Query("method") String method,
                                                @Query("v") String v,
                                                @Query("timestamp") String timestamp,
                                                @Query("req") String req);

    // 单科提交
    @GET("APIService.aspx/")
    Observable<ZYSingleSubmit> submitSingle(@Query("method") String method,
                                    @Query("v") String v,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    // 是否创建订单
    @GET("APIService.aspx/")
    Observable<IsCreateOrderBean> isCreateOrder(@Query("method") String method,
                                        @Query("v") String v,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    // 是否创建订单
    @GET("APIService.aspx/")
    Observable<IsCreateOrderBean> isCreateOrderAlt(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 消息中心
    @GET("APIService.aspx/")
    Observable<MyMsgCenterBean> getMyMsgCenter(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);


    // 新消息列表
    @GET("APIService.aspx/")
    Observable<MessageNewListBean> getMessageNewList(@Query("method") String method,
                                             @Query("v") String v,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    // 是否已读消息
    @GET("APIService.aspx/")
    Observable<ZYIsReadMessAgeBean> isReadMessage(@Query("method") String method,
                                          @Query("v") String v,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    // 微信支付
    @GET("APIService.aspx/")
    Observable<ZYWeiXinPayParms> getWeiXinPayParms(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("req") String req);

    // 开票历史
    @GET("APIService.aspx/")
    Observable<ZYInvoiceElecHistoryBean> getInvoiceElecHistory(@Query("method") String method,
                                                       @Query("format") String format,
                                                       @Query("v") int v,
                                                       @Query("req") String req);

    // 电子申请 result
    @POST("ecOd/queryElectricKp.action")
    @Multipart
    Observable<ZYInvoiceElecResultBean> queryElectricKp(@PartMap Map<String, RequestBody> params);

    // 电子申请 成功
    @GET("APIService.aspx/")
    Observable<ZYInvoiceElecSuccessResultBean> getInvoiceElecSuccessResult(@Query("method") String method,
                                                                   @Query("format") String format,
                                                                   @Query("v") int v,
                                                                   @Query("req") String req);

    // 版本更新
    @GET("APIService.aspx/")
    Observable<ZYUpdateVersion> getUpdateVersion(@Query("method") String method,
                                         @Query("v") String v,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    // 获取订单信息  支付宝
    @GET("APIService.aspx/")
    Observable<ZYOrderPayAliInfo> getOrderPayAli(@Query("method") String method,
                                         @Query("v") String v,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    // 获取支付宝花呗分期数据
    @GET("APIService.aspx/")
    Observable<ZYBaseHttpObjectBean<List<ZYOrderAliPayHuaBeiStageBeen>>> getAliPayHuaBeiStages(@Query("method") String method,
                                                                                       @Query("v") String v,
                                                                                       @Query("timestamp") String timestamp,
                                                                                       @Query("req") String req);

    // 获取新版创建订单返回数据
    @GET("APIService.aspx/")
    Observable<ZYBaseHttpObjectBean<OrderNewPayBeen>> getOrderNewPay(@Query("method") String method,
                                                             @Query("v") String v,
                                                             @Query("timestamp") String timestamp,
                                                             @Query("req") String req);

    // 获取优惠券
    @GET("APIService.aspx/")
    Observable<YouHuiQuanBean> getYouHuiQuan(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("req") String req);

    // 获取优惠券
    @GET("APIService.aspx/")
    Observable<YouHuiQBean> getYouHuiQ(@Query("method") String method,
                               @Query("v") String v,
                               @Query("timestamp") String timestamp,
                               @Query("req") String req);

    // 发送课程协议
    @GET("APIService.aspx/")
    Observable<CourseAgreementSendInfo> getCourseAgreementSend(@Query("method") String method,
                                                       @Query("v") String v,
                                                       @Query("req") String req);

    // 获取课程协议
    @GET("APIService.aspx/")
    Observable<CourseAgreementInfo> getCourseAgreementInfo(@Query("method") String method,
                                                   @Query("v") String v,
                                                   @Query("req") String req);

    // 获取订单协议
    @GET("APIService.aspx/")
    Observable<OrderAgreementBean> getOrderAgreement(@Query("method") String method,
                                             @Query("v") String v,
                                             @Query("req") String req);

    // 验证码登录
    @GET("APIService.aspx/")
    Observable<ZYYzmLoginBean> loginByYzm(@Query("method") String method,
                                  @Query("v") String v,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);

    // 获取协议
    @GET("APIService.aspx/")
    Observable<ZYAgreementBean> getAgreement(@Query("method") String method,
                                     @Query("format") String format,
                                     @Query("v") String v,
                                     @Query("req") String req);

    // 设置密码
    @GET("APIService.aspx/")
    Observable<ZYSettingPasswordBean> setPassword(@Query("method") String method,
                                          @Query("v") String v,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    // 保存用户信息
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> saveUserInfo(@Query("method") String method,
                                    @Query("v") String v,
                                    @Query("timestamp") String timestamp,
                                    @Query("req") String req);

    // 获取选课
    @GET("APIService.aspx/")
    Observable<ZYClassBean> getClassInfo(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    // 获取播放科目
    @GET("APIService.aspx/")
    Observable<PlaySubjectBean> getPlaySubject(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 获取智能组卷
    @GET("APIService.aspx/")
    Observable<ZhiNengZuJuanBean> getSmartPaper(@Query("method") String method,
                                        @Query("v") String v,
                                        @Query("timestamp") String timestamp,
                                        @Query("req") String req);

    @GET("APIService.aspx/")
    Observable<AlreadyBugBean> getAlreadyBug(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 创建意见反馈
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> addFeedBackAlt(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 保存用户信息
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> saveUserInfoAlt(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 保存图片
    @POST("APIService.aspx/")
    @Multipart
    Observable<ZYSaveImageBean> uploadImage(@Query("method") String method,
                                    @Query("v") String v,
                                    @Query("timestamp") String timestamp,
                                    @Query("UImg") String UImg,
                                    @Query("req") String req);

    /**
     * A multipart POST to APIService.aspx/ with no query parameters, so any method name or other
     * field the server needs must be one of the entries in params. Each entry becomes one
     * form-data part named by its key, with the content type taken from the RequestBody and a
     * binary transfer encoding. A null map, key or value makes Retrofit throw
     * IllegalArgumentException. An empty map leaves no parts, which OkHttp's multipart builder
     * rejects. Parts appear in the map's iteration order, so a LinkedHashMap keeps insertion order
     * and a HashMap does not guarantee any. The reply is parsed into EmptyBean.
     */
    @POST("APIService.aspx/")
    @Multipart
    Observable<EmptyBean> uploadEmpty(@PartMap Map<String, RequestBody> params);

    //保存图片
    @POST("APIService.aspx/")
    @Multipart
    Observable<ZYSaveImageBean> saveImageMultipart(@PartMap Map<String, RequestBody> params);

    /**
     * getAllModeRank, getMyModeRank and getModeShare share one parameter list but are separate
     * requests with separate bean types. Nothing links them. A screen that needs both rank lists
     * can merge them with Observable.zip, which emits once both have arrived. zip fails as soon as
     * either source errors, so one failed request hides the other's result.
     */
    @GET("APIService.aspx/")
    Observable<AllModeRankBean> getAllModeRank(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * All four parameters are declared as String, so the caller does the formatting and Retrofit
     * forwards the text without checking it. The invoice methods that declare v as int behave
     * differently: Retrofit converts the number with String.valueOf, so an int 2 becomes v=2. Here
     * v="2" gives the same URL, and any non-numeric text is sent unchanged.
     */
    @GET("APIService.aspx/")
    Observable<MyModeRankBean> getMyModeRank(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * Parses into ModeShareBean. The interface holds no fields or default values, so every piece
     * of data the request carries comes from these four arguments or from whatever the shared
     * client adds. Passing the same arguments twice builds the same URL twice, and each
     * subscription still sends its own request.
     */
    @GET("APIService.aspx/")
    Observable<ModeShareBean> getModeShare(@Query("method") String method,
                                   @Query("v") String v,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    // 获取广告
    @GET("APIService.aspx/")
    Observable<BannerAdBean> getBannerAd(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    // 获取验证码
    @GET("APIService.aspx/")
    Observable<ZYSmsBean> getSms(@Query("method") String method,
                         @Query("v") String v,
                         @Query("req") String req);

    // 找回密码
    @GET("APIService.aspx/")
    Observable<ZYZhaoHuiPassword> recoverPassword(@Query("method") String method,
                                          @Query("v") String v,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    // 找回密码
    @GET("APIService.aspx/")
    Observable<ZYZhaoHuiPassword> recoverPasswordByReq(@Query("method") String method,
                                               @Query("v") String v,
                                               @Query("req") String req);

    // 作题记录
    @GET("APIService.aspx/")
    Observable<ZYZuoTiRecordBean> getZuoTiRecord(@Query("method") String method,
                                         @Query("v") String v,
                                         @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    // 获取活动信息
    @GET("APIService.aspx/")
    Observable<ZYActiveBeen> getActive(@Query("method") String method,
                               @Query("v") String v,
                               @Query("req") String req);

    /**
     * Declared with the raw ZYBaseHttpObjectBean, unlike getOrderList, getOrderRefund and the
     * other calls that give it a type argument. Java therefore gives callers no compile-time type
     * for its contents, so any payload has to be cast after it is read. The converter also
     * receives only the raw class, with no type argument to guide how nested data is built. Only
     * the three query parameters method, v and req are sent.
     */
    @GET("APIService.aspx/")
    Observable<ZYBaseHttpObjectBean> getBaseObject(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("req") String req);

    // 支付宝优惠
    @GET("APIService.aspx/")
    Observable<ZYZhiFuBaoYouHui> getZhiFuBaoYouHui(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("req") String req);

    // 错题
    @GET("APIService.aspx/")
    Observable<ZYErrorSubject> getErrorSubject(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 学习信息汇总
    @GET("APIService.aspx/")
    Observable<ZYStudyInforBean> getStudyInfo(@Query("method") String method,
                                      @Query("v") String v,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    // 学习时长
    @GET("APIService.aspx/")
    Observable<ZYStudyTime> getStudyTime(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    // 电子申请
    @POST("cxfKp/cxfServerKpOrderSync.action")
    @Multipart
    Observable<ZYInvoiceElecSuccessBean> getInvoiceElecSuccess(@PartMap Map<String, RequestBody> params);

    //MyCollection
    @GET("APIService.aspx/")
    Observable<ZYCollection> getCollection(@Query("method") String method,
                                   @Query("v") String v,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    // 收藏夹试题详情
    @GET("APIService.aspx/")
    Observable<ZYCollectionDetails> getCollectionDetails(@Query("method") String method,
                                                 @Query("v") String v,
                                                 @Query("timestamp") String timestamp,
                                                 @Query("req") String req);

    // 章节组卷列表
    @GET("APIService.aspx/")
    Observable<ZhangJieZuJuanBean> getChapterPaper(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 模考比赛列表
    @GET("APIService.aspx/")
    Observable<ZYMoKaoDaSaiBean> getMoKaoDaSai(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 新版试题收藏
    @GET("APIService.aspx/")
    Observable<ZYNewTestCollectionBean> getNewTestCollection(@Query("method") String method,
                                                     @Query("v") String v,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    // 历年试题
    @GET("APIService.aspx/")
    Observable<ZYHistoricalTest> getHistoricalTest(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 获取试题item
    @GET("APIService.aspx/")
    Observable<QuestionsItemBean> getQuestionsItem(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 模考大赛-模考简介
    @GET("APIService.aspx/")
    Observable<ZYMoKaoExplainBean> getMoKaoExplain(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 模考大赛-进入模考报名模块
    @GET("APIService.aspx/")
    Observable<ZYMoKaoBaoMingBean> getMoKaoBaoMing(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 模考往期
    @GET("APIService.aspx/")
    Observable<ZYItemMoKaoPreviousBean> getItemMoKaoPrevious(@Query("method") String method,
                                                     @Query("v") String v,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    // 作题状态返回时间
    @GET("APIService.aspx/")
    Observable<ZYBackTimeBean> getBackTime(@Query("method") String method,
                                   @Query("v") String v,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * Returns EmptyBean, as performAction and its lettered siblings do. A successful reply is
     * still parsed and emitted once, so the converter must accept whatever body comes back. A
     * caller that cares only about success or failure can chain ignoreElements() to get a
     * Completable, and an HTTP error status still ends in onError as with the other calls.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performActionV(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    //微信支付订单
    @GET("APIService.aspx/")
    Observable<ZYOrderPayWxInfo> getOrderPayWx(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Two subscriptions to the same returned Observable send two separate requests, because the
     * call is cloned for each subscriber. When several observers need one result, share() or
     * cache() lets them reuse a single exchange. Without that, each observer triggers its own
     * request and may see a different server response.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performAction(@Query("method") String method,
                                @Query("v") String v,
                                @Query("timestamp") String timestamp,
                                @Query("req") String req);

    /**
     * When the result is ignored and the caller uses subscribe() with no error consumer, a failure
     * is handed to RxJavaPlugins.onError as an OnErrorNotImplementedException. With no plugin
     * handler installed, that exception goes to the thread's uncaught exception handler. A failed
     * call therefore needs an error callback even when nothing is done with its EmptyBean.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performActionC(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * Timeouts come from the OkHttpClient behind Retrofit, not from this declaration. A stalled
     * connection or read ends the Observable with an IOException, for example
     * SocketTimeoutException, through onError. Adding RxJava's timeout operator on top works
     * separately: it disposes the subscription, which cancels the call, and then signals its own
     * TimeoutException.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performActionE(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * Arguments are captured when this method is called, not when the Observable is subscribed. A
     * timestamp string computed now but subscribed ten seconds later is sent as it was computed,
     * not as of the subscription. Callers needing a fresh value at send time should wrap the call
     * in Observable.defer so the arguments are evaluated on each subscribe.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> performActionF(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * isSignIn and useSignIn are independent requests; nothing in this interface orders them. A
     * caller that must act on the check before signing in should start useSignIn from the
     * ZYIsSignIn result, for example with flatMap. Subscribing both at once lets them run side by
     * side, and the replies may come back in either order.
     */
    @GET("APIService.aspx/")
    Observable<ZYIsSignIn> isSignIn(@Query("method") String method,
                            @Query("v") String v,
                            @Query("timestamp") String timestamp,
                            @Query("req") String req);

    // 签到
    @GET("APIService.aspx/")
    Observable<ZYUseSignIn> useSignIn(@Query("method") String method,
                              @Query("v") String v,
                              @Query("timestamp") String timestamp,
                              @Query("req") String req);

    // 签到详情
    @GET("APIService.aspx/")
    Observable<ZYSignDetail> getSignDetail(@Query("method") String method,
                                   @Query("v") String v,
                                   @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    // 签到主页信息
    @GET("APIService.aspx/")
    Observable<ZYSignMainInfo> getSignMainInfo(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 金币数量
    @GET("APIService.aspx/")
    Observable<ZYGoldNumBean> getGoldNum(@Query("method") String method,
                                 @Query("v") String v,
                                 @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    // 邀请详情
    @GET("APIService.aspx/")
    Observable<ZYInviteDetail> getInviteDetail(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * The only channels for request data are the four query strings, so a code returned inside
     * ZYInviteCodeBean reaches useInviteCode only through the caller. The caller has to place it
     * into req or another of those arguments. No parameter here is dedicated to the code, and
     * Retrofit does not carry anything from one call's result into the next.
     */
    @GET("APIService.aspx/")
    Observable<ZYInviteCodeBean> getInviteCode(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * Parses into ZYAwardDetail. When several such requests are fired in a row, for example for
     * successive pages, their Observables finish in whatever order the replies arrive. flatMap may
     * emit them out of request order; concatMap subscribes to one at a time and keeps the
     * emissions in the order the requests were made.
     */
    @GET("APIService.aspx/")
    Observable<ZYAwardDetail> getAwardDetail(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * Retrofit judges success by HTTP status alone. A 2xx reply whose body reports that the invite
     * code was rejected still arrives through onNext as a parsed ZYUseInviteCodeBean. onError is
     * reached only for a non-2xx status, a network failure or a conversion failure. Callers must
     * inspect the bean to learn whether the code was accepted.
     */
    @GET("APIService.aspx/")
    Observable<ZYUseInviteCodeBean> useInviteCode(@Query("method") String method,
                                          @Query("v") String v,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    // 第三方登录
    @GET("APIService.aspx/")
    Observable<ZYSFLogin> thirdPartyLogin(@Query("method") String method,
                                          @Query("v") String v,
                                          @Query("timestamp") String timestamp,
                                          @Query("req") String req);

    // 验证码登录 获取验证码
    @GET("APIService.aspx/")
    Observable<ZYYzmLoginBean> getVerifyCode(@Query("method") String method,
                                             @Query("v") String v,
                                             @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    // 用户信息
    @GET("APIService.aspx/")
    Observable<ZYGetUserInfo> getUserInfor(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 资讯列表
    @GET("APIService.aspx/")
    Observable<ZYMessageList> getZiXunData(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 咨询历史
    @GET("APIService.aspx/")
    Observable<ZYConsultationHistroy> getZiXunRecordList(@Query("method") String method,
                                                         @Query("v") String v,
                                                         @Query("timestamp") String timestamp,
                                                         @Query("req") String req);

    // 城市数据
    @GET("APIService.aspx/")
    Observable<ZYGetCity> getCityData(@Query("method") String method,
                                      @Query("v") String v,
                                      @Query("timestamp") String timestamp,
                                      @Query("req") String req);

    // 默认广告
    @GET("APIService.aspx/")
    Observable<ZYHomePage> getDefaultGuangGao(@Query("method") String method,
                                              @Query("v") String v,
                                              @Query("timestamp") String timestamp,
                                              @Query("req") String req);

    // 广告点击
    @GET("APIService.aspx/")
    Observable<EmptyBean> adClick(@Query("method") String method,
                                  @Query("v") String v,
                                  @Query("timestamp") String timestamp,
                                  @Query("req") String req);

    // 删除错题记录
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> deleteErrorRecord(@Query("method") String method,
                                                  @Query("v") String v,
                                                  @Query("timestamp") String timestamp,
                                                  @Query("req") String req);

    // 错题
    @GET("APIService.aspx/")
    Observable<ZYErrorSubject> getErrorSbj(@Query("method") String method,
                                           @Query("v") String v,
                                           @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    // 全部产品考试
    @GET("APIService.aspx/")
    Observable<ZYPackage> getAllProductExam(@Query("method") String method,
                                            @Query("v") String v,
                                            @Query("timestamp") String timestamp,
                                            @Query("req") String req);

    // 试听课
    @GET("APIService.aspx/")
    Observable<ZYFreeAuditionsBean> getShiTingKe(@Query("method") String method,
                                                 @Query("v") String v,
                                                 @Query("timestamp") String timestamp,
                                                 @Query("req") String req);

    // 免费课程详情
    @GET("APIService.aspx/")
    Observable<ZYFreeRelatedDataBean> getMianFeiKeChengXiangQin(@Query("method") String method,
                                                                @Query("v") String v,
                                                                @Query("timestamp") String timestamp,
                                                                @Query("req") String req);

    // 付费课程详情
    @GET("APIService.aspx/")
    Observable<ZYPayBean> getPayDetail(@Query("method") String method,
                                       @Query("v") String v,
                                       @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    // 新消息列表
    @GET("APIService.aspx/")
    Observable<MessageNewListBean> getNoticeList(@Query("method") String method,
                                                 @Query("v") String v,
                                                 @Query("timestamp") String timestamp,
                                                 @Query("req") String req);

    // 消息已读
    @GET("APIService.aspx/")
    Observable<ZYIsReadMessAgeBean> getIsReadMessage(@Query("method") String method,
                                                     @Query("v") String v,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    // 模考大赛列表
    @GET("APIService.aspx/")
    Observable<ZYMoKaoDaSaiBean> getMoKaoDaSaiList(@Query("method") String method,
                                                   @Query("v") String v,
                                                   @Query("timestamp") String timestamp,
                                                   @Query("req") String req);

    // 模考报名
    @GET("APIService.aspx/")
    Observable<ZYMoKaoBaoMingBean> signUpMoKao(@Query("method") String method,
                                               @Query("v") String v,
                                               @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    // 往期模考
    @GET("APIService.aspx/")
    Observable<ZYItemMoKaoPreviousBean> getMoKaoPreviousList(@Query("method") String method,
                                                             @Query("v") String v,
                                                             @Query("timestamp") String timestamp,
                                                             @Query("req") String req);

    // 在线播放
    @GET("APIService.aspx/")
    Observable<EmptyBean> playOnline(@Query("method") String method,
                                     @Query("v") String v,
                                     @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    // 品牌活动
    @GET("APIService.aspx/")
    Observable<ZYActiveBeen> getBrandActive(@Query("method") String method,
                                            @Query("v") String v,
                                            @Query("req") String req);

    // 退款
    @GET("APIService.aspx/")
    Observable<ZYBaseHttpObjectBean<OrderRefundBeen>> getRefund(@Query("method") String method,
                                                                @Query("v") String v,
                                                                @Query("req") String req);

    // 课程协议列表
    @GET("APIService.aspx/")
    Observable<CourseAgreementInfo> query(@Query("method") String method,
                                          @Query("v") String v,
                                          @Query("req") String req);

    // 发送课程协议
    @GET("APIService.aspx/")
    Observable<CourseAgreementSendInfo> submit(@Query("method") String method,
                                               @Query("v") String v,
                                               @Query("req") String req);

    // 发票配送
    @GET("APIService.aspx/")
    Observable<ZYInvoiceExpressBean> getExpress(@Query("method") String method,
                                                @Query("format") String format,
                                                @Query("v") int v,
                                                @Query("req") String req);

    // 开票历史
    @GET("APIService.aspx/")
    Observable<ZYInvoiceElecHistoryBean> getInvoiceHistory(@Query("method") String method,
                                                           @Query("format") String format,
                                                           @Query("v") int v,
                                                           @Query("req") String req);

    // 发票税号信息
    @GET("APIService.aspx/")
    Observable<InvoiceShuiHaoInfoBean> getShuiHaoInfo(@Query("method") String method,
                                                      @Query("format") String format,
                                                      @Query("v") int v,
                                                      @Query("req") String req);

    // 申请发票
    @GET("APIService.aspx/")
    Observable<ZYInvoiceElecBean> insertInvoice(@Query("method") String method,
                                                @Query("format") String format,
                                                @Query("v") int v,
                                                @Query("req") String req);

    // 电子申请 成功
    @GET("APIService.aspx/")
    Observable<ZYInvoiceElecSuccessResultBean> updateInvoice(@Query("method") String method,
                                                             @Query("format") String format,
                                                             @Query("v") int v,
                                                             @Query("req") String req);

    // 电子申请
    @POST("cxfKp/cxfServerKpOrderSync.action")
    @Multipart
    Observable<ZYInvoiceElecSuccessBean> issueInvoice(@PartMap Map<String, RequestBody> params);

    // 电子申请 result
    @POST("ecOd/queryElectricKp.action")
    @Multipart
    Observable<ZYInvoiceElecResultBean> queryInvoiceResult(@PartMap Map<String, RequestBody> params);

}
