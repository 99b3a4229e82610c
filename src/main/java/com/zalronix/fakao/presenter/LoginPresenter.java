/*
 * Sends three kinds of login, account and password, a token-based login and a phone-number code
 * login, through a LoginApiImpl model. Each submit calls onStart2 before its request and onFinish2
 * first in both callbacks, so the view's progress state opens and closes once per request. Unlike
 * the other presenters here, success replies go to the view as they are: no result, error-code or
 * null check happens in this class.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.LoginApiImpl;
import com.zalronix.fakao.contract.LoginVariantsContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;

/**
 * 登录界面的登录请求
 */

public class LoginPresenter implements LoginVariantsContract.Presenter {
    /**
     * Package-private, unlike the private fields of most presenters here, so other classes in this
     * package can read or replace them.
     */
    LoginVariantsContract.View2 view;
    LoginVariantsContract.Model model;

    public LoginPresenter(LoginVariantsContract.View2 view2) {
        this.view = view2;
        //创建Api
        model = new LoginApiImpl();
    }

    @Override
    public void submitLogin(String username, String userpwd, String timestamp, String userip, String usercode, String devicetoken) {
        view.onStart2();
        model.loadLogin(username, userpwd, timestamp, userip, usercode, devicetoken, new ResultCallback<ZYLoginBean>() {

            @Override
            public void onSuccess(ZYLoginBean zyLoginBean) {
                view.onFinish2();
                // The bean is handed over unchecked, so showLogin can receive null.
                view.showLogin(zyLoginBean);

            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void submitSFLogin(String APP_ID, String APP_KEY, String User_SFToken, String responseAuth) {
        view.onStart2();
        // The four values are forwarded to loadSFLogin in the same order; the reply goes straight
        // to showSFLogin.
        model.loadSFLogin(APP_ID, APP_KEY, User_SFToken, responseAuth, new ResultCallback<ZYSFLogin>() {

            @Override
            public void onSuccess(ZYSFLogin zySFLogin) {
                view.onFinish2();
                view.showSFLogin(zySFLogin);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void submitYzmLogin(String phoneNumber, String requestCode) {
        view.onStart2();
        // Phone number and code go to the model unchanged; failures reach onError2 with the
        // transport message.
        model.loadYzmLogin(phoneNumber, requestCode, new ResultCallback<ZYYzmLoginBean>() {
            @Override
            public void onSuccess(ZYYzmLoginBean zyYzmLoginBean) {
                view.onFinish2();
                view.showYzmLogin(zyYzmLoginBean);
            }

            @Override
            public void onError(String message) {
                view.onFinish2();
                view.onError2(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
