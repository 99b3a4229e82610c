/*
 * Resets a password with an SMS code. The constructor captures the mobile number, the code and the
 * new password. loadFindPassword signs them with a fixed AppId and sends them to the find-password
 * endpoint on an IO thread. The view hears back on the main thread: loading is hidden first in
 * every outcome, then either a message or the success bean is shown.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.contract.FindPasswordContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用短信验证码重设密码：手机号、验证码、新密码在构造时给定。
 */
public class PasswordResetPresenter implements FindPasswordContract.Presenter {

    /**
     * The three input values are fixed per instance, so retrying with different input needs a new
     * presenter.
     */
    private FindPasswordContract.View2 view;
    private String mobile;
    private String code;
    private String newPassword;

    public PasswordResetPresenter(String mobile, String code, String newPassword, FindPasswordContract.View2 view) {
        this.mobile = mobile;
        this.code = code;
        this.newPassword = newPassword;
        this.view = view;
    }

    @Override
    public void loadFindPassword() {
        view.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("Mobile", mobile);
        params.put("JiaoYanMa", code);
        params.put("PassWord", newPassword);
        params.put("AppId", 30);
        // The sign is built from the four parameters only; the timestamp is passed to the call as
        // its own argument.
        String sign = params.build();
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .recoverPassword("FaKaoApi.Product.FindPassWord", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYZhaoHuiPassword>(new ResultCallback<ZYZhaoHuiPassword>() {
                    @Override
                    public void onSuccess(ZYZhaoHuiPassword bean) {
                        view.hideLoading();
                        // A null bean shows a fixed no-data text. Server failures and transport
                        // errors also go to showMessage, so this presenter never calls an error
                        // method on the view.
                        if (bean == null) {
                            view.showMessage("暂无数据");
                        } else if ("false".equals(bean.getResult())) {
                            // 验证码错误等失败原因
                            view.showMessage(bean.getMessage());
                        } else {
                            // Any bean whose Result is not exactly "false" counts as success,
                            // including one with a null Result.
                            view.showFindPassword(bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        view.hideLoading();
                        view.showMessage(msg);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
