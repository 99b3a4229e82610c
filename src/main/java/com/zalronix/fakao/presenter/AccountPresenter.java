/*
 * Runs the version check. checkUpdate builds a request from the stored login and the app id and
 * sends it through ApiService2 on an IO thread. It then reports on the main thread. The view hears
 * onStart2 first. When the reply arrives, it hears onFinish2 before exactly one of
 * showUpdateVersion, onWarning or onError2. The view is also the observer's tag.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.UpdateVersionContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYUpdateVersion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 检查新版本：按应用 id 查询最新版本信息，交给 UpdateVersionContract.View2 决定是否提示升级。
 */
public class AccountPresenter {

    private UpdateVersionContract.View2 view;
    /**
     * Sent as AppId in every check; set once by the constructor.
     */
    private String appId;

    public AccountPresenter(UpdateVersionContract.View2 view, String appId) {
        this.view = view;
        this.appId = appId;
    }

    public void checkUpdate() {
        view.onStart2();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("AppId", appId);
        // build() turns the three params into the req string passed as the last argument.
        String req = params.build();
        ApiBuilderFactory.build("https://backend.example/api/").create(ApiService2.class)
                .getUpdateVersion("Common.app.GetVersionUpdated", "1", String.valueOf(System.currentTimeMillis()), req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYUpdateVersion>(new ResultCallback<ZYUpdateVersion>() {
                    @Override
                    public void onSuccess(ZYUpdateVersion bean) {
                        view.onFinish2();
                        // A null body becomes a no-data error instead of being passed on.
                        if (bean == null) {
                            view.onError2("暂无数据");
                        } else if ("false".equals(bean.getResult())) {
                            // errCode "100" means the login expired and goes to onWarning; any
                            // other failure goes to onError2.
                            if ("100".equals(bean.getErrCode())) {
                                view.onWarning(bean.getErrMsg());
                            } else {
                                view.onError2(bean.getErrMsg());
                            }
                        } else {
                            // Any Result other than "false", null included, counts as success, so
                            // ResultData may still be null here.
                            view.showUpdateVersion(bean.getResultData());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Both paths call onFinish2, so the loading state ends before any result
                        // or error is shown.
                        view.onFinish2();
                        view.onError2(msg);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
