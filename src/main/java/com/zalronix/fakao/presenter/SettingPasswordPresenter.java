/*
 * Sends a password-setting request through a RegisterRequest2 model and reports to a password
 * view. The phone, code, both password entries, user group id, auth key and invite code are all
 * passed on unchanged. Loading is shown first and hidden in either callback.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.RegisterRequest2;
import com.zalronix.fakao.contract.SettingPasswordContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSettingPasswordBean;

public class SettingPasswordPresenter implements SettingPasswordContract.Presenter {

    private SettingPasswordContract.View2 passwordView;
    private SettingPasswordContract.Model passwordModel;

    public SettingPasswordPresenter(SettingPasswordContract.View2 passwordView) {
        this.passwordView = passwordView;
        this.passwordModel = new RegisterRequest2();
    }

    @Override
    public void loadSettingPassword(String phone, String yzm, String pwd, String pwd2, String userGroupId, String authKey, String invitecode) {
        passwordView.showLoading();
        passwordModel.settingPassword(phone, yzm, pwd, pwd2, userGroupId, authKey, invitecode, new ResultCallback<ZYSettingPasswordBean>() {
            @Override
            public void onSuccess(ZYSettingPasswordBean zySettingPasswordBean) {
                passwordView.hideLoading();
                // The bean is passed on without a null or Result check, so the view must judge
                // whether the call worked.
                passwordView.showSettingPassword(zySettingPasswordBean);
            }

            @Override
            public void onError(String msg) {
                passwordView.hideLoading();
                // Request failures are shown with showMessage rather than an error method.
                passwordView.showMessage(msg);
            }

            @Override
            public Object getTag() {
                return passwordView;
            }
        });
    }
}
