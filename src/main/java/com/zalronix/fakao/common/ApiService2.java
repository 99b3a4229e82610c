package com.zalronix.fakao.common;

import a.a.ab;

import c.ad;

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

import d.c.f;
import d.c.l;
import d.c.o;
import d.c.r;
import d.c.t;

import java.util.List;
import java.util.Map;

/**
 * Every declaration here targets the same "APIService.aspx/" path, apart from two that use other
 * "action" paths. Calls differ only in the values passed as "method", "v", "timestamp" (or
 * "format") and "req". Each method also fixes the bean type its response is read into. Moving a
 * call to a different bean type changes how every caller reads the reply.
 */
public interface ApiService2 {

    // 登录
    @f(a = "APIService.aspx/")
    ab<ZYLoginBean> login(@t(a = "method") String method,
                          @t(a = "v") String v,
                          @t(a = "timestamp") String timestamp,
                          @t(a = "req") String req);

    // 登录
    @f(a = "APIService.aspx/")
    ab<ZYLoginBean> loginByReq(@t(a = "method") String method,
                               @t(a = "v") String v,
                               @t(a = "req") String req);

    /**
     * Same parameter set as login, including timestamp, but the reply is read into ZYSFLogin
     * rather than ZYLoginBean.
     */
    @f(a = "APIService.aspx/")
    ab<ZYSFLogin> sfLogin(@t(a = "method") String method,
                          @t(a = "v") String v,
                          @t(a = "timestamp") String timestamp,
                          @t(a = "req") String req);

    // 注册
    @f(a = "APIService.aspx/")
    ab<ZYRegisterBean> register(@t(a = "method") String method,
                                @t(a = "v") String v,
                                @t(a = "timestamp") String timestamp,
                                @t(a = "req") String req);

