/*
 * Requests an automatically assembled paper for one subject and passes the ZhiNengZuJuanBean reply
 * to the callback. The session pair, the subject id and AppId are signed into one string. That
 * string is sent to "FaKaoApi.TiKuV2.ZhiNengZuJuan" with version "2" and a millisecond timestamp.
 * The request runs on the IO scheduler, and the reply arrives on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.SmartPaperContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZhiNengZuJuanBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 智能组卷
 */
public class SmartPaperApi implements SmartPaperContract.Model {

    @Override
    public void fetchSmartPaper(String uid, ResultCallback<ZhiNengZuJuanBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // The key is written SubjectID, which differs in case from the SubjectId key used by other
        // requests here; keys are sent exactly as written.
        ckey.put("SubjectID", uid);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getSmartPaper("FaKaoApi.TiKuV2.ZhiNengZuJuan", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
