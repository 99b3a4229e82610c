/*
 * Saves the user's profile fields and avatar through two signed requests to the
 * api.lawexam.example host. saveUserInfo signs the session pair, five profile values and AppId,
 * and sends them with version "2" and a timestamp. saveImage signs only the session pair and
 * AppId, then sends that sign string as one multipart part next to the image part. Both run on the
 * IO scheduler and deliver results on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.SaveUserInfoContract2;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSaveImageBean;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;

import java.util.Map;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 保存个人资料
 */
public class UserInfoRequest implements SaveUserInfoContract2.Model {

    /**
     * The caller passes nickname, education id, sex, working-years id and age.
     */
    @Override
    public void saveUserInfo(String uid, String nicheng, String qhdm, String lxfs, String randomNo, ResultCallback<ZYSaveUserInfo> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Arguments fill keys by position: uid is NickName, nicheng is XueLiId, qhdm is Sex, lxfs
        // is WorkNianXianId and randomNo is Age.
        ckey.put("NickName", uid);
        ckey.put("XueLiId", nicheng);
        ckey.put("Sex", qhdm);
        ckey.put("WorkNianXianId", lxfs);
        ckey.put("Age", randomNo);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .saveUserInfo("FaKaoApi.UserInfoApi.SaveUserInfor", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Uploads the avatar: image is the Base64 JPEG, sent as the multipart part UImg.
     */
    @Override
    public void saveImage(String image, ResultCallback<ZYSaveImageBean> callback) {
        // The image is not part of the signed payload; the sign covers only the session pair and
        // AppId.
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // The method name, version, timestamp, image and sign string each become one named part of
        // the map, and the sign string goes under "req".
        Map<String, RequestBody> bodyMap = RequestParams.getInstance().addPart("method", "FaKaoApi.UserInfoApi.SaveUserHeadImage").addPart("v", "2")
                .addPart("timestamp", String.valueOf(System.currentTimeMillis()))
                .addPart("UImg", image)
                .addPart("req", sign)
                .getParts();
        // saveImageMultipart takes only this part map, so any field the server needs must be added
        // as a part above.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .saveImageMultipart(bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
