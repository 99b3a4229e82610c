/*
 * Two requests load error-subject data for the logged-in user: fetchErrorSubject calls
 * fetchNewErrorSubject and fetchErrorPaper calls fetchErrorSbjPaper. Both build the same parameter
 * set from the stored user group, auth key and a fixed AppId. Both sign it with encode rather than
 * encodeV2 and call ApiService instead of ApiService2. Results come back on the main thread
 * through the given callback.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.ErrorSubjectContract2;
import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYErrorSbjPaperBean;
import com.zalronix.fakao.httpbean.ZYNewErrorSubjectBean;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ErrorSubjectRequest implements ErrorSubjectContract2.Model {
    @Override
    public void fetchErrorSubject(ResultCallback<ZYNewErrorSubjectBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("AppId", 30);
        // Signed with encode, not encodeV2. The service method name, version "2" and a fresh
        // millisecond timestamp are passed as separate arguments next to the signed string.
        String sign = ckey.encode(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService.class)
                .fetchNewErrorSubject("FaKaoApi.TiKuV2.ErrorSbjPractice", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void fetchErrorPaper(ResultCallback<ZYErrorSbjPaperBean> callback) {


        // Builds exactly the same three parameters as fetchErrorSubject; only the service method
        // name and the result type differ.
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("AppId", 30);
        String sign = ckey.encode(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService.class)
                .fetchErrorSbjPaper("FaKaoApi.TiKuV2.ErrorSbjPaper", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
