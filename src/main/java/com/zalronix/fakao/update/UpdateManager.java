/*
 * Fetches host settings from the backend. When they arrive, each non-empty host is stored in
 * AppPrefs2 as the app's base URL or its second base URL. The request carries the user group id,
 * auth key and app id 30 as encrypted JSON. It runs on the io scheduler, the result is handled on
 * the main thread, and errors are ignored.
 */
package com.zalronix.fakao.update;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BaseUrlBean;

public class UpdateManager {
    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final UpdateManager INSTANCE = new UpdateManager();
    }

    public void fetchAppHost() {
        RequestParams2 params = new RequestParams2();
        params.putString("UserGroupId", UserPrefs.getUserGroupId());
        params.putString("UserAuthKey", UserPrefs.getAuthKey());
        params.putInt("AppId", 30);
        String param = params.toEncryptedJson();
        ApiBuilderFactory.createPlainRetrofit("https://backend.example/api/").create(ApiService.class)
                .fetchBaseUrl("Common.app.AppHost", "1", String.valueOf(System.currentTimeMillis()), param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<BaseUrlBean>() {

                    @Override
                    public void onSuccess(BaseUrlBean data) {
                        // Either an empty response or one without data leaves the stored URLs
                        // unchanged.
                        if (data!=null&&data.getData()!=null) {
                            // Each host is checked on its own, so one can be updated while the
                            // other keeps its earlier value.
                            if (!data.getData().getSiteHost().isEmpty()){//域名可能为空
                                AppPrefs2.setBaseUrl(data.getData().getSiteHost());
                            }
                            if (!data.getData().getXieYiHost().isEmpty()){
                                AppPrefs2.setBaseOtherUrl(data.getData().getXieYiHost());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public Object getTag() {
                        return null;
                    }
                }));
    }
}