    // 课程分类数据
    @f(a = "APIService.aspx/")
    ab<ZYCurriculumBean> getCurriculum(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 免费课类别数据
    @f(a = "APIService.aspx/")
    ab<ZYFreeClassBean> getFreeClass(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    // 免费课数据
    @f(a = "APIService.aspx/")
    ab<ZYFreeAuditionsBean> getFreeAuditions(@t(a = "method") String method,
                                             @t(a = "v") String v,
                                             @t(a = "timestamp") String timestamp,
                                             @t(a = "req") String req);

    // 获取资讯信息
    @f(a = "APIService.aspx/")
    ab<ZYFragmentConsultation> getFragmentConsultation(@t(a = "method") String method,
                                                       @t(a = "v") String v,
                                                       @t(a = "timestamp") String timestamp,
                                                       @t(a = "req") String req);

    // 首页相关信息
    @f(a = "APIService.aspx/")
    ab<ZYHomePage> getHomePage(@t(a = "method") String method,
                               @t(a = "v") String v,
                               @t(a = "timestamp") String timestamp,
                               @t(a = "req") String req);

    // 首页 轮播
    @f(a = "APIService.aspx/")
    ab<ZYInformationCarousel> getInformationCarousel(@t(a = "method") String method,
                                                     @t(a = "v") String v,
                                                     @t(a = "timestamp") String timestamp,
                                                     @t(a = "req") String req);

    // 获取相关资料
    @f(a = "APIService.aspx/")
    ab<ZYFreeRelatedDataBean> getFreeRelatedData(@t(a = "method") String method,
                                                 @t(a = "v") String v,
                                                 @t(a = "timestamp") String timestamp,
                                                 @t(a = "req") String req);


    // 获取课程详情
    @f(a = "APIService.aspx/")
    ab<ZYTaoCanDetailsBean> getTaoCanDetails(@t(a = "method") String method,
                                             @t(a = "v") String v,
                                             @t(a = "timestamp") String timestamp,
                                             @t(a = "req") String req);

    // 获取资讯详情
    @f(a = "APIService.aspx/")
    ab<ZYInformationDetails> getInformationDetails(@t(a = "method") String method,
                                                   @t(a = "v") String v,
                                                   @t(a = "timestamp") String timestamp,
                                                   @t(a = "req") String req);

    // 意见反馈
    @f(a = "APIService.aspx/")
    ab<ZYAddFeedBack> addFeedBack(@t(a = "method") String method,
                                  @t(a = "v") String v,
                                  @t(a = "timestamp") String timestamp,
                                  @t(a = "req") String req);

    // 获取手机验证码
    @f(a = "APIService.aspx/")
    ab<ZYPhoneCodeBean> getPhoneCode(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    // 消息列表
    @f(a = "APIService.aspx/")
    ab<ZYMessageList> getMessageList(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    // 我的订单
    @f(a = "APIService.aspx/")
    ab<ZYMyOrder> getMyOrder(@t(a = "method") String method,
                             @t(a = "v") String v,
                             @t(a = "timestamp") String timestamp,
                             @t(a = "req") String req);

    // 订单详情
    @f(a = "APIService.aspx/")
    ab<ZYOrderDetails> getOrderDetails(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 订单状态
    @f(a = "APIService.aspx/")
    ab<ZYGetOrderState> getOrderState(@t(a = "method") String method,
                                      @t(a = "v") String v,
                                      @t(a = "timestamp") String timestamp,
                                      @t(a = "req") String req);

    /**
     * Payment lookup. The reply is read into ZYPayBean. Its four values follow the usual order:
     * method, v, timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<ZYPayBean> getPay(@t(a = "method") String method,
                         @t(a = "v") String v,
                         @t(a = "timestamp") String timestamp,
                         @t(a = "req") String req);

    /**
     * The reply is read into ZYRecommendation. The call takes the standard four values: method, v,
     * timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<ZYRecommendation> getRecommendation(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "timestamp") String timestamp,
                                           @t(a = "req") String req);

    // 资讯常见问题
    @f(a = "APIService.aspx/")
    ab<ZYConsultation> getConsultation(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 咨询历史
    @f(a = "APIService.aspx/")
    ab<ZYConsultationHistroy> getConsultationHistory(@t(a = "method") String method,
                                                     @t(a = "v") String v,
                                                     @t(a = "timestamp") String timestamp,
                                                     @t(a = "req") String req);

    // 试卷题目列表
    @f(a = "APIService.aspx/")
    ab<ZYPaperQuestionListBean> getPaperQuestionList(@t(a = "method") String method,
                                                     @t(a = "v") String v,
                                                     @t(a = "timestamp") String timestamp,
                                                     @t(a = "req") String req);

    /**
     * The reply is read into ZYIsTranslate. The call takes the standard four values: method, v,
     * timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<ZYIsTranslate> getIsTranslate(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    // 添加地址
    @f(a = "APIService.aspx/")
    ab<ZYAddAddress> addAddress(@t(a = "method") String method,
                                @t(a = "v") String v,
                                @t(a = "timestamp") String timestamp,
                                @t(a = "req") String req);

    // 地址列表
    @f(a = "APIService.aspx/")
    ab<ZYGetAddressList> getAddressList(@t(a = "method") String method,
                                        @t(a = "v") String v,
                                        @t(a = "timestamp") String timestamp,
                                        @t(a = "req") String req);

    /**
     * This and the next five declarations share one signature and all read into ZYAddressDelete.
     * Only the name chosen by the caller differs, so the "method" value passed in decides what the
     * server does.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> deleteAddressB(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * Same signature and reply type as deleteAddressB. Any difference in behaviour comes only from
     * the arguments the caller supplies.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> deleteAddressC(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * Same signature and reply type as deleteAddressB. Any difference in behaviour comes only from
     * the arguments the caller supplies.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> deleteAddressD(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * Same signature and reply type as deleteAddressB. Any difference in behaviour comes only from
     * the arguments the caller supplies.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> deleteAddressE(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * Same signature and reply type as deleteAddressB. Any difference in behaviour comes only from
     * the arguments the caller supplies.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> deleteAddress(@t(a = "method") String method,
                                      @t(a = "v") String v,
                                      @t(a = "timestamp") String timestamp,
                                      @t(a = "req") String req);

    /**
     * Same signature and reply type as deleteAddressB. Any difference in behaviour comes only from
     * the arguments the caller supplies.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAddressDelete> deleteAddressAlt(@t(a = "method") String method,
                                         @t(a = "v") String v,
                                         @t(a = "timestamp") String timestamp,
                                         @t(a = "req") String req);

    // 发票配送
    @f(a = "APIService.aspx/")
    ab<ZYInvoiceExpressBean> getInvoiceExpress(@t(a = "method") String method,
                                               @t(a = "format") String format,
                                               @t(a = "v") int v,
                                               @t(a = "req") String req);

    // 用户信息
    @f(a = "APIService.aspx/")
    ab<ZYGetUserInfo> getUserInfo(@t(a = "method") String method,
                                  @t(a = "v") String v,
                                  @t(a = "timestamp") String timestamp,
                                  @t(a = "req") String req);


    // 获取城市
    @f(a = "APIService.aspx/")
    ab<ZYGetCity> getCity(@t(a = "method") String method,
                          @t(a = "v") String v,
                          @t(a = "timestamp") String timestamp,
                          @t(a = "req") String req);

    // 发票价格
    @f(a = "APIService.aspx/")
    ab<ZYInvoicePrise> getInvoicePrise(@t(a = "method") String method,
                                       @t(a = "format") String format,
                                       @t(a = "v") int v,
                                       @t(a = "req") String req);

    // 发票税号信息
    @f(a = "APIService.aspx/")
    ab<InvoiceShuiHaoInfoBean> getInvoiceShuiHaoInfo(@t(a = "method") String method,
                                                     @t(a = "format") String format,
                                                     @t(a = "v") int v,
                                                     @t(a = "req") String req);

    // 发票
    @f(a = "APIService.aspx/")
    ab<ZYInvoiceElecBean> getInvoiceElec(@t(a = "method") String method,
                                         @t(a = "format") String format,
                                         @t(a = "v") int v,
                                         @t(a = "req") String req);

    // 获取订单代金券
    @f(a = "APIService.aspx/")
    ab<ZYOrderDaiJinQuan> getOrderDaiJinQuan(@t(a = "method") String method,
                                             @t(a = "v") String v,
                                             @t(a = "req") String req);

    // 获取订单信息
    @f(a = "APIService.aspx/")
    ab<ZYBaseHttpObjectBean<List<OrderBeen>>> getOrderList(@t(a = "method") String method,
                                                           @t(a = "v") String v,
                                                           @t(a = "req") String req);

    // 订单退款
    @f(a = "APIService.aspx/")
    ab<ZYBaseHttpObjectBean<OrderRefundBeen>> getOrderRefund(@t(a = "method") String method,
                                                             @t(a = "v") String v,
                                                             @t(a = "req") String req);

    // 获取套餐
    @f(a = "APIService.aspx/")
    ab<ZYPackage> getPackage(@t(a = "method") String method,
                             @t(a = "v") String v,
                             @t(a = "timestamp") String timestamp,
                             @t(a = "req") String req);

    // 获取直播相关数据
    @f(a = "APIService.aspx/")
    ab<ZYLiveClass> getLiveClass(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    // 获取录播相关数据
    @f(a = "APIService.aspx/")
    ab<ZYRecordingBean> getRecording(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    // 获取我的直播相关数据
    @f(a = "APIService.aspx/")
    ab<ZYMyLiveClassBean> getMyLiveClass(@t(a = "method") String method,
                                         @t(a = "v") String v,
                                         @t(a = "timestamp") String timestamp,
                                         @t(a = "req") String req);

    // 获取所有录播相关数据
    @f(a = "APIService.aspx/")
    ab<ZYRecordingBean> getRecordingList(@t(a = "method") String method,
                                         @t(a = "v") String v,
                                         @t(a = "timestamp") String timestamp,
                                         @t(a = "req") String req);

    // 获取播放录播
    @f(a = "APIService.aspx/")
    ab<ZYPlayLuBoBean> getPlayLuBo(@t(a = "method") String method,
                                   @t(a = "v") String v,
                                   @t(a = "timestamp") String timestamp,
                                   @t(a = "req") String req);

    // 获取我的直播课程
    @f(a = "APIService.aspx/")
    ab<ZYMyKeChengZhiBoBean> getMyLiveCourse(@t(a = "method") String method,
                                             @t(a = "v") String v,
                                             @t(a = "timestamp") String timestamp,
                                             @t(a = "req") String req);

    // 获取我的录播课程
    @f(a = "APIService.aspx/")
    ab<ZYMyKeChengLuBoBean> getMyRecordedCourse(@t(a = "method") String method,
                                                @t(a = "v") String v,
                                                @t(a = "timestamp") String timestamp,
                                                @t(a = "req") String req);

    // 单科提交
    @f(a = "APIService.aspx/")
    ab<ZYSingleSubmit> submitSingle(@t(a = "method") String method,
                                    @t(a = "v") String v,
                                    @t(a = "timestamp") String timestamp,
                                    @t(a = "req") String req);

    // 是否创建订单
    @f(a = "APIService.aspx/")
    ab<IsCreateOrderBean> isCreateOrder(@t(a = "method") String method,
                                        @t(a = "v") String v,
                                        @t(a = "timestamp") String timestamp,
                                        @t(a = "req") String req);

    // 是否创建订单
    @f(a = "APIService.aspx/")
    ab<IsCreateOrderBean> isCreateOrderAlt(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "timestamp") String timestamp,
                                           @t(a = "req") String req);

    // 消息中心
    @f(a = "APIService.aspx/")
    ab<MyMsgCenterBean> getMyMsgCenter(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);


    // 新消息列表
    @f(a = "APIService.aspx/")
    ab<MessageNewListBean> getMessageNewList(@t(a = "method") String method,
                                             @t(a = "v") String v,
                                             @t(a = "timestamp") String timestamp,
                                             @t(a = "req") String req);

    // 是否已读消息
    @f(a = "APIService.aspx/")
    ab<ZYIsReadMessAgeBean> isReadMessage(@t(a = "method") String method,
                                          @t(a = "v") String v,
                                          @t(a = "timestamp") String timestamp,
                                          @t(a = "req") String req);

    // 微信支付
    @f(a = "APIService.aspx/")
    ab<ZYWeiXinPayParms> getWeiXinPayParms(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "req") String req);

    // 开票历史
    @f(a = "APIService.aspx/")
    ab<ZYInvoiceElecHistoryBean> getInvoiceElecHistory(@t(a = "method") String method,
                                                       @t(a = "format") String format,
                                                       @t(a = "v") int v,
                                                       @t(a = "req") String req);

    // 电子申请 result
    @o(a = "ecOd/queryElectricKp.action")
    @l
    ab<ZYInvoiceElecResultBean> queryElectricKp(@r Map<String, ad> params);

    // 电子申请 成功
    @f(a = "APIService.aspx/")
    ab<ZYInvoiceElecSuccessResultBean> getInvoiceElecSuccessResult(@t(a = "method") String method,
                                                                   @t(a = "format") String format,
                                                                   @t(a = "v") int v,
                                                                   @t(a = "req") String req);

    // 版本更新
    @f(a = "APIService.aspx/")
    ab<ZYUpdateVersion> getUpdateVersion(@t(a = "method") String method,
                                         @t(a = "v") String v,
                                         @t(a = "timestamp") String timestamp,
                                         @t(a = "req") String req);

    // 获取订单信息  支付宝
    @f(a = "APIService.aspx/")
    ab<ZYOrderPayAliInfo> getOrderPayAli(@t(a = "method") String method,
                                         @t(a = "v") String v,
                                         @t(a = "timestamp") String timestamp,
                                         @t(a = "req") String req);

    // 获取支付宝花呗分期数据
    @f(a = "APIService.aspx/")
    ab<ZYBaseHttpObjectBean<List<ZYOrderAliPayHuaBeiStageBeen>>> getAliPayHuaBeiStages(@t(a = "method") String method,
                                                                                       @t(a = "v") String v,
                                                                                       @t(a = "timestamp") String timestamp,
                                                                                       @t(a = "req") String req);

    // 获取新版创建订单返回数据
    @f(a = "APIService.aspx/")
    ab<ZYBaseHttpObjectBean<OrderNewPayBeen>> getOrderNewPay(@t(a = "method") String method,
                                                             @t(a = "v") String v,
                                                             @t(a = "timestamp") String timestamp,
                                                             @t(a = "req") String req);

    // 获取优惠券
    @f(a = "APIService.aspx/")
    ab<YouHuiQuanBean> getYouHuiQuan(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "req") String req);

    // 获取优惠券
    @f(a = "APIService.aspx/")
    ab<YouHuiQBean> getYouHuiQ(@t(a = "method") String method,
                               @t(a = "v") String v,
                               @t(a = "timestamp") String timestamp,
                               @t(a = "req") String req);

    // 发送课程协议
    @f(a = "APIService.aspx/")
    ab<CourseAgreementSendInfo> getCourseAgreementSend(@t(a = "method") String method,
                                                       @t(a = "v") String v,
                                                       @t(a = "req") String req);

    // 获取课程协议
    @f(a = "APIService.aspx/")
    ab<CourseAgreementInfo> getCourseAgreementInfo(@t(a = "method") String method,
                                                   @t(a = "v") String v,
                                                   @t(a = "req") String req);

    // 获取订单协议
    @f(a = "APIService.aspx/")
    ab<OrderAgreementBean> getOrderAgreement(@t(a = "method") String method,
                                             @t(a = "v") String v,
                                             @t(a = "req") String req);

    // 验证码登录
    @f(a = "APIService.aspx/")
    ab<ZYYzmLoginBean> loginByYzm(@t(a = "method") String method,
                                  @t(a = "v") String v,
                                  @t(a = "timestamp") String timestamp,
                                  @t(a = "req") String req);

    // 获取协议
    @f(a = "APIService.aspx/")
    ab<ZYAgreementBean> getAgreement(@t(a = "method") String method,
                                     @t(a = "format") String format,
                                     @t(a = "v") String v,
                                     @t(a = "req") String req);

    // 设置密码
    @f(a = "APIService.aspx/")
    ab<ZYSettingPasswordBean> setPassword(@t(a = "method") String method,
                                          @t(a = "v") String v,
                                          @t(a = "timestamp") String timestamp,
                                          @t(a = "req") String req);

    // 保存用户信息
    @f(a = "APIService.aspx/")
    ab<ZYSaveUserInfo> saveUserInfo(@t(a = "method") String method,
                                    @t(a = "v") String v,
                                    @t(a = "timestamp") String timestamp,
                                    @t(a = "req") String req);

    // 获取选课
    @f(a = "APIService.aspx/")
    ab<ZYClassBean> getClassInfo(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    // 获取播放科目
    @f(a = "APIService.aspx/")
    ab<PlaySubjectBean> getPlaySubject(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 获取智能组卷
    @f(a = "APIService.aspx/")
    ab<ZhiNengZuJuanBean> getSmartPaper(@t(a = "method") String method,
                                        @t(a = "v") String v,
                                        @t(a = "timestamp") String timestamp,
                                        @t(a = "req") String req);

    /**
     * The reply is read into AlreadyBugBean. The call takes the standard four values: method, v,
     * timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<AlreadyBugBean> getAlreadyBug(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    // 创建意见反馈
    @f(a = "APIService.aspx/")
    ab<ZYAddFeedBack> addFeedBackAlt(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    // 保存用户信息
    @f(a = "APIService.aspx/")
    ab<ZYSaveUserInfo> saveUserInfoAlt(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 保存图片
    @o(a = "APIService.aspx/")
    @l
    ab<ZYSaveImageBean> uploadImage(@t(a = "method") String method,
                                    @t(a = "v") String v,
                                    @t(a = "timestamp") String timestamp,
                                    @t(a = "UImg") String UImg,
                                    @t(a = "req") String req);

    /**
     * Sends a map of named parts to the shared path instead of separate method/v/req values. Those
     * values, if needed, must be put into the map by the caller. The reply is read into EmptyBean.
     */
    @o(a = "APIService.aspx/")
    @l
    ab<EmptyBean> uploadEmpty(@r Map<String, ad> params);

    //保存图片
    @o(a = "APIService.aspx/")
    @l
    ab<ZYSaveImageBean> saveImageMultipart(@r Map<String, ad> params);

    /**
     * The reply is read into AllModeRankBean. The call takes the standard four values: method, v,
     * timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<AllModeRankBean> getAllModeRank(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * The reply is read into MyModeRankBean. The call takes the standard four values: method, v,
     * timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<MyModeRankBean> getMyModeRank(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    /**
     * The reply is read into ModeShareBean. The call takes the standard four values: method, v,
     * timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<ModeShareBean> getModeShare(@t(a = "method") String method,
                                   @t(a = "v") String v,
                                   @t(a = "timestamp") String timestamp,
                                   @t(a = "req") String req);

    // 获取广告
    @f(a = "APIService.aspx/")
    ab<BannerAdBean> getBannerAd(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    // 获取验证码
    @f(a = "APIService.aspx/")
    ab<ZYSmsBean> getSms(@t(a = "method") String method,
                         @t(a = "v") String v,
                         @t(a = "req") String req);

    // 找回密码
    @f(a = "APIService.aspx/")
    ab<ZYZhaoHuiPassword> recoverPassword(@t(a = "method") String method,
                                          @t(a = "v") String v,
                                          @t(a = "timestamp") String timestamp,
                                          @t(a = "req") String req);

    // 找回密码
    @f(a = "APIService.aspx/")
    ab<ZYZhaoHuiPassword> recoverPasswordByReq(@t(a = "method") String method,
                                               @t(a = "v") String v,
                                               @t(a = "req") String req);

    // 作题记录
    @f(a = "APIService.aspx/")
    ab<ZYZuoTiRecordBean> getZuoTiRecord(@t(a = "method") String method,
                                         @t(a = "v") String v,
                                         @t(a = "timestamp") String timestamp,
                                         @t(a = "req") String req);

    // 获取活动信息
    @f(a = "APIService.aspx/")
    ab<ZYActiveBeen> getActive(@t(a = "method") String method,
                               @t(a = "v") String v,
                               @t(a = "req") String req);

    /**
     * The reply type ZYBaseHttpObjectBean is used here without a type argument. Its payload is
     * therefore not given a concrete type, and callers must handle it themselves. There is no
     * timestamp value.
     */
    @f(a = "APIService.aspx/")
    ab<ZYBaseHttpObjectBean> getBaseObject(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "req") String req);

    // 支付宝优惠
    @f(a = "APIService.aspx/")
    ab<ZYZhiFuBaoYouHui> getZhiFuBaoYouHui(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "req") String req);

    // 错题
    @f(a = "APIService.aspx/")
    ab<ZYErrorSubject> getErrorSubject(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 学习信息汇总
    @f(a = "APIService.aspx/")
    ab<ZYStudyInforBean> getStudyInfo(@t(a = "method") String method,
                                      @t(a = "v") String v,
                                      @t(a = "timestamp") String timestamp,
                                      @t(a = "req") String req);

    // 学习时长
    @f(a = "APIService.aspx/")
    ab<ZYStudyTime> getStudyTime(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    // 电子申请
    @o(a = "cxfKp/cxfServerKpOrderSync.action")
    @l
    ab<ZYInvoiceElecSuccessBean> getInvoiceElecSuccess(@r Map<String, ad> params);

    //MyCollection
    @f(a = "APIService.aspx/")
    ab<ZYCollection> getCollection(@t(a = "method") String method,
                                   @t(a = "v") String v,
                                   @t(a = "timestamp") String timestamp,
                                   @t(a = "req") String req);

    // 收藏夹试题详情
    @f(a = "APIService.aspx/")
    ab<ZYCollectionDetails> getCollectionDetails(@t(a = "method") String method,
                                                 @t(a = "v") String v,
                                                 @t(a = "timestamp") String timestamp,
                                                 @t(a = "req") String req);

    // 章节组卷列表
    @f(a = "APIService.aspx/")
    ab<ZhangJieZuJuanBean> getChapterPaper(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "timestamp") String timestamp,
                                           @t(a = "req") String req);

    // 模考比赛列表
    @f(a = "APIService.aspx/")
    ab<ZYMoKaoDaSaiBean> getMoKaoDaSai(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 新版试题收藏
    @f(a = "APIService.aspx/")
    ab<ZYNewTestCollectionBean> getNewTestCollection(@t(a = "method") String method,
                                                     @t(a = "v") String v,
                                                     @t(a = "timestamp") String timestamp,
                                                     @t(a = "req") String req);

    // 历年试题
    @f(a = "APIService.aspx/")
    ab<ZYHistoricalTest> getHistoricalTest(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "timestamp") String timestamp,
                                           @t(a = "req") String req);

    // 获取试题item
    @f(a = "APIService.aspx/")
    ab<QuestionsItemBean> getQuestionsItem(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "timestamp") String timestamp,
                                           @t(a = "req") String req);

    // 模考大赛-模考简介
    @f(a = "APIService.aspx/")
    ab<ZYMoKaoExplainBean> getMoKaoExplain(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "timestamp") String timestamp,
                                           @t(a = "req") String req);

    // 模考大赛-进入模考报名模块
    @f(a = "APIService.aspx/")
    ab<ZYMoKaoBaoMingBean> getMoKaoBaoMing(@t(a = "method") String method,
                                           @t(a = "v") String v,
                                           @t(a = "timestamp") String timestamp,
                                           @t(a = "req") String req);

    // 模考往期
    @f(a = "APIService.aspx/")
    ab<ZYItemMoKaoPreviousBean> getItemMoKaoPrevious(@t(a = "method") String method,
                                                     @t(a = "v") String v,
                                                     @t(a = "timestamp") String timestamp,
                                                     @t(a = "req") String req);

    // 作题状态返回时间
    @f(a = "APIService.aspx/")
    ab<ZYBackTimeBean> getBackTime(@t(a = "method") String method,
                                   @t(a = "v") String v,
                                   @t(a = "timestamp") String timestamp,
                                   @t(a = "req") String req);

    /**
     * This and performAction, performActionC, performActionE and performActionF share one
     * signature and all read into EmptyBean. The "method" value passed in is the only thing that
     * distinguishes them on the wire.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performActionV(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    //微信支付订单
    @f(a = "APIService.aspx/")
    ab<ZYOrderPayWxInfo> getOrderPayWx(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * Same signature and EmptyBean reply as performActionV. The arguments given by the caller
     * decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performAction(@t(a = "method") String method,
                                @t(a = "v") String v,
                                @t(a = "timestamp") String timestamp,
                                @t(a = "req") String req);

    /**
     * Same signature and EmptyBean reply as performActionV. The arguments given by the caller
     * decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performActionC(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    /**
     * Same signature and EmptyBean reply as performActionV. The arguments given by the caller
     * decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performActionE(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    /**
     * Same signature and EmptyBean reply as performActionV. The arguments given by the caller
     * decide the request.
     */
    @f(a = "APIService.aspx/")
    ab<EmptyBean> performActionF(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    /**
     * Sign-in status check. The reply is read into ZYIsSignIn from the signinvite package. It
     * takes the standard four values.
     */
    @f(a = "APIService.aspx/")
    ab<ZYIsSignIn> isSignIn(@t(a = "method") String method,
                            @t(a = "v") String v,
                            @t(a = "timestamp") String timestamp,
                            @t(a = "req") String req);

    // 签到
    @f(a = "APIService.aspx/")
    ab<ZYUseSignIn> useSignIn(@t(a = "method") String method,
                              @t(a = "v") String v,
                              @t(a = "timestamp") String timestamp,
                              @t(a = "req") String req);

    // 签到详情
    @f(a = "APIService.aspx/")
    ab<ZYSignDetail> getSignDetail(@t(a = "method") String method,
                                   @t(a = "v") String v,
                                   @t(a = "timestamp") String timestamp,
                                   @t(a = "req") String req);

    // 签到主页信息
    @f(a = "APIService.aspx/")
    ab<ZYSignMainInfo> getSignMainInfo(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    // 金币数量
    @f(a = "APIService.aspx/")
    ab<ZYGoldNumBean> getGoldNum(@t(a = "method") String method,
                                 @t(a = "v") String v,
                                 @t(a = "timestamp") String timestamp,
                                 @t(a = "req") String req);

    // 邀请详情
    @f(a = "APIService.aspx/")
    ab<ZYInviteDetail> getInviteDetail(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * The reply is read into ZYInviteCodeBean from the signinvite package. The call takes the
     * standard four values: method, v, timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<ZYInviteCodeBean> getInviteCode(@t(a = "method") String method,
                                       @t(a = "v") String v,
                                       @t(a = "timestamp") String timestamp,
                                       @t(a = "req") String req);

    /**
     * The reply is read into ZYAwardDetail from the signinvite package. The call takes the
     * standard four values: method, v, timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<ZYAwardDetail> getAwardDetail(@t(a = "method") String method,
                                     @t(a = "v") String v,
                                     @t(a = "timestamp") String timestamp,
                                     @t(a = "req") String req);

    /**
     * The reply is read into ZYUseInviteCodeBean from the signinvite package. The call takes the
     * standard four values: method, v, timestamp, req.
     */
    @f(a = "APIService.aspx/")
    ab<ZYUseInviteCodeBean> useInviteCode(@t(a = "method") String method,
                                          @t(a = "v") String v,
                                          @t(a = "timestamp") String timestamp,
                                          @t(a = "req") String req);

}
