/*
 * Declares the Retrofit endpoints the app uses to reach its backend, and nearly all of them hit
 * the same APIService.aspx/ resource. Each GET sends four query parameters: method, v, timestamp
 * and req. The server picks the operation from the method value, so the Java method name and its
 * bean only decide how the reply is typed on the client. Calls return RxJava Observables, so
 * nothing is sent until something subscribes, and errors arrive through onError rather than as a
 * return value. The two exceptions are a multipart POST for uploading answers and a raw file
 * download that uses its own path.
 */
package com.zalronix.fakao.common;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.zalronix.fakao.httpbean.ADBean;
import com.zalronix.fakao.httpbean.AgreementBean;
import com.zalronix.fakao.httpbean.AlertGuangGaoBean;
import com.zalronix.fakao.httpbean.BackTimeBean;
import com.zalronix.fakao.httpbean.BaseUrlBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.fakao.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.fakao.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.fakao.httpbean.ZYErrorSbjPaperBean;
import com.zalronix.fakao.httpbean.ZYFenKeYueCeListBean;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;
import com.zalronix.fakao.httpbean.ZYNewErrorSubjectBean;
import com.zalronix.fakao.httpbean.ZYNewZhenTiExamListBean;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.httpbean.ZYShiTiShouCangBean;
import com.zalronix.fakao.httpbean.ZYShouYeListBean;
import com.zalronix.fakao.httpbean.ZYSubjectLanMuBean;
import com.zalronix.fakao.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.fakao.httpbean.ZYWeiWanChengBean;
import com.zalronix.fakao.httpbean.ZYZhangJieExamListBean;
import com.zalronix.fakao.httpbean.ZYZhenTiExamListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

/**
 * Retrofit builds this interface's implementation at runtime, so adding an endpoint only means
 * adding an annotated method here. Several methods share both the path and the parameter list.
 * Pairs such as fetchAgreement and getAgreement, or fetchAd and getKaiPinTu, send identical
 * requests for identical arguments, and only the method string makes them different operations.
 * For example, fetchSubjectLanMu("X", "1", "123", "abc") sends GET
 * APIService.aspx/?method=X&v=1&timestamp=123&req=abc against the configured base URL.
 */
@SuppressWarnings("unused")
public interface ApiService {
    /**
     * 获取首页题库列表
     */
    @GET("APIService.aspx/")
    Observable<ZYSubjectLanMuBean> fetchSubjectLanMu(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    /**
     * 上传考试卷面答案
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<ZYUploadExamAnswersBean> uploadExamAnswers(@PartMap Map<String, RequestBody> params);

    @GET("{path}")
    Call<ResponseBody> downloadFile(@Path("path") String path);

    /**
     * 获取真题考试列表
     */
    @GET("APIService.aspx/")
    Observable<ZYZhenTiExamListBean> fetchZhenTiExamList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                 @Query("req") String req);

    /**
     * 获取干货集合考试列表
     */
    @GET("APIService.aspx/")
    Observable<ZYDryCompeBeanExanListBean> fetchDryCompeExamList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                         @Query("req") String req);

    /**
     * 获取章节考试列表
     */
    @GET("APIService.aspx/")
    Observable<ZYZhangJieExamListBean> fetchZhangJieExamList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                     @Query("req") String req);

    /**
     * 首页卷库列表
     */
    @GET("APIService.aspx/")
    Observable<ZYShouYeListBean> fetchShouYeList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                         @Query("req") String req);

    /**
     * 新增考点试卷接口
     */
    @GET("APIService.aspx/")
    Observable<ZYKaoDianPaperBean> fetchKaoDianPaper(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                             @Query("req") String req);

    /**
     * 试卷题目列表
     */
    @GET("APIService.aspx/")
    Observable<ZYPaperQuestionListBean> fetchPaperQuestionList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                       @Query("req") String req);

    /**
     * 试题收藏列表
     */
    @GET("APIService.aspx/")
    Observable<ZYShiTiShouCangBean> fetchShiTiShouCang(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                               @Query("req") String req);


    /**
     * 试题取消收藏
     */
    @GET("APIService.aspx/")
    Observable<ZYDeleteShiTiShouCangBean> deleteShiTiShouCang(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                      @Query("req") String req);

    /**
     * 获取章节，考点 未完成试卷
     */
    @GET("APIService.aspx/")
    Observable<ZYWeiWanChengBean> fetchWeiWanCheng(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                           @Query("req") String req);

    /**
     * 删除试卷
     */
    @GET("APIService.aspx/")
    Observable<ZYDeleteAppPaperBean> deleteAppPaper(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                            @Query("req") String req);

    /**
     * 用户协议接口
     */
    @GET("APIService.aspx/")
    Observable<AgreementBean> fetchAgreement(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                     @Query("req") String req);

    /**
     * 获取真题考试列表新增真题集合接口
     */
    @GET("APIService.aspx/")
    Observable<ZYNewZhenTiExamListBean> fetchNewZhenTiExamList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                       @Query("req") String req);

    /**
     * 错题接口－新
     */
    @GET("APIService.aspx/")
    Observable<ZYNewErrorSubjectBean> fetchNewErrorSubject(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                   @Query("req") String req);

    /**
     * 获取考点错误试卷接口
     */
    @GET("APIService.aspx/")
    Observable<ZYErrorSbjPaperBean> fetchErrorSbjPaper(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                               @Query("req") String req);

    /**
     * Like the other GETs, the server operation comes only from the method argument, and the reply
     * is typed as EmptyBean. A null passed for any of the four arguments drops that query
     * parameter from the URL. An empty string still sends the name with an empty value.
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> sendEmptyRequest(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * 广告图接口
     */
    @GET("APIService.aspx/")
    Observable<ADBean> fetchAd(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 广告窗接口
     */
    @GET("APIService.aspx/")
    Observable<AlertGuangGaoBean> fetchAlertAd(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                       @Query("req") String req);

    /**
     * 返回时间接口
     */
    @GET("APIService.aspx/")
    Observable<BackTimeBean> fetchBackTime(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                   @Query("req") String req);

    /**
     * 获取专业分科题库列表接口
     */
    @GET("APIService.aspx/")
    Observable<ZYFenKeYueCeListBean> fetchFenKeYueCeList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                                 @Query("req") String req);

    /**
     * 获取网页baseurl
     */
    @GET("APIService.aspx/")
    Observable<BaseUrlBean> fetchBaseUrl(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                                 @Query("req") String req);

    /**
     * 用户协议状态 / 同意协议
     */
    @GET("APIService.aspx/")
    Observable<AgreementBean> getAgreement(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 开屏图
     */
    @GET("APIService.aspx/")
    Observable<ADBean> getKaiPinTu(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 弹窗广告
     */
    @GET("APIService.aspx/")
    Observable<AlertGuangGaoBean> getAlertGuangGao(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 智能组卷 / 章节组卷
     */
    @GET("APIService.aspx/")
    Observable<ZYKaoDianPaperBean> getKaoDianPaper(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 模拟大赛考试试卷列表
     */
    @GET("APIService.aspx/")
    Observable<ZYDryCompeBeanExanListBean> getMoKaoDaSaiExamList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 首页考点练习列表
     */
    @GET("APIService.aspx/")
    Observable<ZYShouYeListBean> getShouYeKaoDianLianXiList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 获取所有科目
     */
    @GET("APIService.aspx/")
    Observable<BackTimeBean> getSubjects(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);

    /**
     * 专项（分科）试卷列表
     */
    @GET("APIService.aspx/")
    Observable<ZYFenKeYueCeListBean> getZhuanXiangExamList(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp,
                       @Query("req") String req);
}
