/*
 * Sends registration requests and reports the outcome to one register view. The constructor
 * creates two RegisterRequest instances. One serves as the extended model for the full-profile
 * signup, and the other as the plain model for phone, code and password only. Both flows pass the
 * bean straight to showRegister and the error text to showError.
 */
package com.zalronix.fakao.presenter;

import android.util.Log;

import com.zalronix.fakao.api.RegisterRequest;
import com.zalronix.fakao.contract.RegisterContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRegisterBean;

public class RegisterPresenter implements RegisterContract.Presenter, RegisterContract.ExtendedPresenter {

    RegisterContract.View2 registerView;
    RegisterContract.ExtendedModel registerModel;
    RegisterContract.Model secondRegisterModel;

    public RegisterPresenter(RegisterContract.View2 registerView) {
        this.registerView = registerView;
        this.registerModel = new RegisterRequest();
        this.secondRegisterModel = new RegisterRequest();
    }

    @Override
    public void loadRegisterProfile(String mobile, String yzm, String password, String nickName, String sex, String birthday, String address, String channelId) {
        // No loading state is started. An error is logged and shown.
        registerModel.registerWithProfile(mobile, yzm, password, nickName, sex, birthday, address, channelId, new ResultCallback<ZYRegisterBean>() {
            @Override
            public void onSuccess(ZYRegisterBean zyRegisterBean) {
                // The bean reaches the view without a null or Result check.
                registerView.showRegister(zyRegisterBean);
            }

            @Override
            public void onError(String msg) {
                Log.e("log", msg);
                registerView.showError(msg);
            }

            @Override
            public Object getTag() {
                return registerView;
            }
        });
    }

    @Override
    public void loadRegister(String mobile, String yzm, String password) {
        // Unlike the profile flow, this one does not log the error, and neither flow shows or
        // hides a loading state.
        secondRegisterModel.registerByPhone(mobile, yzm, password, new ResultCallback<ZYRegisterBean>() {
            @Override
            public void onSuccess(ZYRegisterBean zyRegisterBean) {
                registerView.showRegister(zyRegisterBean);
            }

            @Override
            public void onError(String msg) {
                registerView.showError(msg);
            }

            @Override
            public Object getTag() {
                return registerView;
            }
        });
    }
}
