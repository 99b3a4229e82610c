/*
 * Serves the carousel model with four independent requests: the information carousel, a back-time
 * value for an exam, a call to Common.APP.AdClick and the banner ad list. Every method fills a
 * RequestParams2 with AppId 30 and its own keys, derives a sign from it, and subscribes a
 * CallbackObserver that passes the decoded bean to the caller's ResultCallback on the main thread.
 * No state is kept between calls, so they may run in any order.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InformationCarouselContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeBannerApiImpl implements InformationCarouselContract.Model {
    @Override
    public void loadInformationCarousel(String informationWeiZhi, ResultCallback<ZYInformationCarousel> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        // Only the position and AppId are sent; no user group or auth key is added, so this
        // request does not depend on the stored login.
        requestParams2.put("WeiZhi", informationWeiZhi);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getInformationCarousel("FaKaoApi.UserInfoApi.GetZiXunLunBo", "2", String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadBackTime(String ExamId, ResultCallback<ZYBackTimeBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("ExamId", ExamId);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getBackTime("FaKaoApi.UserInfoApiV2.BackTime", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    /**
     * Posts to Common.APP.AdClick with mPlanId sent as TableId; the reply is decoded into
     * EmptyBean.
     */
    @Override
    public void loadEmpty(String mPlanId, ResultCallback<EmptyBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("TableId", mPlanId);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .adClick("Common.APP.AdClick", "2", String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadBannerAd(int mExamId, ResultCallback<BannerAdBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        // UserAuthKey is put before UserGroupId here, the reverse of the other methods in this
        // class.
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("ExamId", mExamId);
        requestParams2.put("AppId", 30);
        // The unary plus leaves the long unchanged and concatenating the empty string turns it
        // into its decimal text, the same as String.valueOf would.
        String timeStamp =  +System.currentTimeMillis()+"";
        // Signed with buildFrom, not the buildSignedFrom used by the other three methods in this
        // class.
        String sign = requestParams2.buildFrom(requestParams2);
        // The second argument here is "1", while the other methods of this class pass "2".
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getBannerAd("Common.APP.GetYaoXian", "1", timeStamp,sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }


}
