/*
 * Makes the sign-in, invite and gold requests against a single API base URL, using ApiService2
 * services built by ApiBuilderFactory and RxJava. The class keeps no fields, so each call stands
 * alone. Eight methods follow one pattern: put user group, auth key and app id into a
 * RequestParams2, call sign() once all values are in, and pass that string to a service call
 * together with a method name, version "2" and a millisecond timestamp. uploadClickLog is
 * different: it turns the locally stored tracking events into a JSON request and posts it as a map
 * of request-body parts without calling sign().
 */
package com.zalronix.fakao.sign;

import android.content.Context;
import android.os.Build;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.fakao.httpbean.signinvite.ZYSignDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.fakao.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.fakao.httpbean.signinvite.ZYUseSignIn;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * @Description: 签到接口类
 */

public class SignModelImpl implements SignContract.SignModel {

    /**
     * Fetches the sign-in dates for one month. Year and month are added before sign(), so they
     * reach the service only inside the signed string.
     */
    @Override
    public void getSignTimeList(int year, int month, final ResultCallback<ZYSignMainInfo> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        // UserPrefs is read on every call rather than cached here, so each request uses the values
        // that are current at that moment.
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        //<editor-fold desc="参数">
        requestParams.add("Year", year);
        requestParams.add("Month", month);
        //</editor-fold>

        String sign = requestParams.sign();

        // sign() runs after the last add, and the string it returns cannot change, so a value
        // added later would never be sent. subscribeOn puts the request on an IO thread wherever
        // it sits in the chain, while observeOn(mainThread) makes CallbackObserver run on the main
        // thread, where the callback may touch views.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .getSignMainInfo("Common.PullNew.SignInTimeList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * Uploads the click-tracking events held by TrackingStore together with device details. Unlike
     * the other requests, it sends no auth key and does not call sign().
     */
    @Override
    public void uploadClickLog(Context context, final ResultCallback<EmptyBean> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("AppBrand", Build.MODEL);//手机品牌型号，如iPhone 6s
        requestParams.add("VNum", "1.2.8");//手机APP版本号，如1.0.1
        requestParams.add("AppId", 30);
        // The IP and DeviceId values come from DeviceInfoUtils, which works from the Context
        // passed in by the caller.
        requestParams.add("IP", DeviceInfoUtils.getIp(context));//IP
        requestParams.add("DeviceId", DeviceInfoUtils.getDeviceId(context));//设备标识
        //</editor-fold>

        //<editor-fold desc="参数">
        List<TrackingEvent> all = TrackingStore.getAll();
        JSONArray jsonArray = new JSONArray();

        // A null or empty store skips the loop, so DataList is still sent, as an empty array.
        if (all != null && all.size() > 0) {
            for (int i = 0; i < all.size(); i++) {
                TrackingEvent trackingEvent = all.get(i);

                // Each event becomes one JSON object: event is sent as ButtonId, value as
                // AppCreateTime and code as TimeSec, converted through the outer params'
                // toJsonObject.
                RequestParams2 item = new RequestParams2();
                item.add("ButtonId", trackingEvent.getEvent());
                item.add("AppCreateTime", trackingEvent.getValue());
                item.add("TimeSec", trackingEvent.getCode());
                jsonArray.put(requestParams.toJsonObject(item));
            }
        }

        requestParams.add("DataList", jsonArray);

        //发送请求前清空本地记录
        TrackingStore.clear();

        // The whole parameter set, DataList included, is turned into one JSON string that travels
        // as the req part.
        String req = requestParams.toJsonString(requestParams);

        // Builds the parts from RequestParams.getInstance(): the method name, version "2", a
        // millisecond timestamp and the JSON body.
        Map<String, RequestBody> map = RequestParams.getInstance()
                .addPart("method", "Common.MaiDianJiLu.MaiDianJiLuLog")
                .addPart("v", "2")
                .addPart("timestamp", String.valueOf(System.currentTimeMillis()))
                .addPart("req", req)
                .getParts();

        // uploadEmpty posts the parts map instead of a signed string; the threading is the same as
        // in the other requests.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .uploadEmpty(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 获取邀请码
     */
    @Override
    public void getInviteCode(final ResultCallback<ZYInviteCodeBean> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        // Carries only the three common values; the result reaches the callback as a
        // ZYInviteCodeBean.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .getInviteCode("Common.PullNew.SelectInviteCode", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 填写邀请码
     */
    @Override
    public void useInviteCode(String inviteCode, final ResultCallback<ZYUseInviteCodeBean> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        //</editor-fold>

        //<editor-fold desc="参数">
        requestParams.add("InviteCode", inviteCode);
        // Here AppId is added after InviteCode rather than with the common values. The invite code
        // goes in exactly as given, and sign() is called only after both values are in.
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .useInviteCode("Common.PullNew.UsedInvite", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 邀请结果明细
     */
    @Override
    public void getInviteDetail(final ResultCallback<ZYInviteDetail> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        // No values beyond the common three; CallbackObserver delivers a ZYInviteDetail.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .getInviteDetail("Common.PullNew.PullNewDetails", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 获得金币明细
     */
    @Override
    public void getAwardDetail(final ResultCallback<ZYAwardDetail> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        // No values beyond the common three; CallbackObserver delivers a ZYAwardDetail, whose
        // ResultDataBean items feed AwardAdapter.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .getAwardDetail("Common.PullNew.GetAwardDetails", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 判断是否签到
     */
    @Override
    public void isSignedIn(final ResultCallback<ZYIsSignIn> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        // Only reads the sign-in state; the answer arrives as a ZYIsSignIn.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .isSignIn("Common.PullNew.IsSignIn", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 签到
     */
    @Override
    public void signIn(final ResultCallback<ZYUseSignIn> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        // Performs the sign-in itself with only the common values; the outcome arrives as a
        // ZYUseSignIn.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .useSignIn("Common.PullNew.UserSignIn", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 获得签到明细
     */
    @Override
    public void getSignDetail(final ResultCallback<ZYSignDetail> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        // No values beyond the common three; the ZYSignDetail it returns supplies the rows that
        // SignDetailsAdapter shows.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .getSignDetail("Common.PullNew.SignInDetails", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }

    /**
     * 获得金币数量
     */
    @Override
    public void getGoldSum(final ResultCallback<ZYGoldNumBean> resultCallback) {
        //<editor-fold desc="公共参数">
        RequestParams2 requestParams = new RequestParams2();
        requestParams.add("UserGroupId", UserPrefs.getUserGroupId());//用户组id
        requestParams.add("UserAuthKey", UserPrefs.getAuthKey());//用户登陆授权码
        requestParams.add("AppId", 30);
        //</editor-fold>

        String sign = requestParams.sign();

        // No values beyond the common three; the gold total arrives as a ZYGoldNumBean.
        ApiBuilderFactory.create("https://service.example/api/").create(ApiService2.class)
                .getGoldNum("Common.PullNew.GetGoldSum", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(resultCallback));
    }
}
