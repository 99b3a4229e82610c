/*
 * Sends an event code to the backend's UpdateLabel endpoint without waiting for the result. The
 * user group id, auth key, code and app id 30 are packed into RequestParams2 and serialized with
 * toEncryptedJson. The call runs on the io scheduler, its result is delivered on the main thread,
 * and both outcomes are ignored.
 */
package com.zalronix.fakao.update;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;

public class EventReporter {
    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and exactly once by the JVM's class initialization.
     */
    private static class SingletonHolder {
        private static final EventReporter INSTANCE = new EventReporter();
    }

    public void updateLabel(String code) {
        RequestParams2 params = new RequestParams2();
        params.putString("UserGroupId", UserPrefs.getUserGroupId());
        params.putString("UserAuthKey", UserPrefs.getAuthKey());
        params.putString("eventCode",code);
        params.putInt("AppId", 30);
        String param = params.toEncryptedJson();
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain;
        // observeOn sends the callbacks to the main thread.
        ApiBuilderFactory.createPlainRetrofit("https://backend.example/api/").create(ApiService.class)
                .sendEmptyRequest("FaKaoApi.UserInfoApi.UpdateLabel", "2", String.valueOf(System.currentTimeMillis()), param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean data) {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    // No tag is supplied to CallbackObserver.
                    @Override
                    public Object getTag() {
                        return null;
                    }
                }));
    }

}
