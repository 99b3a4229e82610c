/*
 * Drives password recovery through three calls that all report via showPasswordResult, with an int
 * tag telling the view which call produced the result: 1 for sendVerifyCode, 0 for start, 2 for
 * changePassword. Each call shows loading and hides it in both callbacks. start and changePassword
 * send error code "100" to showMessage with getMessage, and otherwise pass the bean, even null, to
 * showPasswordResult. sendVerifyCode passes its bean through without checks. Failures reach
 * showError only when the reason is non-empty, except in sendVerifyCode, which always forwards the
 * reason.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.api.PasswordApi;
import com.zalronix.fakao.contract.RetrievePasswordContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;

public class PasswordPresenter implements RetrievePasswordContract.Presenter {
    private RetrievePasswordContract.View2 view;
    private RetrievePasswordContract.Model model;

    public PasswordPresenter(RetrievePasswordContract.View2 view) {
        this.view = view;
        this.model = new PasswordApi();
    }

    @Override
    public void sendVerifyCode(int captcha_type, String uid) {
        view.showLoading();
        model.retrievePasswordByType(captcha_type, uid, new ResultCallback<ZYZhaoHuiPassword>() {
            @Override
            public void onSuccess(ZYZhaoHuiPassword zyZhaoHuiPassword) {
                view.hideLoading();
                view.showPasswordResult(zyZhaoHuiPassword, 1);
            }

            @Override
            public void onError(String reason) {
                view.hideLoading();
                view.showError(reason);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void start() {
        // Only start guards against a null view; the other two methods call showLoading directly.
        if (this.view == null) {
            return;
        }
        this.view.showLoading();
        model.loadPasswordInfo(new ResultCallback<ZYZhaoHuiPassword>() {
            @Override
            public void onSuccess(ZYZhaoHuiPassword zyZhaoHuiPassword) {
                view.hideLoading();
                if (zyZhaoHuiPassword == null) {
                   view.showPasswordResult(null, 0);
                }else {
                   // TextUtils.equals is null-safe, so a missing error code falls through to
                   // showPasswordResult.
                   if (TextUtils.equals(zyZhaoHuiPassword.geterrCode(), "100")) {
                       view.showMessage(zyZhaoHuiPassword.getMessage());
                    }else {
                       view.showPasswordResult(zyZhaoHuiPassword, 0);
                    }
                }
            }

            @Override
            public void onError(String reason) {
                view.hideLoading();
                // A null or empty reason hides loading without showing any message, so the view
                // stays silent.
                if (!TextUtils.isEmpty(reason)) {
                    view.showError(reason);
                }
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * pwd and code go to the model's account-based recovery, and the result comes back with tag 2.
     */
    @Override
    public void changePassword(String pwd, String code) {
        view.showLoading();
        model.retrievePasswordByAccount(pwd, code, new ResultCallback<ZYZhaoHuiPassword>() {
            @Override
            public void onSuccess(ZYZhaoHuiPassword zyZhaoHuiPassword) {
                view.hideLoading();
                if (zyZhaoHuiPassword == null){
                    view.showPasswordResult(null, 2);
                }else  {
                    if (TextUtils.equals(zyZhaoHuiPassword.geterrCode(), "100")) {
                        view.showMessage(zyZhaoHuiPassword.getMessage());
                    }else {
                    view.showPasswordResult(zyZhaoHuiPassword, 2);
                    }
                }
            }

            @Override
            public void onError(String reason) {
                view.hideLoading();
                if (!TextUtils.isEmpty(reason)) {
                    view.showError(reason);
                }
            }

            @Override
            public Object getTag() {
                return view;
            }
        });

    }

}
