/*
 * Builds a signed parameter set from the stored user group and auth key and sends it through
 * ApiService2 on an io thread. The reply is delivered on the Android main thread. A reply with a
 * non-empty error message goes to onError2, any other goes to showLogin, and onFinish2 ends every
 * path.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.LoginContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PurchasePresenter implements LoginContract.Presenter {

    private LoginContract.View2 view;

    public PurchasePresenter(LoginContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitLogin() {
        view.onStart2();

        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("AppId", 30);

        // The current time in milliseconds is added as TimeStamp, so each call signs a different
        // parameter set.
        String timestamp = String.valueOf(System.currentTimeMillis());
        params.put("TimeStamp", timestamp);

        // The signed parameter string is sent as the request token.
        String token = params.sign(params);

        // A new service is built on each call rather than kept in a field.
        ApiService2 service2 = ApiBuilder.baseUrl("https://backend.example/api/").create(ApiService2.class);
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the callback on
        // the main thread, where the view may be touched.
        service2.loginByReq("Android.WangXiaoV2.GetYiGouMai", "1", token).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYLoginBean>() {
                    @Override
                    public void onSuccess(ZYLoginBean bean) {
                        if (!TextUtils.isEmpty(bean.getErrMsg())) {
                            view.onError2(bean.getErrMsg());
                        } else {
                            view.showLogin(bean);
                        }
                        // On success onFinish2 runs after the view has the result; in onError it
                        // runs before onError2.
                        view.onFinish2();
                    }

                    @Override
                    public void onError(String msg) {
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
