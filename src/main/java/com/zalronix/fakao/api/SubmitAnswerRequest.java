/*
 * Submits one answer for one question and returns the server's ZYSingleSubmit reply to the
 * callback. The session pair, five answer fields and AppId are signed into one string. That string
 * is sent to "FaKaoApi.TiKuV2.DanTiTiJiao" with version "2" and a millisecond timestamp. The
 * request runs on the IO scheduler, and the reply arrives on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.SingleSubmitContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSingleSubmit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 单题提交，返回答案与解析
 */
public class SubmitAnswerRequest implements SingleSubmitContract.Model {

    /**
     * The callers pass the answer, question type, paper id, question id and sub-question id ("0" for none).
     */
    @Override
    public void submitSingle(String appkey, String data, String xtId, String s, String uid, ResultCallback<ZYSingleSubmit> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Arguments map by position: appkey is the answer, data the question type, xtId the paper,
        // s the question and uid the sub-question.
        ckey.put("Answer", appkey);
        ckey.put("SbjType", data);
        ckey.put("PaperId", xtId);
        ckey.put("SbjId", s);
        ckey.put("SubSbjId", uid);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .submitSingle("FaKaoApi.TiKuV2.DanTiTiJiao", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
